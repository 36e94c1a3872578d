/*
 * A popup with a single-choice menu list and bottom_in and bottom_out animations.
 * onCreateContentView inflates the layout, makes the close button dismiss the popup, and creates
 * keMenudapter. A tapped entry is marked, the popup is dismissed, and the index goes to
 * OnMenuListener. keMenudapter is assigned only in onCreateContentView, so setListData needs that
 * call to have happened first.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetBaiKeMenudapter;
import com.dalvifen.zhizhu.lib.bean.PetBaiKeMenuBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

class PetBaikeMenuPopupWindow extends BasePopupWindow {

    RecyclerView recyclerView;
    PetBaiKeMenudapter keMenudapter;
    private Context context;

    public PetBaikeMenuPopupWindow(Context context){
        super(context);
        this.context=context;
        setContentView(onCreateContentView());
    }

    /**
     * 菜单回调接口
     */
    public interface OnMenuListener {
        void menuSelect(int pos);
    }

    /**
     * 设置回调
     *
     * @param onMenuListener 回调
     */
    public void setOnMenuListener(OnMenuListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    /**
     * 回调接口
     */
    OnMenuListener onMenuListener;


    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_pet_baike_menu);
        contentView.findViewById(R.id.pop_petbaike_menu_close).setOnClickListener(v -> dismiss());
        recyclerView = contentView.findViewById(R.id.pop_petbaike_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        keMenudapter = new PetBaiKeMenudapter();
        recyclerView.setAdapter(keMenudapter);
        keMenudapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecks every entry and then checks the tapped one, so exactly one stays
                // selected.
                for (PetBaiKeMenuBean bean : keMenudapter.getData()) {
                    bean.setCheck(false);
                }
                keMenudapter.getData().get(position).setCheck(true);
                keMenudapter.notifyDataSetChanged();
               // The popup dismisses before the listener runs. The null check lets the popup work
               // with no listener set.
               dismiss();
                if (onMenuListener != null){
                    onMenuListener.menuSelect(position);
                }
            }
        });

        return contentView;
    }


    /**
     * setNewData replaces the current menu entries with the given list.
     */
    public void setListData(List<PetBaiKeMenuBean> beans) {
        keMenudapter.setNewData(beans);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }


}
