/*
 * Runs the AR entertainment screen. init styles the top bar with a title, a back icon and a white
 * background on rlTop2. Each of two click handlers launches its own UnityPlayerActivity entry
 * point and logs an analytics event under the handler's name. rlTop2 and both handlers are wired
 * by ArEntertainmentPresenter_ViewBinding.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.ar.ptesenter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.ar.UnityPlayerActivity;
import com.dalvifen.zhizhu.base.BasePresenter;

public class ArEntertainmentPresenter extends BasePresenter {

    public ArEntertainmentPresenter(Activity activity) {
        super(activity);
    }

    @BindView(R.id.rl_top2)
    RelativeLayout rlTop2;

    @Override
    public void init() {
        initView();
    }

    @OnClick(R.id.lajifenlei)
    public void lajifenlei() {
        UnityPlayerActivity.toRecycle(activity);
        MobclickAgent.onEvent(activity,"lajifenlei");

    }

    @OnClick(R.id.duiduile)
    public void duiduile() {
        UnityPlayerActivity.toHappy(activity);
        MobclickAgent.onEvent(activity,"duiduile");
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("AR娱乐");
        setBackIcon(R.mipmap.back);
        // This works only if rlTop2 was bound before init runs; otherwise rlTop2 is still null
        // here.
        rlTop2.setBackgroundColor(Color.WHITE);
    }


}
