/*
 * Base presenter that owns an Activity and the optional header views shared by screens: back
 * button, titles, right-side action and root containers. initView binds those views with
 * ButterKnife against the activity. While status is true, it also pads the root containers by the
 * status bar height so content sits below the bar. setTitle, setTitleLeft and setBackIcon repeat
 * that padding. Subclasses implement init and must call initView before touching bound fields; the
 * empty lifecycle hooks exist to be overridden.
 */
package com.dalvifen.zhizhu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dalvifen.zhizhu.R;

public abstract class BasePresenter {

    public final String TAG;

    public BasePresenter(Activity activity){
        // TAG is the same fixed value for every subclass.
        TAG = "RONG";
        this.activity = activity;
    }

    @Nullable
    @BindView(R.id.tv_top_back)
    View tv_top_back;

    @Nullable
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @Nullable
    @BindView(R.id.tv_top_title_left)
    TextView tv_top_title_left;

    //是否需要沉浸式状态
    public boolean status = true;

    /**
     * Every helper below calls into this activity, so it must be non-null for the presenter's
     * whole life.
     */
    public Activity activity;


    @Nullable
    @BindView(R.id.tv_top_ok)
    protected TextView tv_top_ok;

    @Nullable
    @BindView(R.id.img_top_ok)
    protected ImageView img_top_ok;

    @Nullable
    @BindView(R.id.ll_root)
    protected LinearLayout llRoot;

    @Nullable
    @BindView(R.id.ll_root2)
    protected LinearLayout llRoot2;

    /**
     * Padding is applied even when there is no back view. The icon only changes when tv_top_back
     * is an ImageView, since other view types have no image resource.
     */
    public void setBackIcon(int icon){
        if(status)
        {
            if(llRoot!=null){
                Log.d("Main","设置Root="+getStatusBarHeight(this.activity));
                llRoot.setPadding(0,getStatusBarHeight(this.activity),0,0);
            }
            if(llRoot2!=null){
                llRoot2.setPadding(0,getStatusBarHeight(this.activity),0,0);
            }
        }
        if(tv_top_back==null)
            return;
        if(tv_top_back instanceof ImageView)
        {
            ((ImageView)tv_top_back).setImageResource(icon);
        }
    }

    public String getString(int stringId){
        return activity.getString(stringId);
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context) {
        // getIdentifier reports a missing resource as 0, so in that case this returns 0 and the
        // padding has no effect.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    /**
     * Besides setting the text, this makes the right action visible, since the layout may start it
     * hidden.
     */
    public void setRightTitle(String title)
    {
        if(tv_top_ok!=null)
        {
            tv_top_ok.setText(title);
            tv_top_ok.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_top_back)
    @Optional
    public void back(){
        activity.finish();
    }

    /**
     * Padding only happens here when the layout has tv_top_title. Calling it after initView sets
     * the same padding values again.
     */
    public void setTitle(String title){
        if(tv_top_title!=null){
            tv_top_title.setText(title);
            if(status)
            {
                Log.d("Main","设置Root");
                if(llRoot!=null)
                llRoot.setPadding(0,getStatusBarHeight(this.activity),0,0);
                if(llRoot2!=null)
                    llRoot2.setPadding(0,getStatusBarHeight(this.activity),0,0);
            }
        }
    }

    public void setTitleLeft(String title){
        if(tv_top_title_left!=null){
            tv_top_title_left.setText(title);
            if(status)
            {
                if(llRoot!=null)
                    llRoot.setPadding(0,getStatusBarHeight(this.activity),0,0);
                if(llRoot2!=null)
                    llRoot2.setPadding(0,getStatusBarHeight(this.activity),0,0);
            }
        }
    }

    public abstract void init();

    public void onSaveInstanceState(Bundle outState) {
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Binding must come first, because the status padding and every subclass field depend on the
     * views bound here. Subclasses that override this must call super.
     */
    public void initView(){
        ButterKnife.bind(this,activity);
        if(status)
        {
            if(llRoot!=null)
                llRoot.setPadding(0,getStatusBarHeight(this.activity),0,0);
            if(llRoot2!=null)
                llRoot2.setPadding(0,getStatusBarHeight(this.activity),0,0);
        }
    }

    public void onStart() {

    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }


    public void to(Intent intent){
        activity.startActivity(intent);
    }

    public void to(Class clazz){
        to(new Intent(activity,clazz));
    }

    public void finish(){
        activity.finish();
    }
}
