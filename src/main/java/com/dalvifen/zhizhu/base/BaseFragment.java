/*
 * Base for fragments that inflate a layout, bind it with ButterKnife and defer initData until the
 * page is both visible and built. onCreateView and setUserVisibleHint both funnel into
 * lazyLoadData, which checks three shared flags. isInitView is set after initView, isVisible
 * follows the visibility hint, and isFirstLoad is cleared once the first full load runs.
 * Subclasses supply the layout id, initView and initData.
 */
package com.dalvifen.zhizhu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalvifen.zhizhu.utils.StatusBarUtil;

public abstract class BaseFragment extends Fragment {
    /**
     *
     * fragment的完全可见 /  不可见
     * 1.首次加载逻辑 isVisible && isInitView && isFirstLoad
     * 2.二次加载逻辑 用户可见 而且不是第一次加载数据
     *
     * */


    protected View convertView;      //  每个fragment需要呈现的view，将该view与xml的一个布局layout绑定
    private Activity mActivity;

    private boolean isVisible = false;   //  该fragment是否可见
    private boolean isInitView = false;   //  该fragment的view是否初始化好
    private boolean isFirstLoad = true;   //  该fragment是否第一次可见，主要用于第一次可见进行数据的加载

    /**
     * 获取 TAG
     */
    public final String TAG = getClass().getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The translucent status bar is applied to the host activity each time a view is created.
        StatusBarUtil.setTranslucentStatus(getActivity());

        convertView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, convertView);
        initView();
        // Set before lazyLoadData so that a fragment already marked visible loads on this same
        // pass.
        isInitView = true;      //  初始化控件之后将其置为true
        lazyLoadData();
        return convertView;    //  返回自定义view
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    /**
     * 当新的Fragment被添加到FragmentManager时回调此方法
     *
     * @param activity 正在关联这个fragment状态的activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    //此处刷新了数据！
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {     //  判断fragment是否可见
        // Only a hint that the fragment became visible triggers loading; hiding just clears the
        // flag.
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    protected abstract void initView();

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 页面显示时Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
    }

    /**
     * 实现Fragment数据的缓加载
     */
    private void lazyLoadData() {
        // After the first load every call reloads, so each later visible hint or view recreation
        // runs initData again.
        if(isFirstLoad)
        {
            Log.d(TAG, "lazyLoadData() called "+"\"第一次加载 \" ");
        }else{
            Log.d(TAG, "lazyLoadData() called "+"不是第一次加载 ");
            initData();
        }

        // The first load needs all three flags. For example, setUserVisibleHint(true) before
        // onCreateView only sets isVisible, and the later onCreateView call completes the load.
        if (isFirstLoad && isVisible && isInitView) {
            Log.d(TAG, "lazyLoadData() called "+ "完成数据第一次加载   "+ this.getClass().getSimpleName());
            initData();
            isFirstLoad = false;
        }else{
            Log.d(TAG, "lazyLoadData() called "+"不加载");
        }
    }
}
