/*
 * A bottom popup that lists one set of filter options (place, age or sex) and reports the tapped
 * option's name. The constructor builds the list, the adapter and the fixed age and sex options.
 * setPlaceData supplies the place options and setType picks which set is shown. A tap calls the
 * matching select method, marks only that option as checked and dismisses the popup. Every
 * dismissal then calls cancle, including the one right after a selection.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetMainFilterAdapter;
import com.dalvifen.zhizhu.lib.bean.StringSelBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

class PetMainFilterPopWindow extends BasePopupWindow {
    private Context context;
    RecyclerView recyclerView;
    PetMainFilterAdapter filterAdapter;
    //地区
    List<StringSelBean> dataPlaces;
    //年龄
    List<StringSelBean> dataAge;
    //性别
    List<StringSelBean> dataSex;

    /**
     * May stay null. Taps are then ignored, though the popup can still be dismissed.
     */
    OnStringSelectListener onStringSelectListener;

    public static final int TYPE_PLACE = 1;
    public static final int TYPE_AGE = 2;
    public static final int TYPE_SEX = 3;

    /**
     * 0 means setType has not been called yet; the click handler ignores taps in that state.
     */
    int type = 0;


    public void setOnStringSelectListener(OnStringSelectListener onStringSelectListener) {
        this.onStringSelectListener = onStringSelectListener;
    }

    public interface OnStringSelectListener {
        void selectPlace(String place);

        void selectAge(String age);

        void selectSex(String sex);

        void cancle();
    }


    public PetMainFilterPopWindow(Context context) {
        super(context);
        this.context = context;
        // Runs onCreateContentView at construction, so the lists and adapter exist before setType
        // or setPlaceData can be called.
        setContentView(onCreateContentView());
    }


    /**
     * 设置动画
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }


    /**
     * 设置布局
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_recyclerview);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundColor(0X00000000);
        //筛选数据值
        dataPlaces = new ArrayList<>();
        dataAge = new ArrayList<>();
        dataSex = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        filterAdapter = new PetMainFilterAdapter();

        recyclerView.setAdapter(filterAdapter);

        // Tapping null_view dismisses the popup, which in turn reports cancle.
        view.findViewById(R.id.null_view).setOnClickListener(v -> dismiss());

        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fires on every dismissal. After a selection the listener therefore gets the
                // select call first and cancle second.
                if (onStringSelectListener != null)
                    onStringSelectListener.cancle();
            }
        });

        filterAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (type == 0)
                return;
            if (onStringSelectListener != null) {
                switch (type) {
                    case TYPE_PLACE:
                        onStringSelectListener.selectPlace(filterAdapter.getData().get(position).getName());
                        break;
                    case TYPE_AGE:
                        onStringSelectListener.selectAge(filterAdapter.getData().get(position).getName());
                        break;
                    case TYPE_SEX:
                        onStringSelectListener.selectSex(filterAdapter.getData().get(position).getName());
                        break;
                }
                // Clearing every flag before setting one keeps a single option checked. The flags
                // live on the option objects, so they persist until the next tap on that list.
                for (StringSelBean bean : filterAdapter.getData()) {
                    bean.setCheck(false);
                }
                filterAdapter.getData().get(position).setCheck(true);
                dismiss();
            }
        });

        // Clearing first keeps the lists from doubling if this method runs again. There are six
        // age options and three sex options, each starting with "全部".
        dataAge.clear();
        dataSex.clear();
        dataAge.add(new StringSelBean("全部"));
        dataAge.add(new StringSelBean("0-6月"));
        dataAge.add(new StringSelBean("6月-1岁"));
        dataAge.add(new StringSelBean("1岁-3岁"));
        dataAge.add(new StringSelBean("3岁-6岁"));
        dataAge.add(new StringSelBean("6岁以上"));

        dataSex.add(new StringSelBean("全部"));
        dataSex.add(new StringSelBean("公"));
        dataSex.add(new StringSelBean("母"));

        return view;
    }

    public void setType(int type) {
        this.type = type;
        // An unknown type still changes type, but the adapter keeps whatever list it showed
        // before.
        switch (type) {
            case TYPE_PLACE:
                filterAdapter.setNewData(dataPlaces);
                break;
            case TYPE_AGE:
                filterAdapter.setNewData(dataAge);
                break;
            case TYPE_SEX:
                filterAdapter.setNewData(dataSex);
                break;
        }
    }

    /**
     * Replaces the contents of dataPlaces rather than the list itself; clear runs first, so
     * repeated calls do not append. data must not be null.
     */
    public void setPlaceData(List<StringSelBean> data) {
        dataPlaces.clear();
        dataPlaces.addAll(data);
    }
}
