/*
 * Shows one pet encyclopedia record on a single scrolling list. onCreate reads kindId and kindName
 * from the launching Intent, then sets up the content list and a side menu list. It inflates a
 * header into the content list and calls getData, whose asynchronous callback fills the header
 * text and image, a ten-row info list, a fourteen-item two-column grid and the content sections,
 * and builds one menu entry per section. Tapping a menu entry smooth-scrolls the content list to
 * that index and hides the menu panel; onViewClicked opens and closes the panel. layoutManager and
 * smoothScroller are shared by onCreate and the menu tap handler.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetBaiKeInfoAdapter;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetBaiKeListAdapter;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetBaiKeMenudapter;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetBaiKeXxAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.bean.PetBaiKeMenuBean;
import com.dalvifen.zhizhu.lib.bean.PetBaikeListBean;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetBaiKeBean;
import com.dalvifen.zhizhu.utils.FontUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PetBaiKeActivity extends BaseActivity {


    /**
     * The adapters are created along with the instance, so they exist before setHeadView attaches
     * them and before the network callback fills them.
     */
    PetBaiKeInfoAdapter infoAdapter = new PetBaiKeInfoAdapter();
    PetBaiKeXxAdapter xxAdapter = new PetBaiKeXxAdapter();
    PetBaiKeListAdapter listAdapter = new PetBaiKeListAdapter();
    @BindView(R.id.pet_baike_list)
    RecyclerView petBaikeRecyclerView;
    @BindView(R.id.pop_petbaike_menu_list)
    RecyclerView menuRecyclerView;
    @BindView(R.id.mainLayout)
    LinearLayout menuLinearLayout;
    PetBaiKeMenudapter keMenudapter = new PetBaiKeMenudapter();
    String kindId;
    String kindName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_baike);
        ButterKnife.bind(this);
        kindId = getIntent().getStringExtra("kindId");
        kindName = getIntent().getStringExtra("kindName");

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(keMenudapter);
        // The lambda reads layoutManager and smoothScroller, which are assigned later in onCreate;
        // this works because the lambda only runs on a tap, after onCreate has returned.
        keMenudapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped menu index, offset past the header, becomes the scroll target position.
            smoothScroller.setTargetPosition(position + listAdapter.getHeaderLayoutCount());
            layoutManager.startSmoothScroll(smoothScroller);
            // Every check flag is cleared before the tapped one is set, so exactly one entry stays
            // marked; notifyDataSetChanged redraws all rows because any of them may have changed.
            for (PetBaiKeMenuBean bean : keMenudapter.getData()) {
                bean.setCheck(false);
            }
            keMenudapter.getData().get(position).setCheck(true);
            keMenudapter.notifyDataSetChanged();
            menuLinearLayout.setVisibility(View.GONE);
        });


        petBaikeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        petBaikeRecyclerView.setAdapter(listAdapter);
        // Captured after setAdapter so the menu handler can start smooth scrolls on the content
        // list's LinearLayoutManager.
        layoutManager = petBaikeRecyclerView.getLayoutManager();
        // Overriding the vertical snap preference makes a smooth scroll end with the target item
        // aligned to the top edge, not merely scrolled into view.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // setHeadView must run before getData, because the response callback writes into nameTv,
        // descTv and the other header views that it assigns.
        setHeadView();
        getData();
    }


    /**
     * The close button and the panel root (mainLayout) both hide the panel, and the menu button
     * shows it. mainLayout2 has a listener but no case, so its taps are consumed without changing
     * visibility.
     */
    @OnClick({R.id.pop_petbaike_menu_close, R.id.pet_baike_menu, R.id.mainLayout, R.id.mainLayout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pop_petbaike_menu_close:
            case R.id.mainLayout:
                menuLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.pet_baike_menu:
                menuLinearLayout.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * These header views are looked up in setHeadView rather than bound by annotation, because
     * they live in the separately inflated header layout, not in the activity layout.
     */
    TextView nameTv;
    TextView descTv;
    ImageView showIv;
    ImageView disIv;
    SimpleDraweeView simpleDraweeView;

    RecyclerView petBaikeInfoRecyclerView;
    RecyclerView petBaikeXxRecyclerView;


    RecyclerView.LayoutManager layoutManager;
    LinearSmoothScroller smoothScroller;

    /**
     * Inflates the header layout without a parent and installs it as listAdapter's header, so it
     * scrolls with the content sections.
     */
    private void setHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.headview_pet_baike, null);
        headView.findViewById(R.id.return_btn).setOnClickListener(v -> finish());
        showIv = headView.findViewById(R.id.pet_baike_show);
        disIv = headView.findViewById(R.id.pet_baike_dis);
        nameTv = headView.findViewById(R.id.pet_baike_name);
        descTv = headView.findViewById(R.id.pet_baike_desc);
        simpleDraweeView = headView.findViewById(R.id.img_pet);
        petBaikeInfoRecyclerView = headView.findViewById(R.id.pet_baike_infolist);
        petBaikeInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        petBaikeInfoRecyclerView.setAdapter(infoAdapter);
        petBaikeXxRecyclerView = headView.findViewById(R.id.pet_baike_xxlist);
        // Two columns, so the fourteen entries built in getData fill seven grid rows.
        petBaikeXxRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        petBaikeXxRecyclerView.setAdapter(xxAdapter);
        // showIv and disIv form a pair with one of them visible. Each tap swaps them and tells
        // infoAdapter whether to show all rows, then redraws it.
        showIv.setOnClickListener(v -> {
            showIv.setVisibility(View.GONE);
            disIv.setVisibility(View.VISIBLE);
            infoAdapter.showItemAll(true);
            infoAdapter.notifyDataSetChanged();
        });
        disIv.setOnClickListener(v -> {
            showIv.setVisibility(View.VISIBLE);
            disIv.setVisibility(View.GONE);
            infoAdapter.showItemAll(false);
            infoAdapter.notifyDataSetChanged();
        });
        listAdapter.setHeaderView(headView);
    }

    private void getData() {

        // kindId takes precedence over kindName. For example, kindId "12" with any kindName sends
        // ("12", null), while an empty or null kindId sends the kindName unchanged.
        if (!TextUtils.isEmpty(kindId)) kindName = null;

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so the callback can touch views directly.
        RetrofitManager.getInstance().getRequestService()
                .getPetInfoBaike(kindId, kindName)
                .enqueue(new Callback<PetBaiKeBean>() {
                    @Override
                    public void onResponse(Call<PetBaiKeBean> call, Response<PetBaiKeBean> response) {
                        // The data is used only when the HTTP status is successful and the body
                        // code equals "0000". With that code but no result, the server's desc is
                        // toasted; any other outcome shows the fixed failure toast.
                        if (response.isSuccessful() && "0000".equals(response.body().getCode())) {
                            if (response.body().getResultBean() != null) {


                                PetBaiKeBean.ResultBeanBean.PetBean petBean = response.body().getResultBean().getPet();
                                nameTv.setText(petBean.getPet_name());
                                nameTv.setTypeface(FontUtils.Init().getAliHui(getAssets()));
                                descTv.setText(petBean.getDesc());
                                simpleDraweeView.setImageURI(petBean.getPet_image());

                                // The info rows are fixed label and value pairs in a set order.
                                // setNewData replaces whatever infoAdapter held.
                                List<PetBaikeListBean> baikeListBeans = new ArrayList<>();
                                baikeListBeans.add(new PetBaikeListBean("中文名", petBean.getChinese_name()));
                                baikeListBeans.add(new PetBaikeListBean("体型", petBean.getShape()));
                                baikeListBeans.add(new PetBaikeListBean("英文名", petBean.getEnglish_name()));
                                baikeListBeans.add(new PetBaikeListBean("原产地", petBean.getOrigin()));
                                baikeListBeans.add(new PetBaikeListBean("毛色", petBean.getCoat_color()));
                                baikeListBeans.add(new PetBaikeListBean("别名", petBean.getAlias_name()));
                                baikeListBeans.add(new PetBaikeListBean("毛长", petBean.getHair_length()));
                                baikeListBeans.add(new PetBaikeListBean("体重", petBean.getWeight()));
                                baikeListBeans.add(new PetBaikeListBean("寿命", petBean.getLife()));
                                baikeListBeans.add(new PetBaikeListBean("功能", petBean.getFunction()));
                                infoAdapter.setNewData(baikeListBeans);


                                // addData appends to the grid rather than replacing its rows;
                                // getData runs only once, from onCreate.
                                List<PetBaikeListBean> xxList = new ArrayList<>();
                                xxList.add(new PetBaikeListBean("体味程度", petBean.getTaste()));
                                xxList.add(new PetBaikeListBean("运动量", petBean.getExercise()));
                                xxList.add(new PetBaikeListBean("耐热程度", petBean.getHeat()));
                                xxList.add(new PetBaikeListBean("护家程度", petBean.getProtect_family()));
                                xxList.add(new PetBaikeListBean("耐寒程度", petBean.getCold()));
                                xxList.add(new PetBaikeListBean("美容程度", petBean.getCosmetology()));
                                xxList.add(new PetBaikeListBean("友善程度", petBean.getFriendly()));
                                xxList.add(new PetBaikeListBean("口水程度", petBean.getSaliva()));
                                xxList.add(new PetBaikeListBean("粘人程度", petBean.getClinging()));
                                xxList.add(new PetBaikeListBean("掉毛程度", petBean.getHair_loss()));
                                xxList.add(new PetBaikeListBean("喜叫程度", petBean.getCheer()));
                                xxList.add(new PetBaikeListBean("可训程度", petBean.getTrain()));
                                xxList.add(new PetBaikeListBean("饲养难度", petBean.getFeed()));
                                xxList.add(new PetBaikeListBean("关爱需求", petBean.getCare()));
                                xxAdapter.addData(xxList);

                                // listAdapter.getData() returns only the data items, not the
                                // header, so the menu below gets one entry per content section, in
                                // the same order. For example, three sections give three menu
                                // entries, with the first checked.
                                listAdapter.addData(response.body().getResultBean().getContent());

                                List<PetBaiKeMenuBean> menuList = new ArrayList<>();
                                for (int i = 0; i < listAdapter.getData().size(); i++) {
                                    menuList.add(new PetBaiKeMenuBean(listAdapter.getData().get(i).getName()));
                                }
                                // The size guard avoids get(0) on an empty list when the response
                                // has no sections.
                                if (menuList.size() > 0) menuList.get(0).setCheck(true);
                                keMenudapter.setNewData(menuList);

                            } else {
                                ToastUtils.showToast(response.body().getDesc());
                            }
                        } else {
                            ToastUtils.showToast("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<PetBaiKeBean> call, Throwable t) {
                        // Network errors and exceptions show the same toast as a rejected
                        // response.
                        ToastUtils.showToast("请求失败");
                    }
                });


    }

}
