/*
 * Balance screen. It shows the total amount, the accountAmount value and the list of account
 * movements, all reloaded from the server every time the screen resumes. onCreate binds the views
 * and attaches an adapter over the shared list. onResume fetches the data and, on success, refills
 * that same list in place and notifies the adapter. The info icon opens a DemoPopup anchored below
 * it, and withdraw opens WithdrawActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.UserAccountInfoAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.presenter.UserAccountInfoPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 我的账户->我的余额
 */
public class CashBalanceActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleTv;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.listView)
    ListView listView;
    UserAccountInfoAdapter adapter;
    /**
     * Shared with the adapter. It must be changed in place with clear and addAll rather than
     * replaced, or the adapter would keep showing the old list.
     */
    List<QueryUserAccountInfoResult.ResultBeanBean.UserAccountFowBean> list = new ArrayList<>();
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.shuoming)
    ImageView ivSm;
    @BindView(R.id.balance_keti_tv)
    TextView balance_keti_tv;

    UserAccountInfoPresenter accountInfoPresenter = new UserAccountInfoPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_balance);
        ButterKnife.bind(this);
        titleTv.setText("我的余额");
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        adapter = new UserAccountInfoAdapter(this, list);
        // Starts empty, so rows appear only after the first successful load.
        listView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        if(accountInfoPresenter!=null){
            // Runs on every resume, so coming back from WithdrawActivity shows fresh amounts and
            // movements.
            accountInfoPresenter.getUserAccountInfo(new RequestCallback<QueryUserAccountInfoResult>() {
                @Override
                public void success(QueryUserAccountInfoResult result) {
                    QueryUserAccountInfoResult.ResultBeanBean resultBean = result.getResultBean();
                    if (resultBean != null) {
                        // The response can arrive later; when the bound view is null there is
                        // nothing to update.
                        if(balance_tv !=null){
                            balance_tv.setText(String.valueOf(resultBean.getUserAccount().getTotalAccount()));
                            // The second text shows accountAmount, while the first shows
                            // totalAccount.
                            balance_keti_tv.setText(String.valueOf(resultBean.getUserAccount().getAccountAmount()));
                            List<QueryUserAccountInfoResult.ResultBeanBean.UserAccountFowBean> userAccountFowBeans = resultBean.getUserAccountFow();
                            if(userAccountFowBeans!=null&&userAccountFowBeans.size()>0){
                                // Cleared first so a reload replaces the rows instead of adding to
                                // them.
                                list.clear();
                                list.addAll(userAccountFowBeans);
                                // Needed because the adapter's list was changed in place.
                                adapter.notifyDataSetChanged();
                                listView.setVisibility(View.VISIBLE);
                            }else {
                                // A null or empty movement list hides the list view but leaves the
                                // old rows in list.
                                listView.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void failure(int code) {

                }
            });
        }

    }

    @OnClick({R.id.return_btn, R.id.withdraw, R.id.shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.shuoming:
                // Anchored below the icon, shifted 20dp left and 4dp down. setBackground(null)
                // removes the popup's background layer.
                new DemoPopup(this).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackground(null)
                        .setOffsetX(-ScreenUtil.dip2px(20))
                        .setOffsetY(ScreenUtil.dip2px(4))
                        .showPopupWindow(ivSm);
                break;

            case R.id.withdraw:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            default:
                break;
        }
    }
}
