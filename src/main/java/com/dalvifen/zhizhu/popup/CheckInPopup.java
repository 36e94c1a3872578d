/*
 * Shows a seven-day check-in popup that highlights the days already checked in, sends the check-in
 * request and records today's date whenever it closes. ButterKnife binds the day views and click
 * handlers in showPopupWindow, so the view fields are null until then. addView must follow binding
 * to fill the two parallel lists, and updataView must follow addView to mark days as selected. The
 * overridden dismiss writes the close date to shared preferences, so every close path, including a
 * successful check-in, stores it.
 */
package com.dalvifen.zhizhu.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CheckInPopup extends BasePopupWindow {

    private static final String TAG = "CheckInPopup";

    public CheckInPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_checkin);
    }

    @BindView(R.id.ll_checkinContent)
    LinearLayout llCheckinContent;
    @BindView(R.id.img_firstday)
    ImageView imgFirstday;
    @BindView(R.id.tv_firstday)
    TextView tvFirstday;
    @BindView(R.id.img_secondday)
    ImageView imgSecondday;
    @BindView(R.id.tv_secondday)
    TextView tvSecondday;
    @BindView(R.id.img_thirdday)
    ImageView imgThirdday;
    @BindView(R.id.tv_thirdday)
    TextView tvThirdday;
    @BindView(R.id.img_fourthday)
    ImageView imgFourthday;
    @BindView(R.id.tv_fourthday)
    TextView tvFourthday;
    @BindView(R.id.img_fifthday)
    ImageView imgFifthday;
    @BindView(R.id.tv_fifthday)
    TextView tvFifthday;
    @BindView(R.id.img_sixthday)
    ImageView imgSixthday;
    @BindView(R.id.tv_sixthday)
    TextView tvSixthday;
    @BindView(R.id.img_seventhday)
    ImageView imgSeventhday;
    @BindView(R.id.tv_seventhday)
    TextView tvSeventhday;
    /**
     * Parallel lists indexed by day: position i in imgList and tvList both belong to day i + 1.
     */
    private List<ImageView> imgList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();


    /**
     * Call after showPopupWindow, since the fields are null before binding. Each call appends the
     * seven views again, so a second call makes each list fourteen long.
     */
    public void addView() {
        imgList.add(imgFirstday);
        imgList.add(imgSecondday);
        imgList.add(imgThirdday);
        imgList.add(imgFourthday);
        imgList.add(imgFifthday);
        imgList.add(imgSixthday);
        imgList.add(imgSeventhday);

        tvList.add(tvFirstday);
        tvList.add(tvSecondday);
        tvList.add(tvThirdday);
        tvList.add(tvFourthday);
        tvList.add(tvFifthday);
        tvList.add(tvSixthday);
        tvList.add(tvSeventhday);
    }

    /**
     * Marks the first count days as selected. With count = 3, indexes 0 to 2 are selected, so days
     * one to three show their selected state. A count of 0 or less changes nothing. A count above
     * the list size throws IndexOutOfBoundsException. Days are never deselected here.
     */
    public void updataView(int count) {
        for (int i = 0; i < count; i++) {
            imgList.get(i).setSelected(true);
            tvList.get(i).setSelected(true);
        }
    }

    @Override
    public void update(View view) {
        super.update(view);
    }

    @OnClick(R.id.tv_checkin) /*签到*/
    public void checkinClicked() {
        checkin();
    }

    @OnClick(R.id.checkin_close)    /*关闭*/
    public void closeClicked() {
        Log.d(TAG, "checkin_close: ");
        dismiss();
    }

    /**
     * 签到
     */
    public void checkin() {
        // Only a reply whose code is "0000" closes the popup. Any other code shows the server's
        // description and leaves the popup open.
        Http.USER.checkin(new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                Log.d(TAG, "onResponse() called with: response = [" + response + "]");
                // A null parsed body, for example after a failed request, is ignored with no
                // message.
                if (response.succeed() == null) {
                    return;
                }
                if (response.succeed().getCode().equals("0000")) {
                    ToastUtils.showToast("签到成功");
                    CheckInPopup.this.dismiss();
                } else {
                    ToastUtils.showToast(response.succeed().getDesc());
                }
            }
        });

        // The score request is sent at the same time as the check-in request, not after it
        // succeeds, and its reply is ignored.
        Http.SCORE.doTaskGetScore("26", new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
            }
        });
    }

    //保存关闭退出时间
    private void saveExitTime() {
        //以当前时间为退出时间
        String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // The date is stored as a yyyy-MM-dd string under the key LoginTime in the private
        // preferences file LastLoginTime, replacing any earlier value.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(
                "LastLoginTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LoginTime", nowDate);
        editor.apply();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Saving after super.dismiss means every dismissal records the date, whether from the
        // close button, a successful check-in or any other caller.
        saveExitTime();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        ButterKnife.bind(this, getContentView());
    }
}
