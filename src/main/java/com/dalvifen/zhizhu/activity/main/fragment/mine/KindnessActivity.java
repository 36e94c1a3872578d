/*
 * Shows the user's love value and a list of its records. onCreate binds the views, pads the root
 * below the status bar and attaches an adapter to a shared list. Every onResume refreshes the
 * number from the locally stored user and asks the server for the records. When the callback
 * delivers them, the list contents are replaced in place.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.KindnessListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.LoveValueRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoveValueResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱心值
 */
public class KindnessActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lv_tv)
    TextView lvTv;

    /**
     * The list is owned by the activity and handed to the adapter by reference. It must be changed
     * in place and followed by notifyDataSetChanged, not reassigned.
     */
    List<LoveValueResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    KindnessListAdapter adapter;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kindness);
        ButterKnife.bind(this);
        // Pushes the content down by the status bar height; a 24 px bar gives 24 px of top
        // padding.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(KindnessActivity.this), 0, 0);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new KindnessListAdapter(this, list);
        listView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on create, so both the shown value and the records
        // refresh after returning from another screen.
        getLoveValueList();
        lvTv.setText(Constants.UserManager.get().realmGet$loveValue());
    }

    //获取爱心值列表
    private void getLoveValueList() {
        LoveValueRequest request = new LoveValueRequest("userHandler");
        request.setMethodName("loveValueRecord");
        // Only the first page of up to 99 records is requested, and later pages are never fetched.
        request.setPageNumber("1");
        request.setPageSize("99");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getLoveValueList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<LoveValueResult>() {
            @Override
            public void success(LoveValueResult result) {
                List<LoveValueResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // An empty or missing list leaves the earlier rows on screen rather than clearing
                // them.
                if (dataList != null && dataList.size() > 0) {
                    list.clear();
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(int error) {

            }
        });
    }
}
