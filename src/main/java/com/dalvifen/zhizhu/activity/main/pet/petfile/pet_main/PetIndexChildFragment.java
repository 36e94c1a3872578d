/*
 * Shows one pet type's home pet files in a two-column staggered grid and narrows them by region,
 * age, sex and category. A single HomePetFilesListRequest holds the current filters. Each filter
 * change writes its field and calls getPetDatas, which posts the whole request and replaces the
 * list. Region, age and sex are picked in a PetMainFilterPopWindow whose region list comes from
 * getDataProvList. Category is picked in FilterCagatoryActivity and comes back through
 * onActivityResult. nowTextviewe remembers which filter label was opened, so its style can be set
 * to open, selected or default when the choice returns.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile.pet_main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetIndexChildAdapter;
import com.dalvifen.zhizhu.activity.main.pet.petfile.PetInfoActivity;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.bean.StringSelBean;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.HomePetFilesListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.MethodRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.HomePetFilesListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.StringListResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PetIndexChildFragment extends BaseFragment {

    /**
     * refreshIv spins while the list reloads, and both refresh images stay disabled until the
     * request ends.
     */
    @BindView(R.id.home_pet_refresh)
    ImageView refreshIv;
    @BindView(R.id.data_refresh)
    ImageView refreshIv1;
    @BindView(R.id.petindex_filter_place)
    TextView petindexFilterPlace;
    @BindView(R.id.petindex_filter_age)
    TextView petindexFilterAge;
    @BindView(R.id.petindex_filter_sex)
    TextView petindexFilterSex;
    @BindView(R.id.petindex_filter_caga)
    TextView petindexFilterCaga;
    @BindView(R.id.pet_index_list)
    RecyclerView petIndexList;
    private ProgressDialog loadingDialog;

    PetIndexChildAdapter listAdapter;
    HomePetFilesListRequest homePetFilesListRequest;

    /**
     * nowTextviewe is set when a filter opens and is read when its result arrives. popShowHeight
     * is the y offset at which the pop window is shown.
     */
    PetMainFilterPopWindow filterPopWindow;
    TextView nowTextviewe;
    int popShowHeight;
    public OnViewChange onViewChange;
    ObjectAnimator startAnimator;
    /**
     * Maps an age range label to the value the request sends.
     */
    HashMap<String, String> ageMap = new HashMap<>();

    String type;

    @Override
    protected int getLayoutId() {
        // Reads type from the arguments, so the fragment must be created through newInstance or
        // otherwise be given a "type" argument.
        type = getArguments().getString("type");
        return R.layout.fragment_petindex_child;
    }

    public static PetIndexChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PetIndexChildFragment fragment = new PetIndexChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Gives light status and navigation bars, with the content laid out under the status bar.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        loadingDialog = new ProgressDialog(getActivity());
        // Status bar height plus 133 dp converted to pixels; the pop window is shown at this
        // offset from the top.
        popShowHeight = ScreenUtil.getStatusHeight(getActivity()) + ScreenUtil.dip2px(50 + 83);

        // Each start turns the refresh icon one full circle in 800 ms.
        startAnimator = ObjectAnimator.ofFloat(refreshIv, "rotation", 0, 360);
        startAnimator.setDuration(800);
        petIndexList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listAdapter = new PetIndexChildAdapter(getActivity());
        petIndexList.setAdapter(listAdapter);

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ScreenUtil.dip2px(6), ScreenUtil.dip2px(12), ScreenUtil.dip2px(6), 0);
        petIndexList.addItemDecoration(itemDecoration);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A logged-in user opens the pet's info, and isMy is true when the file's userId
            // matches the current user. Otherwise login opens with request code 1, the same code
            // the category picker uses.
            if (Constants.UserManager.isLogin()) {
                startActivity(new Intent(getActivity(), PetInfoActivity.class).putExtra("isMy", listAdapter.getData().get(position).getUserId().equals(Constants.UserManager.get().realmGet$id())).putExtra("isAdopt", true).putExtra("petid", listAdapter.getData().get(position).getId()));
            } else {
                startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 1);
            }
        });

        // Built once and reused, with each filter change editing it in place. IsFirstReq is "true"
        // until the first successful load.
        homePetFilesListRequest = new HomePetFilesListRequest("userPetFilesHandler");
        homePetFilesListRequest.setMethodName("queryHomePetFilesList");
        homePetFilesListRequest.setUserId(Constants.UserManager.get().realmGet$id());
        homePetFilesListRequest.setPetCatagory(type);
        homePetFilesListRequest.setIsFirstReq("true");

        getDataProvList();
        getPetDatas();

        filterPopWindow = new PetMainFilterPopWindow(getActivity());
        filterPopWindow.setOnStringSelectListener(new PetMainFilterPopWindow.OnStringSelectListener() {
            @Override
            public void selectPlace(String type) {
                // A "全部" choice clears the region to an empty string.
                homePetFilesListRequest.setProvCd(getStr(type));
                upFilterTvSelectEd(type);

                getPetDatas();
            }

            @Override
            public void selectAge(String type) {
                // For example, "1岁-3岁" sends "3". A "全部" choice becomes "", which is not a key in
                // ageMap, so the age number becomes null.
                homePetFilesListRequest.setAgeNum(ageMap.get(getStr(type)));
                upFilterTvSelectEd(type);

                getPetDatas();
            }

            @Override
            public void selectSex(String type) {
                homePetFilesListRequest.setSex(getStr(type));
                upFilterTvSelectEd(type);

                getPetDatas();
            }

            @Override
            public void cancle() {
                isCancle();
            }
        });


        // age range label -> request value
        ageMap.put("0-6月", "1");
        ageMap.put("6月-1岁", "2");
        ageMap.put("1岁-3岁", "3");
        ageMap.put("3岁-6岁", "4");
        ageMap.put("6岁以上", "5");


        return v;
    }

    // "全部" (all) means no filter
    private String getStr(String s) {
        return s.contains("全部") ? "" : s;
    }

    private void isCancle() {
        // Tests whether the label is still a default caption by finding it as a substring of the
        // joined captions. "年龄" is found, so the default style returns; "1岁-3岁" is not found, so
        // the selected style is applied again.
        if ("区域宠物品种年龄性别".contains(nowTextviewe.getText().toString())) {
            upFilterTvDefault();
        } else {
            upFilterTvSelectEd(nowTextviewe.getText().toString());
        }
    }

    /**
     * Style while the filter is open: the open icon, bold text and the primary color.
     */
    private void upFilterTvSelectIg() {
        nowTextviewe.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_petindex_filter_sel), null);
        nowTextviewe.setTypeface(Typeface.DEFAULT_BOLD);
        nowTextviewe.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Style after a choice: the chosen text, the chosen icon and dark bold text.
     */
    private void upFilterTvSelectEd(String text) {
        nowTextviewe.setText(text);
        nowTextviewe.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_petindex_filter_seled), null);
        nowTextviewe.setTypeface(Typeface.DEFAULT_BOLD);
        nowTextviewe.setTextColor(getResources().getColor(R.color.black_text_2f));
    }

    /**
     * Style with no filter: the default icon, normal weight and gray text.
     */
    private void upFilterTvDefault() {
        nowTextviewe.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_petindex_filter_def), null);
        nowTextviewe.setTypeface(Typeface.DEFAULT);
        nowTextviewe.setTextColor(getResources().getColor(R.color.gray_text_9c));
    }

    @OnClick({R.id.home_pet_refresh, R.id.data_refresh, R.id.petindex_filter_place, R.id.petindex_filter_age, R.id.petindex_filter_sex, R.id.petindex_filter_caga})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_pet_refresh:
                // Stays disabled until getPetDatas re-enables it on success or failure, so taps
                // made while a load is running do nothing.
                refreshIv.setEnabled(false);
                startAnimator.start();

                getPetDatas();
                break;
            case R.id.data_refresh:
                refreshIv1.setEnabled(false);

                getPetDatas();
                break;
            case R.id.petindex_filter_place:
                toFilter(petindexFilterPlace, PetMainFilterPopWindow.TYPE_PLACE);
                break;
            case R.id.petindex_filter_age:
                toFilter(petindexFilterAge, PetMainFilterPopWindow.TYPE_AGE);
                break;
            case R.id.petindex_filter_sex:
                toFilter(petindexFilterSex, PetMainFilterPopWindow.TYPE_SEX);
                break;
            case R.id.petindex_filter_caga:
                // Passes the current label as "kind" only when a kind id is set, so the picker
                // shows its current row only after a category was chosen.
                startActivityForResult(new Intent(getActivity(), FilterCagatoryActivity.class).putExtra("kind", TextUtils.isEmpty(homePetFilesListRequest.getPetKindId()) ? "" : petindexFilterCaga.getText()).putExtra("type", type), 1);
                nowTextviewe = petindexFilterCaga;
                upFilterTvSelectIg();
                break;
        }
    }

    /**
     * type here is the pop window mode: 1 is region, 2 is age, 3 is sex.
     */
    private void toFilter(TextView textview, int type) {
        nowTextviewe = textview;
        filterPopWindow.setType(type);
        filterPopWindow.showPopupWindow(0, popShowHeight);
        // Tells the host that the filter window has opened.
        if (onViewChange != null) {
            onViewChange.change();
        }

        upFilterTvSelectIg();
    }

    private void getDataProvList() {
        MethodRequest methodRequest = new MethodRequest("userPetFilesHandler");
        methodRequest.setMethodName("queryDataProvList");
        Call<StringListResult> call = RetrofitManager.getInstance().getRequestService().queryDataProvList(RetrofitManager.setRequestBody(methodRequest));
        call.enqueue(new RequestCallback<StringListResult>() {
            @Override
            public void success(StringListResult result) {
                if (result.getResultBean() != null) {
                    List<StringSelBean> data = new ArrayList<>();
                    // Wraps each region string in a StringSelBean for the pop window. On failure
                    // the pop window gets no region data.
                    for (int i = 0; i < result.getResultBean().getDataList().size(); i++) {
                        data.add(new StringSelBean(result.getResultBean().getDataList().get(i)));
                    }

                    filterPopWindow.setPlaceData(data);
                }
            }

            @Override
            public void failure(int status) {

            }
        });
    }

    private void getPetDatas() {
        loadingDialog.setMessage("数据获取中，请稍候...");
        loadingDialog.show();

        Call<HomePetFilesListResult> call = RetrofitManager.getInstance().getRequestService().queryHomePetFilesList(RetrofitManager.setRequestBody(homePetFilesListRequest));

        call.enqueue(new RequestCallback<HomePetFilesListResult>() {
            @Override
            public void success(HomePetFilesListResult result) {
                // Cleared only on success, so if the first request fails, the next one still sends
                // "true".
                homePetFilesListRequest.setIsFirstReq(null);

                if (result.getResultBean() != null) {
                    // Scrolls to the top so that the new list starts from its first item.
                    petIndexList.scrollToPosition(0);

                    listAdapter.setNewData(result.getResultBean().getDataList());

                    listAdapter.loadMoreComplete();

                } else {
                    // A null result keeps the current list and marks load-more as failed.
                    listAdapter.loadMoreFail();
                }

                loadingDialog.dismiss();
                refreshIv1.setEnabled(true);
                refreshIv.setEnabled(true);
            }

            @Override
            public void failure(int status) {
                listAdapter.loadMoreFail();
                loadingDialog.dismiss();
                refreshIv1.setEnabled(true);
                refreshIv.setEnabled(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both the category picker and login. Null data restores the label's
        // style. Otherwise petid becomes the kind id (empty for "全部"), variety becomes the label,
        // and the list reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data == null) {
                isCancle();
            } else {
                homePetFilesListRequest.setPetKindId(data.getStringExtra("petid"));
                upFilterTvSelectEd(data.getStringExtra("variety"));
                getPetDatas();
            }
        }
    }

    public void setOnViewChange(OnViewChange onViewChange) {
        this.onViewChange = onViewChange;
    }

    @Override
    protected void initData() {

    }

    /**
     * Implemented by the host to learn when a filter pop window opens.
     */
    public interface OnViewChange {
        void change();
    }
}
