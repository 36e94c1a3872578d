/*
 * Bottom popup that shows a two-column grid of circles loaded from the server. onCreateContentView
 * inflates the layout, lifts it above an on-screen navigation bar when one is detected, wires
 * cancel to dismiss and creates the adapter. getCircleList then fetches the circles and hands them
 * to that adapter, so the content view must already exist when it is called. Showing and
 * dismissing use the bottom_in and bottom_out animations.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.CirclePopupAdapter;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

class CirclePopupWindow extends BasePopupWindow {
    public RecyclerView recyclerView;
    public CirclePopupAdapter adapter;
    /**
     * Replaced as a whole by each successful response, never appended to.
     */
    public List<CircleResultModel.ResultBeanBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Kept because the grid layout manager is built with this context.
     */
    private Context context;

    public CirclePopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {

        View view = createPopupById(R.layout.popup_circle);
        // 底部虚拟按键的处理逻辑
        if(NavBarUtils.hasNavBar(getContext())){
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            // The cast requires mainLayout's parent to be a LinearLayout.
            LinearLayout.LayoutParams branchLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            branchLayoutParams.setMargins(0, 0, 0,NavBarUtils.getBackButtonHight(getContext()));
            mainLayout.setLayoutParams(branchLayoutParams);
        }else if (NavBarUtils.hasNavigationBar2(getContext())){
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams branchLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            branchLayoutParams.setMargins(0, 0, 0,NavBarUtils.getVirtualBarHeight(getContext())/2);
            mainLayout.setLayoutParams(branchLayoutParams);
        }

        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(ScreenUtil.dip2px(8));
        recyclerView.addItemDecoration(itemOffsetDecoration);
        adapter = new CirclePopupAdapter(R.layout.item_popup_circle);
        // Binding the adapter to this list is what makes later setNewData calls refresh the grid.
        adapter.bindToRecyclerView(recyclerView);

        return view;
    }

    /**
     * 请求圈数据列表
     */
    public void getCircleList() {
        // The handler and method names select the server operation. Asking for page 1 with a page
        // size of 99 loads all circles in one request, with no further paging.
        CircleListRequest request = new CircleListRequest("circleHandler");
        request.setMethodName("listOfTheCircle");
        request.setPageSize("99");
        request.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getCirclelList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CircleResultModel>() {
            @Override
            public void success(CircleResultModel model) {
                dataList = model.getResultBean().getDataList();
                // When the list is null or empty, the grid keeps its previous rows, even though
                // dataList has already been overwritten, possibly with null.
                if (dataList != null && dataList.size() > 0) {
                    adapter.setNewData(dataList);
                }
            }

            @Override
            public void failure(int code) {
            }
        });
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
