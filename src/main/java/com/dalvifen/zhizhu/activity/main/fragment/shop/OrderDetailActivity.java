/*
 * Loads one order by its number and shows it, then fetches the shipment for that order and lets
 * the user open LogisticsActivity. onCreate sizes the banner and header from the screen width and
 * calls getOrderDetail. Its success callback fills the order views and, when a tracking code is
 * present, chains getLogstics, whose callback stores logisticsBean and shows the first entry. Both
 * requests are asynchronous, so logisticCode, imageUrl, shopName and logisticsBean stay null until
 * their replies arrive. The logistics click checks them before passing them on as Intent extras.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.LogisticsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.OrderDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.LogisticsResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.OrderDetailResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

/**
 * Description:订单详情页面
 */



public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toplayout)
    RelativeLayout relativeLayoutTop;
    /**
     * Set only by the getLogstics callback; until that reply arrives it is null, and the logistics
     * row will not open.
     */
    private LogisticsResponse.ResultBeanBean logisticsBean;
    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.comment_tv)
    TextView commentTv;
    @BindView(R.id.orderNo_tv)
    TextView orderNoTv;
    @BindView(R.id.datetime_tv)
    TextView datetimeTv;
    @BindView(R.id.coverImage)
    SimpleDraweeView coverImage;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.order_details_priceall)
    TextView priceAllTv;
    @BindView(R.id.order_details_lp)
    TextView lpTv;
    @BindView(R.id.order_details_pricepay)
    TextView payTv;
    @BindView(R.id.order_details_paytype)
    ImageView payTypeIv;
    @BindView(R.id.order_details_paytype_text)
    TextView payTypeTv;
    @BindView(R.id.logistics_text)
    TextView logisticsTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * The order number read from the "orderNo" extra in onCreate and sent in the detail request.
     */
    private String orderNo;
    /**
     * This field and the next two are filled from the order detail reply and reused as extras for
     * LogisticsActivity.
     */
    private String imageUrl;
    private String shopName;
    private String logisticCode;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        titleTv.setText("订单详情");
        // Both heights are scaled from the screen width as width * 172 / 375 and width * 210 /
        // 375. For a 1080 px wide screen that gives 495 px for the image and 604 px for the
        // header, because integer division drops the fraction.
        simpleDraweeView.getLayoutParams().height = ScreenUtil.getScreenWidth(this) * 172 / 375;
        relativeLayoutTop.getLayoutParams().height = ScreenUtil.getScreenWidth(this) * 210 / 375;
        orderNo = getIntent().getStringExtra("orderNo");
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // The request starts only after orderNo has been read, since orderNo is sent in the
        // request body.
        getOrderDetail();
    }

    @OnClick({R.id.return_btn, R.id.logisticslayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.logisticslayout:
                // Opening is refused with a toast when no tracking code came back, or when the
                // shipment reply is missing or has no entries. This is also the state before the
                // replies arrive.
                if (logisticCode == null || logisticCode.isEmpty() || logisticsBean==null||logisticsBean.getData()==null||logisticsBean.getData().size()==0) {
                    ToastUtils.showToast("暂无物流信息");
                    return;
                }
                // These extra keys must match the ones LogisticsActivity reads; logisticsBean
                // travels as a Serializable under "logs".
                startActivity(new Intent(this, LogisticsActivity.class).putExtra("imageUrl", imageUrl).putExtra("shopName", shopName).putExtra("logisticCode", logisticCode).putExtra("logs",
                        logisticsBean));
                break;
        }
    }

    private void getOrderDetail() {
        // The request carries the handler and method names as strings alongside the order number,
        // and RetrofitManager.setRequestBody builds the body from it.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest("shopHandler");
        orderDetailRequest.setMethodName("orderDetail");
        orderDetailRequest.setOrderNo(orderNo);
        RetrofitManager.getInstance().getRequestService().getOrderDetail(RetrofitManager.setRequestBody(orderDetailRequest)).enqueue(new RequestCallback<OrderDetailResult>() {
            @Override
            public void success(OrderDetailResult response) {
                OrderDetailResult.ResultBeanBean resultBean = response.getResultBean();
                //订单详情
                if (resultBean != null) {
                    // The photo path from the reply is prefixed with a fixed host and kept in
                    // imageUrl, which also becomes the image extra for LogisticsActivity.
                    imageUrl = "http://api.shop.example:8080" + resultBean.getUrlPhoto();
                    coverImage.setImageURI(imageUrl);
                    countTv.setText("x" + resultBean.getGoodsAmount());
                    priceAllTv.setText("¥" + resultBean.getOrderAmount());
                    lpTv.setText(resultBean.getGoodsPrice());
                    payTv.setText(resultBean.getCashAmount());
                    // payType codes are compared as strings: "0" gets its own icon and label, "1"
                    // and "3" share another, and "2" and "4" share a third. Any other value leaves
                    // both views unchanged.
                    if ("0".equals(resultBean.getPayType())) {
                        payTypeIv.setImageResource(R.drawable.icon_pay_shop_success_lp);
                        payTypeTv.setText("粮票");
                    } else if ("1".equals(resultBean.getPayType()) || "3".equals(resultBean.getPayType())) {
                        payTypeIv.setImageResource(R.drawable.ic_order_details_type_wx);
                        payTypeTv.setText("微信");
                    } else if ("2".equals(resultBean.getPayType()) || "4".equals(resultBean.getPayType())) {
                        payTypeIv.setImageResource(R.drawable.ic_order_details_type_zfb);
                        payTypeTv.setText("支付宝");
                    }
                    // The goods description also serves as shopName, the name shown on
                    // LogisticsActivity.
                    shopName = resultBean.getGoodsDescribes();
                    nameTv.setText(resultBean.getGoodsDescribes());
                    contactTv.setText(resultBean.getReceiverName());
                    mobileTv.setText(resultBean.getReceiverPhone());
                    commentTv.setText(resultBean.getComment());
                    String province = resultBean.getProvince();
                    String city = resultBean.getCity();
                    String area = resultBean.getArea();
                    String address = resultBean.getAddress();
                    // The province, city, area and street are joined with no separator into one
                    // string.
                    addressTv.setText(province + city + area + address);
                    orderNoTv.setText(resultBean.getOrderNo());
                    datetimeTv.setText(resultBean.getTradTime());
                    // logisticCode is stored before the check so the click handler sees the latest
                    // value. The shipment query runs only for a non-empty code, so orders without
                    // one never set logisticsBean.
                    logisticCode = resultBean.getLogisticCode();
                    if (logisticCode != null && !logisticCode.isEmpty()) {
                        getLogstics(resultBean.getLogisticCode(), resultBean.getShipperCode());
                    }
                }

            }

            @Override
            public void failure(int code) {

            }
        });
    }

    private void getLogstics(String logisticCode, String shipperCode) {
        LogisticsRequest logisticsRequest = new LogisticsRequest("shopHandler");
        logisticsRequest.setMethodName("queryLogisticsByCode");
        logisticsRequest.setLogisticCode(logisticCode);
        logisticsRequest.setShipperCode(shipperCode);
        RetrofitManager.getInstance().getRequestService().getLogistics(RetrofitManager.setRequestBody(logisticsRequest)).enqueue(new RequestCallback<LogisticsResponse>() {
            @Override
            public void success(LogisticsResponse response) {
                // The reply replaces any earlier logisticsBean, even when it is null.
                logisticsBean = response.getResultBean();

                //物流信息
                if (logisticsBean != null && logisticsBean.getData() != null && logisticsBean.getData().size() > 0) {
                    // Only entry 0 of the data list is shown here; LogisticsActivity shows the
                    // full list.
                    logisticsTv.setText(logisticsBean.getData().get(0).getContext());
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
