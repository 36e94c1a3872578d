/*
 * Lists pet adoption notifications by merging a local cache with new items from the server.
 * onCreate loads every stored PetFileNotify into allListCache, shows it, then calls getMessage.
 * getMessage sends the saved "adopt_time" stamp and the user id. On success it saves the current
 * time as the new stamp, maps each returned item to a PetFileNotify, shows the new items ahead of
 * the cache and stores only the new ones. Tapping an item opens PetInfoActivity for that pet; the
 * sign-up row hides the count badge and opens AdoptSignUpMsgActivity.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.NewPetAdtopAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.date.DateUtils;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetNewPetAdtopRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.NewPetAdtopResult;
import com.dalvifen.zhizhu.model.PetFileNotify;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.view.NotifyTextview;

import java.util.ArrayList;
import java.util.List;

public class AdoptMsgActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NewPetAdtopAdapter newsListAdapter;
    @BindView(R.id.notice_icon)
    NotifyTextview notifyTextview;
    private int page = 1;
    private int pageSize = 20;
    List<PetFileNotify> dataList = new ArrayList<>();
    /**
     * Holds only what the database had when the screen opened. dataList is rebuilt from this on
     * each successful fetch, so it does not grow through repeated merges.
     */
    List<PetFileNotify> allListCache = new ArrayList<>();
    int petadoptCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_msg);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("领养通知");
        // A count above zero shows the badge with that number; zero or a missing extra leaves the
        // badge as the layout defines it.
        petadoptCount=getIntent().getIntExtra("petadoptCount",0);
        if (petadoptCount>0){
            notifyTextview.setVisibility(View.VISIBLE);
            notifyTextview.setTextCount(String.valueOf(petadoptCount));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the stamp read before the fetch, so it keeps the previous time even
        // after a successful fetch overwrites the preference.
        newsListAdapter = new NewPetAdtopAdapter(R.layout.item_pet_adopt_newslist,SPUtils.getString(this,"adopt_time"));
        recyclerview.setAdapter(newsListAdapter);
        newsListAdapter.bindToRecyclerView(recyclerview);

        newsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getData() is read at click time, so position indexes whatever list was last passed
            // to setNewData.
            PetFileNotify dataListBean = newsListAdapter.getData().get(position);
            startActivity(new Intent(this, PetInfoActivity.class)
                    .putExtra("isMy",false)
                    .putExtra("isAdopt",true)
                    .putExtra("petid", dataListBean.getPetId())
            );
        });
        allListCache.addAll(DB.queryAll(PetFileNotify.class));
        dataList.addAll(allListCache);
        newsListAdapter.setNewData(dataList);
        getMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getMessage() {
        PetNewPetAdtopRequest request = new PetNewPetAdtopRequest("userPetAdoptNewsHandler");
        request.setMethodName("queryNewPetAdtop");
        // Sends the time of the last successful fetch, which success updates, as the notification
        // time.
        request.setNotificationTime(SPUtils.getString(AdoptMsgActivity.this,"adopt_time"));
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().queryNewPetAdtop(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<NewPetAdtopResult>() {

            @Override
            public void success(NewPetAdtopResult petAdoptNewsListResult) {
                // The stamp moves forward before the data list is checked, so it advances even
                // when the list comes back null.
                SPUtils.putString(AdoptMsgActivity.this,"adopt_time", DateUtils.getNow());
                if (petAdoptNewsListResult.getResultBean().getDataList() != null) {
                    List<PetFileNotify> tempList = new ArrayList<>();
                    for (NewPetAdtopResult.ResultBeanBean.DataListBean dataListBean:petAdoptNewsListResult.getResultBean().getDataList()){
                        PetFileNotify notify=new PetFileNotify();
                        notify.setId(dataListBean.getId());
                        notify.setPetId(dataListBean.getPetId());
                        notify.setAdoptId(dataListBean.getAdoptId());
                        notify.setContent(dataListBean.getContent());
                        notify.setCreateAt(dataListBean.getCreateAt());
                        notify.setIsRead(dataListBean.getIsRead());
                        notify.setNewsType(dataListBean.getNewsType());
                        notify.setTitle(dataListBean.getTitle());
                        notify.setUserIdMaster(dataListBean.getUserIdMaster());
                        notify.setUserIdSlave(dataListBean.getUserIdSlave());
                        // The image is copied only when the photo object exists and its URL is
                        // non-empty; otherwise the field keeps its default.
                        if (dataListBean.getPetPhotos()!=null&&!TextUtils.isEmpty(dataListBean.getPetPhotos().getOssPetImage())){
                            notify.setOssPetImage(dataListBean.getPetPhotos().getOssPetImage());
                        }
                        tempList.add(notify);
                    }
                    // New notifications first, followed by the locally cached ones
                    dataList.clear();
                    dataList.addAll(tempList);
                    dataList.addAll(allListCache);
                    newsListAdapter.setNewData(dataList);
                    // Only the fetched items are written, because the cached ones came from the
                    // database and are already stored there.
                    DB.addAsync(tempList);
                }
            }

            @Override
            public void failure(int errorCode) {


            }
        });
    }


    @OnClick({R.id.return_btn, R.id.sign_up_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.sign_up_layout:
                // The badge is hidden as soon as the row is tapped, before the sign-up screen
                // opens.
                notifyTextview.setVisibility(View.GONE);
                startActivity(new Intent(this,AdoptSignUpMsgActivity.class));
        }
    }

}
