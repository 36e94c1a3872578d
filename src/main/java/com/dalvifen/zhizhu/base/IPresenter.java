/*
 * Declares the presenter contract for binding to and releasing a view.
 */
package com.dalvifen.zhizhu.base;

/**
 * MVP中的P
 */

public interface IPresenter<V extends IView> {

    /**
     * Binds the presenter to the view it will drive.
     */
    void attachView(V view);

    /**
     * Releases the view given to attachView.
     */
    void dettachView();

}
