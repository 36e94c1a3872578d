/*
 * Provides a base activity that couples an MVP presenter to a screen with an optional shared title
 * bar. setContentView binds the title-bar views, runs initView then initData, and pads the root
 * layout by the status bar height. setPresenter creates the presenter through its no-argument
 * constructor and attaches this activity as the view. onDestroy detaches it. Each title-bar view
 * may be absent from a layout, so every setter checks for null first.
 */
package com.dalvifen.zhizhu.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

/**
 * 带mvp的activity基类
 */

public abstract class MvpActivity<V extends IView,P extends BasePresenter2<V>> extends BaseActivity implements IView{

    protected P presenter;
    private Class<P> clazz;
    // 根布局
    @Nullable
    @BindView(R.id.ll_root)
    protected LinearLayout llRoot;

    @Nullable
    @BindView(R.id.tv_top_ok)
    protected TextView tv_top_ok;

    @Nullable
    @BindView(R.id.tv_top_back)
    protected ImageView tv_top_back;

    @Nullable
    @BindView(R.id.tv_top_title_left)
    TextView tv_top_title_left; // 左侧文字

    @Nullable
    @BindView(R.id.tv_top_title)
    protected TextView tv_top_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Because initView and initData run inside this call, a presenter they use must be set before
     * setContentView is called.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        initData();

        // 根布局顶部留出状态栏高度
        if (llRoot != null) {
            // The top padding equals the status bar height, and the other three sides are set to
            // 0, replacing any padding from the layout.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * A presenter is only created when none is set yet, but attachView runs on every call, so
     * calling this twice attaches the same view twice.
     */
    protected void setPresenter(Class<P> impl){
       if (this.presenter == null)
       {
           try {
               this.presenter = impl.newInstance();
           } catch (IllegalAccessException e) {
               e.printStackTrace();
           } catch (InstantiationException e) {
               e.printStackTrace();
           }
       }
        // Unchecked cast: the subclass must itself implement V.
        this.presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        // setPresenter must have run before destruction, since the presenter is dereferenced here
        // without a null check.
        this.presenter.dettachView();
        super.onDestroy();
    }


    protected abstract void initData();

    /**
     * 设置右侧按钮文字
     * @param title
     */
    public void setRightTitle(String title) {
        if (tv_top_ok != null) {
            tv_top_ok.setText(title);
            tv_top_ok.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void initView();

    /**
     * Optional lets binding succeed in layouts that have no back view.
     */
    @Optional
    @OnClick(R.id.tv_top_back)
    public void back() {
        finish();
    }

    /**
     * 设置标题内容
     * @param title 标题
     */
    public void setTitle(String title) {
        if (tv_top_title != null) {
            tv_top_title.setText(title);
        }
    }

    /**
     * 设置左边文字
     * @param title 左边文字
     */
    public void setTitleLeft(String title) {
        if (tv_top_title_left != null) {
            tv_top_title_left.setText(title);
        }
    }

    /**
     * 设置返回图标
     * @param res 图标资源
     */
    public void setBackIcon(int res) {
        if (tv_top_back == null) {
            return;
        }

        if (tv_top_back instanceof ImageView) {
            tv_top_back.setImageResource(res);
        }
    }

    protected V getView(){
        return (V) this;
    };
}
