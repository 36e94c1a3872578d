/*
 * Shows a paged, pull-to-refresh list of one user's pet files; for the signed-in user's own list
 * it also offers delete and a scan-based add flow. getData1() loads one page per call using the
 * shared page counter, which moves forward only after a full page. refreshData() resets that
 * counter after a delete, after a creation, or when the edit flag in shared preferences is set.
 * Adding asks for camera permission, opens the scan screen with request code PETRESULT, may
 * look up a category in getPetInfo(), then opens CreatPetFileActivity for CREATE; an OK result
 * from that screen reloads the list.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.response.AIResult;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetFileListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetFilesListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetInfoRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFilesListResult;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PetFileActivity extends BaseActivity {
    /**
     * Request code for the scan screen, which pet() passes.
     */
    public final static int PETRESULT = 100;
    /**
     * Request code for CreatPetFileActivity; an OK result with this code calls refreshData().
     */
    public final static int CREATE = 101;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.petfile_add)
    ImageView imageViewAdd;

    /**
     * Next page to request, counting from 1; getData1 increases it only after a full page arrives.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Holds every loaded page; it is emptied when page 1 arrives and then given whole to the
     * adapter.
     */
    List<PetFileBean> dataList = new ArrayList<>();

    PetFileListAdapter listAdapter;
    String userId;
    /**
     * True when userId matches the signed-in user's id. It decides whether the delete and add
     * controls appear and whether only public files are requested.
     */
    boolean isMy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petfile);
        ButterKnife.bind(this);
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        userId = getIntent().getStringExtra("userId");
        // Requires the "userId" extra, because equals is called on it directly.
        isMy = userId.equals(Constants.UserManager.get().realmGet$id());
        titleName.setText("宠物档案");
        titleRight.setText("添加");
        titleRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Both add controls start hidden; getData1's success handler decides which one to show
        // once the list size is known.
        titleRight.setVisibility(View.GONE);
        imageViewAdd.setVisibility(View.GONE);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new PetFileListAdapter(isMy, R.layout.item_petfile);
        recyclerView.setAdapter(listAdapter);
        listAdapter.bindToRecyclerView(recyclerView);
        listAdapter.setEmptyView(View.inflate(this, R.layout.empty_petfilelist, null));
        // Scrolling to the end calls getData1 with the current page, which appends the next page.
        listAdapter.setOnLoadMoreListener(() -> getData1(), recyclerView);
        listAdapter.disableLoadMoreIfNotFullPage();

        // A tap on the item's R.id.right child asks for confirmation before deleting. A tap on
        // R.id.content opens PetInfoActivity with isMy and the file id.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.right) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PetFileActivity.this);
                builder.setMessage("是否删除当前宠物档案?");
                builder.setNegativeButton("否", (dialog13, which) -> {
                });
                builder.setPositiveButton("删除", (dialog1, which) -> {
                    // position is captured when the dialog opens, but the id is read only when the
                    // delete button is pressed.
                    delPetFile(listAdapter.getData().get(position).getId());
                });
                builder.create().show();
            } else if (view.getId() == R.id.content) {
                startActivity(new Intent(this, PetInfoActivity.class).putExtra("isMy", isMy).putExtra("petid", listAdapter.getData().get(position).getId()));
            }
        });
        getData1();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "petfileedit" flag is set back to false before reloading, so one set flag gives
        // exactly one refresh.
        if (SPUtils.getBoolean(this, "petfileedit", false)) {
            SPUtils.put(this, "petfileedit", false);
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag on exit keeps an old value from forcing a refresh the next time this
        // screen opens.
        SPUtils.put(this, "petfileedit", false);
    }


    @OnClick({R.id.return_btn, R.id.title_right, R.id.petfile_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // The empty-list add image and the title "add" text both start the same scan flow.
            case R.id.petfile_add:
            case R.id.title_right:
                pet();
                break;
        }
    }

    private void getData1() {
        PetFilesListRequest request = new PetFilesListRequest("userPetFilesHandler");
        request.setMethodName("queryPetFilesList");
        request.setPageNumber(String.valueOf(page));
        request.setPageSize(String.valueOf(pageSize));
        // Another user's list requests only public files by setting isPublic to "1"; the user's
        // own list leaves the field unset.
        if (!isMy) {
            request.setIsPublic("1");
        }
        request.setUserId(userId);
        RetrofitManager.getInstance().getRequestService().queryPetFilesList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<PetFilesListResult>() {
            @Override
            public void success(PetFilesListResult result) {
                // A null data list is treated as a paging failure: loadMoreFail is called and the
                // visible rows stay as they were.
                if (result.getResultBean().getDataList() != null) {
                    // When page 1 arrives the old rows are dropped, so a refresh replaces the
                    // list; later pages are appended.
                    if (page == 1)
                        dataList.clear();
                    dataList.addAll(result.getResultBean().getDataList());
                    listAdapter.setNewData(dataList);
                    // A short page ends paging. With pageSize 20, a page of 20 items moves page
                    // from 1 to 2 and allows more loading; a page of 13 items calls loadMoreEnd
                    // and page stays the same.
                    if (result.getResultBean().getDataList().size() < pageSize) {
                        listAdapter.loadMoreEnd();
                    } else {
                        listAdapter.loadMoreComplete();
                        page++;
                    }
                } else {
                    listAdapter.loadMoreFail();
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);

                // Only for the user's own list: a non-empty list shows the title "add" text, and
                // an empty list shows the large add image instead.
                if (isMy) {
                    if (listAdapter.getData().size() > 0) {
                        titleRight.setVisibility(View.VISIBLE);
                        imageViewAdd.setVisibility(View.GONE);
                    } else {
                        titleRight.setVisibility(View.GONE);
                        imageViewAdd.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failure(int code) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                listAdapter.loadMoreFail();
            }
        });
    }

    private void delPetFile(String petId) {
        PetInfoRequest request = new PetInfoRequest("userPetFilesHandler");
        request.setMethodName("deletePetFiles");
        request.setId(petId);
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ToastUtils.showToast("删除成功");
                // Reloads from page 1 so the deleted file disappears from the list.
                refreshData();
            }

            @Override
            public void failure(int code) {
            }
        });
    }

    private void getPetInfo(String catagory) {
        RetrofitManager.getInstance().getRequestService().getPetCatagory(catagory).enqueue(new Callback<PetCatagoryBean>() {
            @Override
            public void onResponse(Call<PetCatagoryBean> call, Response<PetCatagoryBean> response) {
                Intent intent = new Intent(PetFileActivity.this, CreatPetFileActivity.class);
                // Only a successful response with code "0000" and a non-null result fills in
                // variety, petid and catagory. Otherwise the creation screen still opens with no
                // preset values, and onFailure does the same.
                if (response.isSuccessful() && "0000".equals(response.body().getCode()) && response.body().getResultBean() != null) {
                    intent.putExtra("variety", response.body().getResultBean().getPet_name());
                    intent.putExtra("petid", String.valueOf(response.body().getResultBean().getPet_id()));
                    intent.putExtra("catagory", response.body().getResultBean().getPet_catagory());
                }
                toCreate(intent);

            }

            @Override
            public void onFailure(Call<PetCatagoryBean> call, Throwable t) {
                toCreate(new Intent(PetFileActivity.this, CreatPetFileActivity.class));
            }
        });
    }

    private void toCreate(Intent intent) {
        startActivityForResult(intent, CREATE);
    }


    private void pet() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Scanning starts only if camera permission is granted; if it is denied, nothing happens.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(PetFileActivity.this, CaptureActivity.class);
                /*ZxingConfig是配置类
                 * 设置是否播放提示音、震动、扫描框颜色等
                 * */
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setReactColor(R.color.transparent);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.transparent);//设置扫描框边框颜色
                config.setFullScreenScan(true);//是否全屏扫描
                intent.putExtra("zxingConfig", config);
                if (!TextUtils.isEmpty(Constants.UserManager.get().realmGet$id())) {
                    config.setUserId(Constants.UserManager.get().realmGet$id());
                }
                startActivityForResult(intent, PETRESULT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("Main", "requestCode=" + requestCode + "  resultCode=" + resultCode);
        // Only OK results are handled, so a cancelled scan or creation leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PETRESULT:
                    if (data != null) {
                        // If the "ignore" extra is true, the category lookup is skipped and a
                        // blank creation screen opens.
                        if (data.getBooleanExtra("ignore", false)) {
                            toCreate(new Intent(this, CreatPetFileActivity.class));
                        } else {
                            AIResult aiResult = (AIResult) data.getSerializableExtra("codedContent");
                            LogUtil.e("Main", "aiResult=" + aiResult);
                            // A null result or a null result bean ends the flow here and opens
                            // nothing.
                            if (aiResult != null && aiResult.getResultBean() != null) {
                                //跳转到发布宠物档案页面
                                getPetInfo(aiResult.getResultBean().getName());
                            }
                        }
                    }
                    break;
                case CREATE:
                    refreshData();
                    break;
            }
        }
    }

    /**
     * Resetting page and turning load-more back on undoes an earlier loadMoreEnd before page 1 is
     * fetched.
     */
    private void refreshData() {
        page = 1;
        listAdapter.setEnableLoadMore(true);
        getData1();
    }
}
