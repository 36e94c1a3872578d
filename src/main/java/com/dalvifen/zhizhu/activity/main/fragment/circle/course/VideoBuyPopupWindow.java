/*
 * Shows a bottom popup for redeeming a video course with the user's balance, and reports the
 * remaining balance when the exchange succeeds. The constructor binds all views. setData then
 * fills them and works out whether the balance covers the price. setData must run before submit,
 * because submit sends the course id, title and price stored there. The submit button either asks
 * for confirmation and calls submit, or sends a user who is not logged in to the login screen. On
 * a successful server reply, submit closes the popup and passes the leftover balance to the
 * OnPayCompleteListener.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.VideoPayRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

class VideoBuyPopupWindow extends BasePopupWindow {

    private Context context;

    SimpleDraweeView simpleDraweeView;
    TextView titleTv;
    TextView nameTv;
    TextView priceTv;
    TextView myTotalTv;
    TextView myLaveTv;
    TextView price2Tv;
    TextView submitTv;
    TextView yueTv;
    LinearLayout linearLayout;

    /**
     * Set by setData and read by submit to build the request.
     */
    int classId;
    String courseTitle;
    String price;
    /**
     * Balance minus price as computed in setData; a negative value means the balance falls short.
     * It is reported to the listener after a successful payment.
     */
    int foodCouponValue = 0;
    /**
     * True when foodCouponValue is zero or more; decides which panel setData shows.
     */
    boolean isBuy = false;

    OnPayCompleteListener onPayCompleteListener;

    public VideoBuyPopupWindow(Context context) {
        super(context);
        this.context = context;

        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {

        View view = createPopupById(R.layout.popup_video_buy);

        // Keep the content clear of the navigation bar
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            mainLayout.setLayoutParams(params);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            mainLayout.setLayoutParams(params);
        }

        view.findViewById(R.id.pop_back).setOnClickListener(v -> dismiss());

        simpleDraweeView = view.findViewById(R.id.pop_video_buy_image);
        titleTv = view.findViewById(R.id.pop_video_buy_title);
        nameTv = view.findViewById(R.id.pop_video_buy_name);
        priceTv = view.findViewById(R.id.pop_video_buy_price);
        myTotalTv = view.findViewById(R.id.pop_video_buy_my_mytotal);
        myLaveTv = view.findViewById(R.id.pop_video_buy_my_mylave);
        price2Tv = view.findViewById(R.id.pop_video_buy_my_price2);
        submitTv = view.findViewById(R.id.pop_video_buy_submit);
        linearLayout = view.findViewById(R.id.pop_video_buy_price_layout);
        yueTv = view.findViewById(R.id.pop_video_buy_my_yue);


        // Logged-in users get a centered confirmation dialog whose confirm button calls submit and
        // whose cancel button does nothing more; everyone else is sent to NewLoginActivity.
        submitTv.setOnClickListener(v -> {
            if (Constants.UserManager.isLogin()) {
                QuickPopupBuilder.with(BaseContextUtils.getContext())
                        .contentView(R.layout.dialog_exchange)
                        .config(new QuickPopupConfig()
                                .minWidth(ScreenUtil.dip2px(300))
                                .minHeight(ScreenUtil.dip2px(150))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        submit();
                                    }
                                }, true)
                                .withClick(R.id.cancel_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, true)

                        )
                        .show();
            } else {
                Intent intent = new Intent(context, NewLoginActivity.class);
                context.startActivity(intent);
            }

        });

        return view;
    }

    /**
     * A null or empty balance or price counts as "0" before parsing; non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void setData(int classId, String img, String courseTitle, String name, String price, String myTotal) {
        this.classId = classId;
        this.courseTitle = courseTitle;

        String total = myTotal == null || myTotal.isEmpty() ? "0" : myTotal;
        this.price = price == null || price.isEmpty() ? "0" : price;

        simpleDraweeView.setImageURI(img);
        titleTv.setText(courseTitle);
        nameTv.setText(name);
        priceTv.setText(this.price);
        price2Tv.setText(this.price);
        // The second price is drawn struck through.
        price2Tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // For example, balance "120" and price "100" give 20, so the price panel shows with 20
        // left; balance "50" and price "100" give -50, which hides the panel and shows yueTv
        // instead.
        foodCouponValue = Integer.parseInt(total) - Integer.parseInt(this.price);

        isBuy = foodCouponValue >= 0;

        myTotalTv.setText(myTotal);

        if (isBuy) {
            linearLayout.setVisibility(View.VISIBLE);
            yueTv.setVisibility(View.GONE);
            myLaveTv.setText("" + foodCouponValue);
        } else {
            linearLayout.setVisibility(View.GONE);
            yueTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the exchange request with the current user's id and the fields saved by setData. The
     * popup closes only when the call succeeds and a listener is set; with no listener, or on
     * failure, it stays open and nothing is reported.
     */
    public void submit() {
        VideoPayRequest request = new VideoPayRequest("masterClassHandler");
        request.setMethodName("courseExchangePay");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMasterClassId(classId + "");
        request.setCourseTitle(courseTitle);
        request.setPrice(price);

        RetrofitManager.getInstance().getRequestService().submitVideoPay(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse result) {
                if (onPayCompleteListener != null) {
                    dismiss();
                    // Reports, as a string, the balance left after the exchange, as computed in
                    // setData before the call.
                    onPayCompleteListener.payComplete("" + foodCouponValue);
                }
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

    public void setOnPayCompleteListener(OnPayCompleteListener onPayCompleteListener) {
        this.onPayCompleteListener = onPayCompleteListener;
    }

    /**
     * Callback for a completed exchange; receives the remaining balance as text.
     */
    public interface OnPayCompleteListener {
        void payComplete(String foodCouponValue);
    }

}
