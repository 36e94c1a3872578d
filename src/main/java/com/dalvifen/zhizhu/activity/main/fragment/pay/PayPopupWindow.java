/*
 * Shows a bottom payment sheet where the user picks WeChat or Alipay, asks the app server for an
 * order number, then starts a BeeCloud payment for that order. The caller must set the public
 * fields amount (an integer string in fen) and foodsCoupon before the pay button is tapped. A tap
 * on the pay button sends amount, foodsCoupon, the user id and payType to the server. The returned
 * order number goes to payBill, whose result reaches bcCallback. bcCallback stores a message in
 * toastMsg and posts what=2 to mHandler, which closes the sheet and refreshes the host activity's
 * user data.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.BCQuery;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCQueryBillResult;
import cn.beecloud.entity.BCReqParams;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.GetOrderNoRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetOrderNoResponse;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.NoDoubleClickUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

class PayPopupWindow extends BasePopupWindow {
    private Context context;
    public static final String TAG = "Main";
    public TextView price_tv;
    /**
     * Selected channel: payBill treats 0 as WeChat and any other value as Alipay, and the value is
     * also sent to the server as paymentMethod.
     */
    private int payType = 0;
    /**
     * Amount in fen as a decimal string; it is parsed with Integer.parseInt both for the order
     * request and for billTotalFee, so a null or non-numeric value throws at the pay tap.
     */
    public String amount;
    public String foodsCoupon;
    ReChargeActivity reChargeActivity;

    public PayPopupWindow(Context context) {
        super(context);
        this.context = context;
        // The constructor context must be a ReChargeActivity, otherwise this cast throws
        // ClassCastException; the reference is later used to refresh user data after a payment
        // result.
        reChargeActivity = (ReChargeActivity) context;
        setContentView(onCreateContentView());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

    ImageView aliImage, wxImage;

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pay_dialog);
        // Lifts the sheet above the system navigation bar by giving mainLayout a bottom margin:
        // the full back-button height when the first check detects a nav bar, or half the virtual
        // bar height when only the second check does.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            mainLayout.setLayoutParams(params);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            mainLayout.setLayoutParams(params);
        }

        LinearLayout wxPayLayout = (LinearLayout) view
                .findViewById(R.id.wxPayLayout);
        LinearLayout aliPayLayout = (LinearLayout) view
                .findViewById(R.id.aliPayLayout);
        ImageView closeImage = (ImageView) view.findViewById(R.id.closeImage);
        TextView pay_tv = (TextView) view.findViewById(R.id.pay_tv);
        price_tv = view.findViewById(R.id.price_tv);
        aliImage = (ImageView) view.findViewById(R.id.ali_img);
        wxImage = (ImageView) view.findViewById(R.id.wx_img);

        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wxPayLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The two icons act as a radio pair: the chosen row gets icon_choose_s and the
                // other icon_choose_n, and payType is updated to match for the next payBill call.
                aliImage.setBackgroundResource(R.drawable.icon_choose_n);
                wxImage.setBackgroundResource(R.drawable.icon_choose_s);
                payType = 0;
            }
        });
        aliPayLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                aliImage.setBackgroundResource(R.drawable.icon_choose_s);
                wxImage.setBackgroundResource(R.drawable.icon_choose_n);
                payType = 1;
            }
        });
//        给调起支付按钮设置监听事件
        pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so one tap does not create several server orders.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    GetOrderNoRequest request = new GetOrderNoRequest("shopHandler");
                    // Parsing and re-formatting normalizes the amount text, e.g. "0100" is sent as
                    // "100".
                    request.setAmount(String.valueOf(Integer.parseInt(amount)));
                    request.setFoodsCoupon(foodsCoupon);
                    request.setMethodName("payOrder");
                    request.setUserId(Constants.UserManager.get().getId());
                    request.setPaymentMethod(String.valueOf(payType));
                    RetrofitManager.getInstance().getRequestService().getOrderNo(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<GetOrderNoResponse>() {
                        @Override
                        public void success(GetOrderNoResponse resultModel) {
                            GetOrderNoResponse.ResultBeanBean resultBean = resultModel.getResultBean();
                            // When the server returns no result bean, or failure is called, no
                            // payment starts and the sheet stays open without feedback.
                            if (resultBean != null) {
                                payBill(resultBean.getOrderNo());
                            }
                        }

                        @Override
                        public void failure(int code) {
                        }
                    });
                }

            }
        });

        return view;
    }

    private String toastMsg;
    /**
     * Built without an explicit Looper, so messages run on the thread that constructed the popup;
     * the payment callback posts here so that the toast, dismiss and activity refresh happen
     * there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            int i = msg.what;
            // Only what=2 is handled; bcCallback always sends that value, whatever the payment
            // outcome.
            if (i == 2) {
                // Only a successful payment shows a toast; cancel, failure and unknown results
                // still close the sheet and refresh user data, but show nothing.
                if (toastMsg.equals("支付成功")) {
                    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT)
                            .show();
                }
                dismiss();
                reChargeActivity.initUserData();
            }
            return true;
        }
    });

    //微信或者支付宝支付回调函数
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            // The payment request made in payBill always passes this callback, so the result is
            // cast to the pay-result type.
            final BCPayResult bcPayResult = (BCPayResult) bcResult;

            final String result = bcPayResult.getResult();
            Message msg = mHandler.obtainMessage();
            msg.what = 2;
            // toastMsg is assigned before sendMessage, so the handler reads the message that
            // matches this result.
            if (result.equals("SUCCESS")) {
                // 支付成功
                toastMsg = "支付成功";
            } else if (result.equals("CANCEL")) {
                // 取消支付
                toastMsg = "取消支付";
            } else if (result.equals("FAIL")) {
                toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() +
                        " # " + bcPayResult.getErrMsg() +
                        " # " + bcPayResult.getDetailInfo();

                // Replaces the generic failure text with a fixed notice when the failure is an
                // unset Alipay payment parameter.
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET") &&
                        bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                }
                Log.e(TAG, toastMsg);
            } else if (result.equals("UNKNOWN")) {
                toastMsg = "订单状态未知";
            } else {
                toastMsg = "invalid return";
            }

            mHandler.sendMessage(msg);
        }
    };

    private void payBill(String billNum) {
        // The same timeout value is passed as billTimeout to both channels.
        Integer timeout = 500;
        if (payType == 0) {


            Map<String, String> map = new HashMap<String, String>();
            map.put("enterType", "1");
            // The WeChat payment starts only when the WeChat app is installed and supports
            // payment; otherwise a long toast is shown, and mHandler never runs, so the sheet
            // stays open.
            if (BCPay.isWXAppInstalledAndSupported() &&
                    BCPay.isWXPaySupported()) {
                BCPay.PayParams payParams = new BCPay.PayParams();
                payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
                payParams.billTitle = "粮票充值";
                // The value is in fen, so an amount of "100" charges 1 yuan.
                payParams.billTotalFee = Integer.parseInt(amount);//单位为分;
                payParams.billNum = billNum;


                // The optional map carries only enterType=1 and is attached to every payment
                // request, whatever the channel.
                payParams.optional = map;
                payParams.billTimeout = timeout;
                BCPay.getInstance(context).reqPaymentAsync(payParams, bcCallback);
            } else {
                Toast.makeText(context, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
            }

        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("enterType", "1");
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = BCReqParams.BCChannelTypes.ALI_APP;
            payParams.billTitle = "粮票充值";
            payParams.billTotalFee = Integer.parseInt(amount);//单位为分;
            payParams.billNum = billNum;
            payParams.billTimeout = timeout;
            payParams.optional = map;
            BCPay.getInstance(context).reqPaymentAsync(payParams, bcCallback);

        }
    }

    /**
     * Looks up a bill by its BeeCloud id and writes its details to the log; it does not change any
     * state of the popup.
     */
    void getBillInfoByID(String billID) {
        BCQuery.getInstance().queryBillByIDAsync(billID, new BCCallback() {
            @Override
            public void done(BCResult bcResult) {
                final BCQueryBillResult bcQueryBillResult = (BCQueryBillResult) bcResult;
                Log.e(TAG, "------ response info ------");
                Log.e(TAG, "------getResultCode------" + bcQueryBillResult.getResultCode());
                Log.e(TAG, "------getResultMsg------" + bcQueryBillResult.getResultMsg());
                Log.e(TAG, "------getErrDetail------" + bcQueryBillResult.getErrDetail());

                // A non-zero result code ends the callback before getBill is read, so the bill
                // fields below are logged only for a successful query.
                if (bcQueryBillResult.getResultCode() != 0) {
                    return;
                }

                Log.e(TAG, "------- bill info ------");
                BCBillOrder order = bcQueryBillResult.getBill();

                Log.e(TAG, "订单唯一标识符：" + order.getId());
                Log.e(TAG, "订单号:" + order.getBillNum());
                Log.e(TAG, "订单金额, 单位为分:" + order.getTotalFee());
                Log.e(TAG, "渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(order.getChannel()));
                Log.e(TAG, "子渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(order.getSubChannel()));
                Log.e(TAG, "订单是否成功:" + order.getPayResult());

                // Logs the channel trade number only for paid bills; for unpaid bills it logs the
                // revert flag instead.
                if (order.getPayResult()) {
                    Log.d(TAG, "渠道返回的交易号，未支付成功时，是不含该参数的:" + order.getTradeNum());
                } else {
                    Log.d(TAG, "订单是否被撤销，该参数仅在线下产品（例如二维码和扫码支付）有效:" + order.getRevertResult());
                }
                Log.d(TAG, "订单创建时间:" + new Date(order.getCreatedTime()));
                Log.d(TAG, "扩展参数:" + order.getOptional());
                Log.e(TAG, "订单是否已经退款成功(用于后期查询): " + order.getRefundResult());
                Log.e(TAG, "渠道返回的详细信息，按需处理: " + order.getMessageDetail());
            }
        });
    }
}
