/*
 * A bottom-sliding popup that lets the signed-in user boost another user's charm value, either by
 * spending a chosen number of coins or by one free boost. Callers fill the public fields
 * (friendActivity, isFree, hitUserId, petCoin, meili) before the user interacts. The plus and
 * minus images move coinCount within petCoin and redraw both counters. The action button sends a
 * paid or a free request. On success it updates meili and friendActivity's meiliTv, then resets
 * coinCount to 0.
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
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ExchangeCharmRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FreeExchangeRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExchangeCharmResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FreeExchangeResult;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class HitPopupWindow extends BasePopupWindow {

    private ImageView addImage;
    private ImageView cutImage;
    private TextView contentTv;
    public  TextView moneyTv;
    public Button addMoneyBtn;
    private TextView cancelTv;

    public FriendBusinessCardActivity2 friendActivity;
    public boolean isFree;
    public String hitUserId;
    /**
     * Coin balance that the plus handler caps coinCount against; a paid success replaces it with
     * the count the server returns.
     */
    public int petCoin = 0;
    /**
     * Charm value shown on friendActivity.meiliTv; each paid coin adds 10 and a free boost adds 1.
     */
    public int meili;
    /**
     * Coins chosen for the next paid boost; the handlers keep it from going below 0 or, via the
     * plus button, above petCoin.
     */
    private int coinCount = 0;

    /**
     * Builds and installs the content right away, so every listener exists once construction
     * returns; the click handlers read the public fields at click time, not at build time.
     */
    public HitPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.dialog_hit);
        // Raises mainLayout above the system bar. With hasNavBar it uses the full back-button
        // height as the bottom margin; otherwise, if hasNavigationBar2 finds a bar, it uses half
        // the virtual bar height; if neither applies the margin is left as in the layout. The cast
        // assumes mainLayout sits inside a LinearLayout.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout layout = v.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            layout.setLayoutParams(params);
        } else {
            if (NavBarUtils.hasNavigationBar2(getContext())) {
                LinearLayout layout = v.findViewById(R.id.mainLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
                layout.setLayoutParams(params);
            }
        }
        addImage = v.findViewById(R.id.add_img);
        cutImage = v.findViewById(R.id.cut_img);
        contentTv = v.findViewById(R.id.content_tv);
        moneyTv = v.findViewById(R.id.money_tv);
        addMoneyBtn = v.findViewById(R.id.add_money_btn);
        cancelTv = v.findViewById(R.id.cancel_tv);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The label is picked from isFree as it is when the view is built; the free-success path
        // later switches it to the paid label itself.
        if (isFree) {
            addMoneyBtn.setText("免费打榜");
        } else {
            addMoneyBtn.setText("为ta打榜");
        }
        addMoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paid mode needs at least one coin chosen. The request names the boosted user
                // (hitUserId), the current user's id and coinCount as a string.
                if (!isFree) {
                    if (coinCount > 0) {
                        ExchangeCharmRequest request = new ExchangeCharmRequest("petHospiceGoldHandler");
                        request.setByHitsUserId(hitUserId);
                        request.setHitsUserId(Constants.UserManager.get().realmGet$id());
                        request.setMethodName("exchangeCharmValue");
                        request.setPetCurrency(String.valueOf(coinCount));
                        RetrofitManager.getInstance().getRequestService()
                                .exchangeCharm(RetrofitManager.setRequestBody(request))
                                .enqueue(new RequestCallback<ExchangeCharmResult>() {
                                    @Override
                                    public void success(ExchangeCharmResult result) {
                                        // A null result bean leaves every field and view
                                        // untouched. For example, with meili 50 and coinCount 3,
                                        // meili becomes 80. coinCount must be reset only after
                                        // this sum, or the boost would add nothing.
                                        if (null != result.getResultBean()) {
                                            int count = result.getResultBean().getCount();
                                            moneyTv.setText("宠币 " + count);
                                            ToastUtils.showToast("打榜成功");
                                            petCoin = count;
                                            meili = meili + coinCount * 10;
                                            friendActivity.meiliTv.setText("魅力值: " + String.valueOf(meili));
                                            coinCount = 0;
                                            contentTv.setText(String.valueOf(coinCount));
                                        }
                                    }

                                    @Override
                                    public void failure(int code) {

                                    }
                                });
                    } else {
                        ToastUtils.showToast("添加宠币不能为0");
                    }
                } else {
                    // Free mode sends no amount. A success stores the current time under "DayTime"
                    // in shared preferences, switches the popup to paid mode and adds 1 to meili.
                    FreeExchangeRequest request = new FreeExchangeRequest("petHospiceGoldHandler");
                    request.setByHitsUserId(hitUserId);
                    request.setHitsUserId(Constants.UserManager.get().realmGet$id());
                    request.setMethodName("freeExchangeCharmValue");
                    RetrofitManager.getInstance().getRequestService()
                            .freeExchangeCharm(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<FreeExchangeResult>() {
                                @Override
                                public void success(FreeExchangeResult result) {
                                    ToastUtils.showToast("打榜成功");
                                    SPUtils.put(getContext(), "DayTime", System.currentTimeMillis());
                                    isFree = false;
                                    addMoneyBtn.setText("为ta打榜");
                                    meili = meili + 1;
                                    friendActivity.meiliTv.setText("魅力值: " + String.valueOf(meili));
                                    coinCount = 0;
                                    contentTv.setText(String.valueOf(coinCount));
                                }

                                @Override
                                public void failure(int code) {

                                }
                            });
                }
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments first, then undoes it if the new value passes petCoin. With petCoin 2
                // and coinCount 2, a press tries 3, rolls back to 2 and shows the limit toast.
                // With petCoin 0 every press rolls back.
                coinCount++;
                if (coinCount <= petCoin) {
                    contentTv.setText(String.valueOf(coinCount));
                    // The balance shown is what would remain after spending coinCount, e.g.
                    // petCoin 5 and coinCount 2 show 3.
                    moneyTv.setText("宠币 " + (petCoin - coinCount));
                } else {
                    coinCount--;
                    ToastUtils.showToast("宠币已经超过了增加的上限");
                }
            }
        });

        cutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements only while above 0, so at 0 a press just redraws the same numbers.
                // After a decrement from 2 to 1 with petCoin 5, the balance shown becomes 4.
                if (coinCount <= petCoin && coinCount >= 0) {
                    if (coinCount > 0) coinCount--;
                    contentTv.setText(String.valueOf(coinCount));
                    moneyTv.setText("宠币 " + (petCoin - coinCount));
                } else {
                    ToastUtils.showToast("不能再减少宠币了...");
                }
            }
        });

        return v;
    }

    /**
     * Animation played when the popup appears.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    /**
     * Animation played when the popup is dismissed.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }
}
