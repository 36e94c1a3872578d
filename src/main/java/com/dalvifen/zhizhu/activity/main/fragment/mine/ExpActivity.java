/*
 * Shows the user's experience value and a list of experience records. onCreate binds views,
 * installs the adapter over list, and fills the value text from the stored user. onResume requests
 * the records each time the screen becomes visible, and the callback refills list in place. The
 * value text is set only in onCreate, while the records refresh on every resume.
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
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.ExpListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ExpValueRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExpValueResult;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.expValue_tv)
    TextView expValueTv;
    ExpListAdapter adapter;

    /**
     * Shared with ExpListAdapter and mutated in place, so notifyDataSetChanged picks up the new
     * rows.
     */
    List<ExpValueResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpActivity.this.finish();
            }
        });

        adapter = new ExpListAdapter(this, list);
        listView.setAdapter(adapter);

        // Read from the locally stored user, not from a network response, so it shows whatever
        // value was last saved there.
        String expValue = Constants.UserManager.get().realmGet$expValue();
        expValueTv.setText(expValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the records
        // reload when the user returns from another screen.
        getExpList();
    }


    private void getExpList() {
        ExpValueRequest request = new ExpValueRequest("userHandler");
        request.setMethodName("expValueRecord");
        request.setPageNumber("1");
        request.setPageSize("99");
        request.setUserId(Constants.UserManager.get().realmGet$id());

        RetrofitManager.getInstance().getRequestService().getExpList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ExpValueResult>() {
            @Override
            public void success(ExpValueResult result) {
                ExpValueResult.ResultBeanBean resultBean = result.getResultBean();
                // A missing result bean leaves the current rows untouched.
                if (resultBean == null) {
                    return;
                }
                List<ExpValueResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                // Only a non-empty list replaces the rows; an empty or null response keeps the
                // previous ones.
                if (dataList != null && dataList.size() > 0) {
                    list.clear();
                    list.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
