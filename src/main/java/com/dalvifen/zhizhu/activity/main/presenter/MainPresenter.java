/*
 * Drives the main screen: a four-page pager of DouFragment, CircleFragment, ServiceFragment and
 * NewMineFragment, with a bottom tab indicator. init asks for storage permissions, builds the
 * pager adapter and registers on the event bus. onResume binds the indicator to the pager,
 * installs the tab listener and connects to RongIM. The adapter creates the fragments and also
 * listens for page changes, pausing or starting the first page's mVideoView and switching the
 * bottom bar background. douFragment and newMineFragment are shared fields set by the adapter so
 * both listeners can reach those pages.
 */
package com.dalvifen.zhizhu.activity.main.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.ar.AR;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleFragment;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouFragment;
import com.dalvifen.zhizhu.activity.main.fragment.mine.NewMineFragment;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceFragment;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.db.model.ARModel;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.NoScrollViewPager;
import com.dalvifen.zhizhu.view.bottomView.AlphaTabsIndicator;
import com.dalvifen.zhizhu.view.bottomView.OnTabChangedListner;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class MainPresenter extends BasePresenter {
    /**
     * Filled by MainPresenter_ViewBinding, which is why these bound fields are not private.
     */
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;
    @BindView(R.id.vp_main)
    public NoScrollViewPager viewPager;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    /**
     * Looked up in initView rather than bound, so it stays null until initView has run; onResume
     * depends on that order.
     */
    public AlphaTabsIndicator alphaTabsIndicator;

    private ARModel arModel;

    /**
     * Assigned in the MainAdapter constructor; the tab listener and onPageSelected reach page 0
     * through this field.
     */
    public DouFragment douFragment;

    public NewMineFragment newMineFragment;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, updated by onPageSelected; it starts at 0, the DouFragment page.
     */
    public int pagePosition = 0;

    /**
     * Deselects each direct child of viewGroup; deeper descendants keep their selected state.
     */
    private void clearChild(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);

            view.setSelected(false);

        }

    }

    public MainPresenter(Activity activity) {
        super(activity);
    }

    public static class HINT {
    }


    @Override
    public void init() {
        permission();
        initView();

        // The check keeps a repeated init from registering the same subscriber twice; onDestroy
        // removes the registration.
        if (!Constants.EventBusManager.get().isRegistered(this)) {
            Constants.EventBusManager.get().register(this);
        }

        listener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The binding and the tab listener are set again on every resume; alphaTabsIndicator must
        // already have been found by initView.
        alphaTabsIndicator.setViewPager(viewPager);

        alphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int position) {

                // Index 3 is newMineFragment in the adapter list. Without a login this screen
                // finishes, MainActivity is started again and NewLoginActivity opens on top; with
                // a login, the page reloads its data.
                if (position == 3) { //点击的是“我的”Fragment
                    if (!Constants.UserManager.isLogin()) {
                        finish();
                        to(MainActivity.class);
                        Intent intent = new Intent(activity, NewLoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        //获取从后台返回来的数据，填充到控件上
                        newMineFragment.getUserLikeList();//获取喜欢信息
                        newMineFragment.getMyData();//获取我的信息
                        newMineFragment.initUserData();//初始化HeaderView的数据
                        //isTop表示让RecycleView回滚到顶部
                        newMineFragment.likeAdapter.isTop = true;
                        newMineFragment.myAdapter.isTop = true;
                    }
                }
                // On every tab but the first the pager is placed above bottomLayout and page 0's
                // video is paused; on the first tab an ABOVE rule with 0 removes the rule, so the
                // pager extends under the bar.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                if (position != 0) {
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomLayout);
                    douFragment.mVideoView.pause();
                    Log.e("Main", "startPlay Pause");
                } else {
                    layoutParams.addRule(RelativeLayout.ABOVE, 0);
                }

            }
        });

        rongIM();
    }


    /**
     * Runs when an AR.Share event is posted on the bus. A successful share calls the score task
     * with "11" and ignores the response; share errors are dropped.
     */
    @Subscribe
    public void unityShare(AR.Share share) {
        Constants.SocialLogin.socialHelper.shareWX(activity
                , Constants.SHARE.Unity.shareWXFriend
                , new SocialShareCallback() {
                    @Override
                    public void shareSuccess(int i) {
                        Http.SCORE.doTaskGetScore("11", new SimpleCallback<BaseResponse>() {
                            @Override
                            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                            }
                        });
                    }

                    @Override
                    public void socialError(String s) {
                    }
                });
    }


    /**
     * Logs only whether the token is non-empty, never the token itself. The connection is
     * attempted only when logged in; a connect error is logged and a toast is shown.
     */
    private void rongIM() {

        String token = Constants.UserManager.get().realmGet$rongToken();
        Log.e("Main", "RongToken present=" + !TextUtils.isEmpty(token));
        if (Constants.UserManager.isLogin()) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("RONG", "Rong onTokenIncorrect() called");
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("RONG", "Rong onSuccess() called with: s = [" + s + "]");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("RONG", "Rong onError() called with: errorCode = [" + errorCode + "]");
                    ToastUtils.showToast("网络已经断开");
                }
            });
        }

    }

    /**
     * Asks for storage read and write at runtime; a denial closes the activity, while a grant only
     * logs.
     */
    private void permission() {
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onDenied(permissions1 -> activity.finish())
                .onGranted(permissions -> {
                    Log.d("RONG", "permission() called");
                }).start();

    }

    @Override
    public void initView() {
        super.initView();


        // The cast ties this presenter to MainActivity; any other activity would throw
        // ClassCastException here.
        MainAdapter mainAdapter = new MainAdapter(((MainActivity) activity).getSupportFragmentManager());

        viewPager.setAdapter(mainAdapter);

        viewPager.addOnPageChangeListener(mainAdapter);
        // With four pages, a limit of 3 keeps every page within range of any other, so all four
        // fragments stay attached while tabs are switched.
        viewPager.setOffscreenPageLimit(3);

        alphaTabsIndicator = (AlphaTabsIndicator) activity.findViewById(R.id.alphaIndicator);

    }


    /**
     * Replaces the outer fragments list with the given ones; the adapter keeps its own separate
     * list.
     */
    private void addFragment(Fragment... f) {
        fragments.clear();
        Collections.addAll(fragments, f);
    }

    /**
     * Serves as both the pager's adapter and its page-change listener, so selecting a page can
     * control page 0's video and the bottom bar.
     */
    private class MainAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        private List<Fragment> fragments = new ArrayList<>();

        /**
         * Creating the fragments here assigns the outer douFragment and newMineFragment fields;
         * the order of adding fixes the indices 0 to 3 that the tab listener and onPageSelected
         * test.
         */
        public MainAdapter(FragmentManager fm) {
            super(fm);

            douFragment = new DouFragment();
            newMineFragment = new NewMineFragment();

            fragments.add(douFragment);
            fragments.add(new CircleFragment());
            fragments.add(new ServiceFragment());
            fragments.add(newMineFragment);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * For example, selecting page 2 pauses the video, sets the adapter's isPlay to false and
         * paints the bar white. Selecting page 0 starts the video, sets isPlay to true and makes
         * the bar transparent, so the first page shows through it.
         */
        @Override
        public void onPageSelected(int position) {
            pagePosition = position;
            if (position != 0) {
                if (douFragment != null && douFragment.mVideoView != null) {
                    douFragment.mVideoView.pause();
                }
                if (douFragment.mAdapter != null) {
                    douFragment.mAdapter.isPlay = false;
                }

            } else {
                if (douFragment != null && douFragment.mVideoView != null)
                    douFragment.mVideoView.start();
                if (douFragment.mAdapter != null) {
                    douFragment.mAdapter.isPlay = true;
                }
            }

            if (position != 0) {
                bottomLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                bottomLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Parses value only when the string is non-empty and all digits; otherwise value stays 0. For
     * example "42" gives 42, while "-5" or "4.2" leave 0, and a digit string too long for a long
     * throws NumberFormatException.
     */
    public static class Result {
        public Result(String value) {
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                this.value = Long.parseLong(value);
            }
        }

        public long value;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus stops delivering events to this presenter
        // after destruction.
        Constants.EventBusManager.get().unregister(this);
    }

    private void listener() {

    }

}
