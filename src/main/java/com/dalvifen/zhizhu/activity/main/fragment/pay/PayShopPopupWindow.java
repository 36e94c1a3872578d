/*
 * Shows a bottom-sheet popup where the user picks WeChat or Alipay to pay for a shop order placed
 * from PlaceOrderActivity. Tapping pay first asks the server (payExchangeCheck) for an order
 * number and stores the returned order in resultBean. payBill then starts a BeeCloud payment,
 * whose outcome arrives in bcCallback. On success the success screen opens and the ordering
 * activity finishes; on cancel or failure delOrder asks the server to remove the pending order.
 * Every outcome is posted to mHandler, which toasts on success and dismisses the popup, while
 * amounts, goods data and remark all come from the mapOptional map given at construction.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.dalvifen.zhizhu.activity.main.fragment.shop.PayShopSuccessActivity;
import com.dalvifen.zhizhu.activity.main.fragment.shop.PlaceOrderActivity;
import com.dalvifen.zhizhu.activity.main.presenter.LiangPiaoPresenter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.GetOrderGoodsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.OrderDeleteRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetShopOrderNoResponse;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.NoDoubleClickUtils;

import java.util.Date;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PayShopPopupWindow extends BasePopupWindow {

    public static final String TAG = "Main";

    /**
     * 支付方式
     */
    private int payType = 2;


    /**
     * 粮票金额
     */
    public String foodsCoupon;

    /**
     * Indicator icons and labels for the two payment rows; the row click listeners swap their
     * drawables and bold the chosen label.
     */
    ImageView wxImage,aliImage;
    TextView cancleTv;
    TextView wxTv,aliTv;
    /**
     * 订单信息
     */
    GetShopOrderNoResponse.ResultBeanBean resultBean;
    private Context context;
    private String title;

    /**
     * 支付额外信息
     */
    Map<String,String> mapOptional;

    /**
     * Readable payment label, set when pay is tapped and passed to the success screen as the
     * payType extra.
     */
    private String payTypeString;

    /**
     * Holds the same object as context, cast so it can be finished after a successful payment; the
     * constructor therefore throws ClassCastException unless it is given a PlaceOrderActivity.
     */
    private PlaceOrderActivity placeOrderActivity;

    /**
     * The title becomes the payment bill title and is cut so its byte length in the platform
     * default charset stays at or under 32; shorter titles and empty titles are kept as they are.
     */
    public PayShopPopupWindow(Context context,String title,Map<String,String> mapOptional) {
        super(context);
        this.context = context;
        placeOrderActivity = (PlaceOrderActivity)context;
        this.title = title;
        this.mapOptional = mapOptional;
        StringBuffer titleSb = new StringBuffer();
        StringBuffer backSb = new StringBuffer();
        if (!this.title.isEmpty()){
            if (this.title.getBytes().length > 32){
                // titleSb is grown one character ahead of backSb; when adding a character pushes
                // titleSb past 32 bytes the loop stops before copying it. Example in UTF-8: eleven
                // three-byte Chinese characters make 33 bytes, so only the first ten (30 bytes)
                // are kept.
                for (int i = 0; i <this.title.length(); i++) {
                    titleSb.append(this.title.charAt(i));
                    if (titleSb.toString().getBytes().length > 32){
                        break;
                    }else {
                        backSb.append(this.title.charAt(i));
                    }
                }
                this.title = backSb.toString();
            }
        }

        setContentView(onCreateContentView());
    }

    /**
     * Text chosen by bcCallback for the current result; read by mHandler when its message arrives.
     */
    private String toastMsg;

    /**
     * Created without a Looper argument, so it runs on the thread that built the popup; bcCallback
     * posts here so the toast and dismiss happen there whatever thread delivers the payment
     * result.
     */
    private Handler mHandler = new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 2){
                        // Only a successful payment shows a toast; every other outcome just closes
                        // the popup, and its text is only logged.
                        if (toastMsg.equals("支付成功")){
                            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
                        }
                        dismiss();
                    }
                    return true;
                }
            });

    /**
     * Receives the BeeCloud outcome of the request made in payBill and maps its result string to a
     * message, follow-up work and a dismiss.
     */
    BCCallback bcCallback = new BCCallback() {

        public void done(BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            String result = bcPayResult.getResult();

            Message message = mHandler.obtainMessage();
            message.what = 2;
            if(result.equals("SUCCESS")){
                toastMsg = "支付成功";
                new LiangPiaoPresenter().update();
                if (resultBean != null){
                    Intent intent = new Intent(context,PayShopSuccessActivity.class);
                    intent.putExtra("orderTime",resultBean.getOrderTime());
                    intent.putExtra("orderNo",resultBean.getOrderNo());
                    intent.putExtra("orderId",resultBean.getId());
                    intent.putExtra("orderPrice",resultBean.getPrice());
                    intent.putExtra("orderPriceCash",resultBean.getCashAmount());
                    intent.putExtra("payType",payTypeString);
                    // The order screen is finished before the success screen starts, so going back
                    // from the success screen does not return to the paid order.
                    placeOrderActivity.finish();
                    context.startActivity(intent);
                }
            }else if(result.equals("CANCEL")){
                toastMsg = "取消支付";
                // A cancelled or failed payment leaves the order created by payExchangeCheck on
                // the server, so delOrder asks for its removal; an UNKNOWN result keeps the order.
                delOrder();
            }else if(result.equals("FAIL")){
                toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() +
                        " # " + bcPayResult.getErrMsg() +
                        " # " + bcPayResult.getDetailInfo();
                delOrder();


                // Replaces the generic failure text with a dedicated message when the error is
                // PAY_FACTOR_NOT_SET and the detail names Alipay parameters.
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")){
                    if (bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                        toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                    }
                }
            }else if(result.equals("UNKNOWN")){
                toastMsg = "订单状态未知";
            }else{
                toastMsg = "invalid return";
            }

            LogUtil.e(TAG, toastMsg);

            // Sent for every branch, so the popup dismisses once any result arrives.
            mHandler.sendMessage(message);
        }
    };

    /**
     * 查询订单
     * @param id
     */
    void getBillInfoByID(String id){
        final String TAG = "Main";

        // Looks up a bill by its BeeCloud id and only writes its fields to the log; a non-zero
        // result code stops before the bill is read.
        BCQuery.getInstance().queryBillByIDAsync(id, new BCCallback() {
            @Override
            public void done(BCResult result) {
                BCQueryBillResult bcResult = (BCQueryBillResult)result;

                Log.e(TAG, "------ response info ------");
                Log.e(TAG, "------getResultCode------" + bcResult.getResultCode());
                Log.e(TAG, "------getResultMsg------" + bcResult.getResultMsg());
                Log.e(TAG, "------getErrDetail------" + bcResult.getErrDetail());
                if (bcResult.getResultCode() != 0){ //failed
                    return;
                }

                Log.e(TAG, "------- bill info ------");

                BCBillOrder billOrder = bcResult.getBill();

                Log.e(TAG, "订单唯一标识符：" + billOrder.getId());

                Log.e(TAG, "订单号:" + billOrder.getBillNum());

                Log.e(TAG, "订单金额, 单位为分:" + billOrder.getTotalFee());

                Log.e(TAG, "渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(billOrder.getChannel()));

                Log.e(TAG, "子渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(billOrder.getSubChannel()));

                Log.e(TAG, "订单是否成功:" + billOrder.getPayResult());
                // The trade number is logged only for paid bills and the revert flag only for
                // unpaid ones, matching when each field is present.
                if (billOrder.getPayResult()){
                    Log.d(TAG, "渠道返回的交易号，未支付成功时，是不含该参数的:" + billOrder.getTradeNum());
                }else {
                    Log.d(TAG, "订单是否被撤销，该参数仅在线下产品（例如二维码和扫码支付）有效:" + billOrder.getRevertResult());
                }

                Log.d(TAG, "订单创建时间:" + new Date(billOrder.getCreatedTime()));

                Log.d(TAG, "扩展参数:" + billOrder.getOptional());

                Log.e(TAG, "订单是否已经退款成功(用于后期查询): " + billOrder.getRefundResult());

                Log.e(TAG, "渠道返回的详细信息，按需处理: " + billOrder.getMessageDetail());
            }
        });

    }

    public View onCreateContentView() {
        // When a navigation bar is detected the root layout gets a bottom margin so the buttons
        // are not covered: the full back-button height for hasNavBar, or half the virtual bar
        // height for hasNavigationBar2.
        View view = createPopupById(R.layout.pay_shop_dialog);
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_root.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            ll_root.setLayoutParams(layoutParams);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_root.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            ll_root.setLayoutParams(layoutParams);
        }
        LinearLayout wxPayLayout = view.findViewById(R.id.wxPayLayout);
        LinearLayout aliPayLayout = view.findViewById(R.id.aliPayLayout);
        TextView pay_tv = view.findViewById(R.id.pay_tv);
        aliImage = view.findViewById(R.id.ali_img);
        wxImage = view.findViewById(R.id.wx_img);
        aliTv = view.findViewById(R.id.ali_text);
        wxTv = view.findViewById(R.id.wx_text);
        cancleTv = view.findViewById(R.id.pay_pop_cancle);
        cancleTv.setOnClickListener((v)->{
            dismiss();
        });
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliImage.setBackgroundResource(R.drawable.icon_choose_n2);
                wxImage.setBackgroundResource(R.drawable.icon_choose_s2);
                aliTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                wxTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Only the choice and highlight change here; nothing is requested until pay is
                // tapped.
                payType = 1;
            }
        });
        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliImage.setBackgroundResource(R.drawable.icon_choose_s2);
                wxImage.setBackgroundResource(R.drawable.icon_choose_n2);
                aliTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                wxTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                payType = 2;
            }
        });

        pay_tv.setOnClickListener((v) -> {
            String payCode;
            // A priceGoods of "0" sends the plain channel code, equal to payType (1 WeChat, 2
            // Alipay); any other value selects the combined code, 3 for WeChat or 4 for Alipay,
            // with 粮票 in the label. Example: Alipay with priceGoods "50" gives payCode "4" and
            // label 支付宝+粮票.
            if ("0".equals(mapOptional.get("priceGoods"))){
                payCode = String.valueOf(payType);
                payTypeString = 1==payType?"微信":"支付宝";
            }else {
                if ( payType == 1 ){
                    payTypeString = "微信+粮票";
                    payCode = "3";
                }else {
                    payTypeString = "支付宝+粮票";
                    payCode = "4";
                }
            }
            // The double-click guard runs before any request, so a rapid second tap cannot create
            // a second server order.
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            GetOrderGoodsRequest mOrderExchangeRequest = new GetOrderGoodsRequest("shopHandler");
            mOrderExchangeRequest.setUserId(Constants.UserManager.get().realmGet$id());
            mOrderExchangeRequest.setOrderAmount(mapOptional.get("orderAmount"));
            mOrderExchangeRequest.setCashAmount(mapOptional.get("cashAmount"));
            mOrderExchangeRequest.setPrice(mapOptional.get("priceGoods"));
            // paymentMethod always carries the raw channel (1 or 2) while payType carries the
            // possibly combined code, so the server receives both.
            mOrderExchangeRequest.setPaymentMethod(String.valueOf(payType));
            mOrderExchangeRequest.setOsType("android");
            mOrderExchangeRequest.setPayType(payCode);
            mOrderExchangeRequest.setRemark(mapOptional.get("comment"));
            mOrderExchangeRequest.setMethodName("payExchangeCheck");
            mOrderExchangeRequest.setGoodsAmount(mapOptional.get("goodsAmount"));
            mOrderExchangeRequest.setGoodsId(mapOptional.get("goodsId"));
            LogUtil.d("payExchangeCheck=" , mOrderExchangeRequest.toString());
            mOrderExchangeRequest.setPaymentMethod(String.valueOf(payType));
            // Payment only starts once the server returns an order; a null resultBean or a failed
            // request leaves the popup open with nothing paid.
            RetrofitManager.getInstance().getRequestService().getShopOrderNo(RetrofitManager.setRequestBody(mOrderExchangeRequest)).enqueue(new RequestCallback<GetShopOrderNoResponse>() {
                @Override
                public void success(GetShopOrderNoResponse response) {
                    GetShopOrderNoResponse body = response;
                    resultBean = body.getResultBean();
                    if (resultBean!=null){
                        payBill();
                    }
                }

                @Override
                public void failure(int statusCode) {

                }
            });
        });
        return view;
    }

    /**
     * 支付
     */
    final void payBill(){
        // billTotalFee is parsed from cashAmount with Integer.parseInt, so cashAmount must be a
        // whole-number string; a decimal such as "9.9" throws NumberFormatException.
        if (payType == 1) {
            // WeChat payment needs the WeChat app installed and supporting pay; otherwise only a
            // toast appears and no payment is requested.
            if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
                BCPay.PayParams payParams = new BCPay.PayParams();
                payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
                payParams.billTitle = title; //订单标题
                payParams.billTotalFee = Integer.parseInt(mapOptional.get("cashAmount"));
                payParams.billNum = resultBean.getOrderNo();
                payParams.billTimeout = 500;
                // The whole mapOptional, remark and goods fields included, travels with the bill
                // as its optional data.
                payParams.optional = mapOptional;
                BCPay.getInstance(context).reqPaymentAsync(payParams, bcCallback);
            } else {
                Toast.makeText(context, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
            }
        }else {
            // Alipay is used for any payType other than 1 and has no install check.
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = BCReqParams.BCChannelTypes.ALI_APP;
            payParams.billTitle = title;
            payParams.billTotalFee = Integer.parseInt(mapOptional.get("cashAmount"));
            payParams.billNum = resultBean.getOrderNo();
            payParams.optional = mapOptional;
            payParams.billTimeout = 500;
            BCPay.getInstance(context).reqPaymentAsync(payParams, bcCallback);
        }
    }

    /**
     * 删除订单
     */
    public void delOrder(){
        // Asks the server to remove the exchange order by its number; resultBean must be set,
        // which holds when reached from bcCallback after payBill. Both outcomes of the request are
        // ignored.
        OrderDeleteRequest requestModel = new OrderDeleteRequest("shopHandler");
        requestModel.setMethodName("removeExchangeByOrderNo");
        requestModel.setOrderNo(resultBean.getOrderNo());
        requestModel.setGoodsAmount(mapOptional.get("goodsAmount"));
        requestModel.setGoodsId(mapOptional.get("goodsId"));
        RetrofitManager.getInstance().getRequestService().orderDel(RetrofitManager.setRequestBody(requestModel)).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {

            }

            @Override
            public void failure(int statusCode) {

            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the sheet in from the bottom; the dismiss animation slides it back out.
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

}
