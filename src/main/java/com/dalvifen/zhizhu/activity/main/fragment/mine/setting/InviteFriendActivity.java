/*
 * Shows the signed-in user's invite code with a button that copies it to the clipboard, and lists
 * the people this user has invited along with a success count. onCreate binds the views, fills the
 * code field and attaches an adapter built over inviteList. onResume fetches the invite records
 * each time the screen comes to the foreground. It then refills that same list in place and tells
 * the adapter the data changed.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.adapter.InviteListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.InviteRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.InviteResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendActivity extends BaseActivity{

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.inviteCode_tv)
    TextView inviteCodeTv;
    @BindView(R.id.copy_img)
    ImageView copyImg;
    @BindView(R.id.success_tv)
    TextView successTv;


    InviteListAdapter adapter;
    /**
     * The adapter is built over this exact instance, and onResume clears and refills it rather
     * than assigning a new list.
     */
    List<InviteResult.ResultBeanBean.DataListBean> inviteList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);

        // Constants.UserManager.get() must return a user here, since its result is dereferenced
        // directly.
        inviteCodeTv.setText(Constants.UserManager.get().realmGet$accountNo());
        adapter = new InviteListAdapter(this, inviteList);
        listView.setAdapter(adapter);

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InviteFriendActivity.this.finish();
            }
        });

        copyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read from the TextView at click time, so what gets copied is
                // whatever the code field shows, which is the account number set in onCreate.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个新的文本clip对象
                ClipData clip = ClipData.newPlainText("Label", inviteCodeTv.getText().toString());
                // 把clip对象放在剪贴板中
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast("复制成功，可以发给朋友们了。");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request runs in onResume rather than onCreate, so the list and the count refresh
        // whenever the user returns to this screen.
        InviteRequest request = new InviteRequest("inviteRecordHandler");
        request.setCurrPage("1");
        // Asks for page 1 with a page size of 999, so up to 999 records arrive in one response and
        // no further pages are ever requested.
        request.setPageSize("999");
        request.setInviteUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("thePeopleIInvited");


        RetrofitManager.getInstance().getRequestService().getInviteList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<InviteResult>() {
            @Override
            public void success(InviteResult result) {
                if (result.getResultBean() != null) {
                    List<InviteResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                    // A null or empty list leaves the previous rows and whatever successTv already
                    // shows untouched.
                    if (dataList != null && dataList.size() > 0) {
                        inviteList.clear();
                        inviteList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        // The number shown is the total the server reports, not dataList.size().
                        successTv.setText("已成功邀请 " + result.getResultBean().getTotalNum() + "人");
                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
