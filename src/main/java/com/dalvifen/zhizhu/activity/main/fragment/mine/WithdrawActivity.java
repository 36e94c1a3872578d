/*
 * Shows the user's total and withdrawable balance, lets them pick a fixed withdrawal amount from a
 * grid, bind a WeChat account, and confirm a withdrawal in a popup. onCreate sets up the grid
 * adapter and the popup, then calls getDate, which loads the account into resultBean and accountId
 * and rebuilds the grid items. A grid click stores the chosen amount in accountAmount. The
 * withdraw button checks resultBean and accountAmount before opening the popup, whose confirm
 * button calls tixian to send the transfer. Binding WeChat goes from the social login callback
 * into bindWx, which calls getDate again on success.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.adapter.WithdrawSelAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.mine.presenter.UserAccountInfoPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.BindUserPayInfoRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.TransferWechatRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.MD5Util;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import net.arvin.socialhelper.callback.SocialLoginCallback;
import net.arvin.socialhelper.entities.ThirdInfoEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Title: WithdrawActivity
 * @Package com.dalvifen.zhizhu.activity.main.fragment.mine
 * @ClassName: WithdrawActivity
 * @Description: 提现
 */
public class WithdrawActivity extends BaseActivity {

    // 标题
    @BindView(R.id.title_name)
    TextView titleTv;
    /**
     * Right side of the title bar, relabelled in onCreate; onViewClicked opens the withdraw record
     * screen when it is clicked.
     */
    @BindView(R.id.title_right)
    TextView titleRightTv;
    // 根布局
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    // 总额
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    // 可提余额
    @BindView(R.id.balance_keti_tv)
    TextView balance_keti_tv;
    // 微信绑定
    @BindView(R.id.wx_bind)
    TextView wxBindTv;
    /**
     * Shows the bound WeChat name or a bind prompt, and is enabled only while WeChat is unbound,
     * so only then can a click start binding.
     */
    @BindView(R.id.wx_to_bind)
    TextView wxToBindTv;
    // 说明
    @BindView(R.id.shuoming)
    ImageView ivSm;
    // recyclerview
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    // 提现
    TextView dialogTextTv;
    /**
     * Confirm button inside the popup, looked up in onCreate rather than bound; it is disabled
     * while a transfer request is running and enabled again on failure or when the popup is
     * reopened.
     */
    TextView dialogWithdrawTv;
    // 提现dialog
    WithdrawPopup withdrawPopup;
    // adapter
    WithdrawSelAdapter selAdapter;
    // 当前选定的提现金额
    int accountAmount = 0;
    // 账户id
    String accountId;
    // 用户账户信息
    QueryUserAccountInfoResult.ResultBeanBean resultBean;
    // 获取用户账户信息
    UserAccountInfoPresenter accountInfoPresenter = new UserAccountInfoPresenter();
    // 选择金额数组
    int[] amt = {1, 2, 5, 100, 150, 200};

    /**
     * setContentView must come before ButterKnife.bind so the bound fields exist before titleTv
     * and the others are used; getDate runs last so selAdapter already exists when the result
     * fills it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        titleTv.setText("提现");
        titleRightTv.setText("提现记录");
        // 设置右侧字体大小
        titleRightTv.setTextSize(12f);
        // Pads the root by the status bar height so the title bar starts below the status bar.
        if (llRoot != null) {
            // 根布局添加PaddingTop
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        // Three amount buttons per row, so the six amounts fill two rows.
        recycleview.setLayoutManager(new GridLayoutManager(this,3));
        selAdapter = new WithdrawSelAdapter(this);
        recycleview.setAdapter(selAdapter);
        int offset = ScreenUtil.dip2px(16);
        recycleview.addItemDecoration(new ItemOffsetDecoration(0, 0, offset, offset));
        // Only items whose amount fits the withdrawable balance (isCanSel, set in getDate) can be
        // chosen. Choosing one records its index for the adapter and its amount for tixian, then
        // redraws every item; otherwise a toast reports that the balance is too low.
        selAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selAdapter.getData().get(position).isCanSel()) {
                selAdapter.setPosition_sel(position);
                accountAmount = selAdapter.getData().get(position).getAmount();
                selAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("可提现余额不足");
            }

        });

        // 提现dialog
        withdrawPopup = new WithdrawPopup(this);
        // The popup's views are looked up once here and reused each time it is shown.
        dialogTextTv = withdrawPopup.findViewById(R.id.dialog_withdraw_text);
        dialogWithdrawTv = withdrawPopup.findViewById(R.id.dialog_withdraw_ok);
        // Disabling the button before dismissing stops a second tap from sending another transfer;
        // tixian re-enables it only if the request fails.
        dialogWithdrawTv.setOnClickListener(v -> {
            dialogWithdrawTv.setEnabled(false);
            withdrawPopup.dismiss();
            tixian();
        });
        withdrawPopup.findViewById(R.id.cancel_tv).setOnClickListener(v -> withdrawPopup.dismiss());
        getDate();
    }

    // 获取用户账户信息
    private void getDate() {
        // Loads the account; the failure branch does nothing, so the screen keeps whatever it
        // showed before.
        accountInfoPresenter.getUserAccountInfo(new RequestCallback<QueryUserAccountInfoResult>() {
            @Override
            public void success(QueryUserAccountInfoResult result) {
                // A null result bean also sets resultBean to null, which makes the withdraw button
                // refuse with a low-balance toast.
                resultBean = result.getResultBean();
                // 如果用户账户信息不为空
                if (resultBean != null) {
                    // 设置账户id
                    accountId = resultBean.getUserAccount().getId();
                    // 设置账户余额
                    balance_tv.setText(String.valueOf(resultBean.getUserAccount().getTotalAccount()));
                    // 设置可提账户余额
                    balance_keti_tv.setText(String.valueOf(resultBean.getUserAccount().getAccountAmount()));
                    // 是否已绑定微信
                    boolean isbind = 1 == resultBean.getUserAccount().getWxIsBind();
                    // 根据微信状态显示
                    wxBindTv.setVisibility(isbind ? View.VISIBLE : View.GONE);
                    // 如果已绑定
                    if(isbind) {
                        // 显示微信名称
                        wxToBindTv.setText(resultBean.getUserAccount().getSpareStr());
                    } else {
                        // 提示去绑定
                        wxToBindTv.setText("去绑定");
                    }
                    // 设置微信文字颜色
                    wxToBindTv.setTextColor(isbind ? getResources().getColor(R.color.black_text_2f) : getResources().getColor(R.color.gray_text_9c));
                    // 微信未绑定时才可点击
                    wxToBindTv.setEnabled(!isbind);
                    // 可提现总额
                    double keti_amount = resultBean.getUserAccount().getAccountAmount();
                    // The list is cleared before rebuilding so a reload after binding WeChat does
                    // not add the six amounts a second time.
                    selAdapter.getData().clear();
                    // 遍历设置默认选择金额
                    for (int i = 0; i < amt.length; i++) {
                        // Each amount is selectable only if it does not exceed the withdrawable
                        // balance; with a balance of 4.5, the amounts 1 and 2 are enabled and 5,
                        // 100, 150 and 200 are not.
                        WithdrawSelAdapter.WithdrawSelBean selbean = new WithdrawSelAdapter.WithdrawSelBean(amt[i], amt[i] <= keti_amount);
                        selAdapter.addData(selbean);
                    }
                }
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    // 微信登录绑定
    private void bindWx(String bindType, String formUserName, String openId) {
        // Needs accountId from getDate, so it should run only after the account has loaded. The
        // signature joins user id, account id, method name, bind type, open id and nickname with
        // no separator, adds the signing key, takes the MD5 and upper-cases it, so the order of
        // these values must stay as written.
        BindUserPayInfoRequest request = new BindUserPayInfoRequest("userHandler");
        request.setMethodName("bindUserPayInfo");
        // 用户id
        request.setUserId(Constants.UserManager.get().realmGet$id());
        // 账户id
        request.setAccountId(accountId);
        // 绑定方式
        request.setBindType(bindType);
        // 微信用户名称
        request.setSpareStr(formUserName);
        // 微信open id
        request.setBindInfo(openId);
        // 加密规则 userId＋userAccountId+methodName+bindType+bindInfo+spareStr+签名密钥
        request.setSignMsg(MD5Util.getMd5(String.format("%s%s%s%s%s%s%s",
                Constants.UserManager.get().realmGet$id(),
                accountId,
                "bindUserPayInfo",
                bindType,
                openId,
                formUserName,
                "YOUR_SIGN_KEY")).toUpperCase());
        // On success the account is reloaded so the bind label, its colour and its enabled state
        // refresh; a failure is silent.
        RetrofitManager.getInstance().getRequestService().universalBase(
                RetrofitManager.setRequestBody(request)
        ).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                getDate();
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    /**
     * One handler for the five listed ids; a view must appear in this list for ButterKnife to
     * route its click here.
     */
    @OnClick({R.id.return_btn, R.id.withdraw, R.id.title_right, R.id.wx_to_bind, R.id.shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // 提现
            case R.id.withdraw: {
                // 账户信息未加载或总余额为0不能提现
                if (resultBean == null || resultBean.getUserAccount().getAccountAmount() <= 0) {
                    // Shown both before the account has loaded and when the withdrawable amount is
                    // zero or less.
                    ToastUtils.showToast("可提余额不足");
                } else {
                    // 判断可提现金额是否有选择
                    if (accountAmount == 0) {
                        // accountAmount stays 0 until a grid item is picked, so 0 means nothing
                        // has been chosen.
                        ToastUtils.showToast("请选择提现金额");
                    } else {
                        // 设置弹窗显示文字
                        dialogTextTv.setText(String.format("提现 %s 元", accountAmount));
                        // Enables the confirm button again in case an earlier request failed and
                        // left it disabled.
                        dialogWithdrawTv.setEnabled(true);
                        // Shows the popup centred on screen with the text set just above; choosing
                        // 5, for example, shows "提现 5 元".
                        withdrawPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                        withdrawPopup.showPopupWindow();
                    }
                }
                break;
            }
            // 提现记录
            case R.id.title_right:
                // Opens the withdraw history list.
                Intent intent = new Intent(this, WithdrawRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.wx_to_bind:
                // Runs a WeChat login through the social helper; on success the nickname and open
                // id go to bindWx with bind type "1", and an error is only logged.
                Constants.SocialLogin.socialHelper.loginWX(this, new SocialLoginCallback() {
                    @Override
                    public void loginSuccess(ThirdInfoEntity info) {
                        LogUtil.d("绑定微信---", "loginSuccess() called with: info = [" + info + "]");
                        String nickname = info.getNickname();
                        String openid = info.getOpenId();
                        bindWx("1", nickname, openid);
                    }

                    @Override
                    public void socialError(String errMsg) {
                        LogUtil.e("绑定微信---", "socialError() called with: msg = [" + errMsg + "]");
                    }
                });
                break;
            case R.id.shuoming:
                // Shows the explanation popup below the info icon, moved 20dp left and 4dp down,
                // with no background.
                new DemoPopup(this)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackground(null)
                        .setOffsetX(-ScreenUtil.dip2px(20))
                        .setOffsetY(ScreenUtil.dip2px(4))
                        .showPopupWindow(ivSm);
                break;
            default:
                break;
        }
    }

    // 微信提现
    private void tixian() {
        // Sends accountAmount as a string for the current user. On success it shows the server's
        // description and closes the screen after 500 ms, posted through balance_tv; on failure it
        // only re-enables the confirm button.
        TransferWechatRequest request = new TransferWechatRequest("wechatPayHandler");
        request.setMethodName("transferWechat");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setAccountAmount(String.valueOf(accountAmount));
        RetrofitManager.getInstance().getRequestService().universalBase(
                RetrofitManager.setRequestBody(request)
        ).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ToastUtils.showToast(response.getDesc());
                balance_tv.postDelayed(() -> finish(), 500);
            }

            @Override
            public void failure(int code) {
                dialogWithdrawTv.setEnabled(true);
            }
        });
    }
}
