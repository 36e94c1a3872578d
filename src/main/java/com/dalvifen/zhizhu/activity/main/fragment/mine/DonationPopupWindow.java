/*
 * Bottom popup that lets the user pick how many units, up to petCoin, to donate to toUserId.
 * onCreateContentView inflates the layout, moves it above any navigation bar, and wires four
 * controls. The plus and minus images adjust coinCount and refresh the two texts, the button posts
 * a donation request carrying coinCount, and the cancel text dismisses. Callers must set toUserId
 * and petCoin before the user taps, because the handlers read them at click time. A successful
 * response calls the presenter's update and closes the popup; a failed response leaves it open.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.presenter.LiangPiaoPresenter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.DonateRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.DonateResult;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class DonationPopupWindow extends BasePopupWindow {
    private ImageView addImage, cutImage;
    private TextView contentTv, cancelTv;
    public TextView moneyTv;
    public Button addMoneyBtn;
    public FriendBusinessCardActivity2 friendActivity;
    public String toUserId;
    /**
     * Upper bound for coinCount: the plus handler compares against it, and the balance text shows
     * petCoin minus coinCount.
     */
    public int petCoin = 0;
    LiangPiaoPresenter liangPiaoPresenter;

    private int coinCount = 0;//捐赠的粮票数量

    FriendBusinessCardActivity2 activity;

    /**
     * The context is cast to FriendBusinessCardActivity2, so constructing this popup from any
     * other context throws ClassCastException.
     */
    public DonationPopupWindow(Context context) {
        super(context);
        activity = (FriendBusinessCardActivity2) context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_hit);
        // Two different navigation-bar checks apply. When hasNavBar is true, the bottom margin is
        // getBackButtonHight. Otherwise, if hasNavigationBar2 is true, the margin is half of
        // getVirtualBarHeight, so a 96 px bar gives a 48 px margin. With neither, the layout keeps
        // its own margins.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
            // This cast requires mainLayout's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            linearLayout.setLayoutParams(layoutParams);
        } else {
            if (NavBarUtils.hasNavigationBar2(getContext())) {
                LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
                linearLayout.setLayoutParams(layoutParams);
            }
        }
        addImage = (ImageView) view.findViewById(R.id.add_img);
        cutImage = (ImageView) view.findViewById(R.id.cut_img);
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        moneyTv = (TextView) view.findViewById(R.id.money_tv);
        addMoneyBtn = (Button) view.findViewById(R.id.add_money_btn);
        cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        addMoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap, so the amount sent is whatever coinCount holds at that
                // moment, which is 0 if plus was never pressed.
                DonateRequest request = new DonateRequest("userHandler");
                request.setUserId(Constants.UserManager.get().realmGet$id());
                request.setToUserId(toUserId);
                request.setMethodName("saveDonationRecordByUser");
                request.setFoodCoupon(String.valueOf(coinCount));
                RetrofitManager.getInstance().getRequestService()
                        .donate(RetrofitManager.setRequestBody(request))
                        .enqueue(new RequestCallback<DonateResult>() {
                            @Override
                            public void success(DonateResult result) {
                                ToastUtils.showToast("捐赠成功");
                                // The presenter is created on the first successful donation and
                                // reused by later ones from this popup.
                                if (liangPiaoPresenter == null) {
                                    liangPiaoPresenter = new LiangPiaoPresenter();
                                }
                                liangPiaoPresenter.update();
                                dismiss();
                            }

                            @Override
                            public void failure(int code) {
                            }
                        });
            }
        });


        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next value is checked against petCoin before incrementing: with petCoin 3
                // and coinCount 3, the test 4 <= 3 fails and only the toast shows.
                if (coinCount + 1 <= petCoin) {
                    coinCount++;
                    contentTv.setText(String.valueOf(coinCount));
                    // The balance line shows what would remain after the donation: petCoin 10 with
                    // coinCount 4 shows 6.
                    moneyTv.setText("粮票 " + (petCoin - coinCount));
                } else {
                    ToastUtils.showToast("已经超过了增加的上限");
                }
            }
        });

        cutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While coinCount stays between 0 and petCoin, as the plus handler keeps it, this
                // branch runs. The inner check stops the count at 0, so a tap at 0 only rewrites
                // the same texts.
                if (coinCount <= petCoin && coinCount >= 0) {
                    if (coinCount > 0)
                        coinCount--;
                    contentTv.setText(String.valueOf(coinCount));
                    moneyTv.setText("粮票 " + (petCoin - coinCount));
                } else {
                    ToastUtils.showToast("不能再减少了...");
                }


            }
        });


        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }
}
