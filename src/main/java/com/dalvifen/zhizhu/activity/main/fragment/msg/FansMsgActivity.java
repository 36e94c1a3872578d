/*
 * Shows the signed-in user's fan notifications by combining a fresh server page with rows cached
 * in the local database. onCreate binds the views, pads the root below the status bar, wires the
 * back button and attaches FansMsgAdapter to msgList. It then calls getFansMsgList, which reads
 * the cache and requests news type "1". On success it replaces msgList with the server rows
 * followed by the cached rows. The received rows get a time value converted from createAt and are
 * saved asynchronously, so the next visit finds a non-empty cache.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.FansMsgAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.NotifyRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansMsgResult;
import com.dalvifen.zhizhu.model.CareNotify;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class FansMsgActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * The adapter holds this same list instance, so it is only changed in place and then followed
     * by notifyDataSetChanged, never reassigned.
     */
    List<CareNotify> msgList = new ArrayList<>();
    FansMsgAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_msg);
        ButterKnife.bind(this);

        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the title row from sitting under
            // the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleTv.setText("粉丝");

        adapter = new FansMsgAdapter(this, msgList);
        listView.setAdapter(adapter);
        getFansMsgList();
    }

    private void getFansMsgList() {
        // The cache is read newest-first by "time" before the request is sent, and this same list
        // is appended after the server rows in the callback.
        List<CareNotify> cachedList = DB.queryAllByDescending(CareNotify.class, "time");

        NotifyRequest model = new NotifyRequest("newsHandler");
        model.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        model.setNewsType("1");
        model.setCurrPage("1");
        // Only page 1 is asked for, with up to 999 rows, and no later page is ever requested.
        model.setPageSize("999");
        model.setMethodName("allMessageInterfaces");
        // An empty cache sends isGlobalView "1" and any cached row sends "0", so only the first
        // visit on a fresh database uses "1".
        if (cachedList.size() == 0) {
            //全局浏览
            model.setIsGlobalView("1");
        } else {
            model.setIsGlobalView("0");
        }
        RetrofitManager.getInstance().getRequestService()
                .getFansMsgList(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<FansMsgResult>() {
            @Override
            public void success(FansMsgResult responseModel) {
                FansMsgResult.ResultBeanBean resultBean = responseModel.getResultBean();
                if (null != resultBean) {
                    List<CareNotify> dataList = resultBean.getDataList();
                    // With 3 server rows and 5 cached rows, msgList ends with 8 entries, server
                    // rows first, in the order each source gave them.
                    msgList.clear();
                    msgList.addAll(dataList);
                    if (cachedList.size() > 0) {
                        //合并
                        msgList.addAll(cachedList);
                    }
                    adapter.notifyDataSetChanged();
                    // time is filled in before DB.addAsync so stored rows carry the field that the
                    // cache query sorts on.
                    for (int i = 0; i < dataList.size(); i++) {
                        CareNotify careNotify = dataList.get(i);
                        careNotify.setTime(TimeUtils.transLongTime(careNotify.getCreateAt()));
                    }
                    DB.addAsync(dataList);
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
