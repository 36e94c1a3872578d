package com.dalvifen.zhizhu.base;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Generic MVP presenter that reaches its view only through a dynamic proxy. attachView stores the
 * view in a WeakReference and builds a proxy over the interfaces the view's class declares
 * directly. Each proxy call is forwarded only while the view is attached and not collected;
 * otherwise it returns null. dettachView clears the reference, so calls made after it become
 * no-ops instead of reaching a dead screen.
 */
public abstract class BasePresenter2<V extends IView> implements IPresenter<V> {

    /**
     * 获取 TAG
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Weak, so the presenter does not keep the view alive.
     */
    private WeakReference<V> weakView;
    protected V proxyView;
    public Activity activity;

    public BasePresenter2(){

    }


    @Override
    public void attachView(V view) {

        weakView = new WeakReference<V>(view);
        MvpViewInvocationHandler handler = new MvpViewInvocationHandler(weakView.get());
        // Only interfaces declared by the view's own class are proxied, so the cast to V works
        // only if V is among them.
        proxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), handler);
        Proxy.getProxyClass(view.getClass().getClassLoader(), view.getClass().getInterfaces());
        Log.d("Main","ProxyView="+proxyView.toString());
    }

    /**
     * Returns the proxy, not the view, and it is null until attachView has run; getFragmentView
     * returns the same proxy.
     */
    public V getView() {
        return proxyView;
    }

    @Override
    public void dettachView() {
        // A repeated call, or a call before attachView, does nothing.
        if(weakView!=null)
        {
            weakView.clear();
            weakView = null;
        }
    }

    public V getFragmentView()
    {
        return proxyView;
    }

    public boolean isAttachView()
    {
        // True only while attached and while the view has not been garbage collected.
        return weakView!=null&&weakView.get()!=null;
    }



    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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



    /**
     * Holds its own weak reference, so forwarding also stops if the view is collected while still
     * attached.
     */
    private class MvpViewInvocationHandler implements InvocationHandler {

        private final WeakReference<IView> mvpViewRef;

        public MvpViewInvocationHandler(IView mvpView) {
            this.mvpViewRef = new WeakReference<IView>(mvpView);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            IView mvpView = mvpViewRef.get();
            // Both checks are needed: isAttachView covers explicit detaching, and mvpView covers
            // garbage collection.
            if (isAttachView() && mvpView != null) {
                if(args!=null)
                    Log.d("Main","arg2="+args.toString());
                if(mvpView!=null)
                    Log.d("Main","argMvpView="+mvpView.toString());
                return method.invoke(mvpView, args);
            }
            return null;
        }
    }


}
