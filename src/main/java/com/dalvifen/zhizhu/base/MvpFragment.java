/*
 * Provides a base fragment that attaches an optional presenter to itself in onCreate and detaches
 * it in onDestroy. The presenter must be supplied through setPresenter before onCreate runs, for
 * example when the fragment is constructed, or it is never attached. The view-setup hooks are left
 * empty, and getLayoutId returns 0.
 */
package com.dalvifen.zhizhu.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class MvpFragment<V extends IView,P extends BasePresenter2<V>> extends BaseFragment implements IView{

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPresenter simply returns the field, so this only sees a presenter set before
        // onCreate; one set later is never attached.
        presenter = getPresenter();
        if (presenter != null)
        {
                presenter.attachView((V) this);
        }
    }

    protected P getPresenter(){
        return this.presenter;
    }

    protected void setPresenter(P presenter){
        this.presenter=presenter;
    };

    @Override
    public void onDestroy() {
        // Guarded because a fragment may run without a presenter.
        if (presenter != null) {
            presenter.dettachView();
        }
         super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    /**
     * Unchecked cast: the subclass must implement V.
     */
    protected V getFrgamentView(){
        return (V) this;
    }

}
