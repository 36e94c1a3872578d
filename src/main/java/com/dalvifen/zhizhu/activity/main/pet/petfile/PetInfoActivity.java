/*
 * Shows one pet's profile, identified by the "petid" intent extra. onCreate sizes the header and
 * the square photo banner and picks owner or visitor controls from the intent extras. getInfo then
 * fetches the details and fills the name, kind, story, view count, state icon, fact chips and
 * banner. The response is kept in petFileInfoResult, petFileBean, petOwnersId and the kind fields,
 * which the click handler, share popup and adoption check read later; those actions do nothing
 * until the first response arrives. Visitors also send a view-count increment. For an adoptable
 * pet, the bottom adoption bar slides in and out as the scroll view reports reaching or leaving
 * the bottom.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.ViewHolder;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetInfoTopAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.jMessage.JMRegisterAndLogin;
import com.dalvifen.zhizhu.lib.bean.PetInfoTopBean;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptDetailsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetInfoRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetViewNumRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileInfoResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.FontUtils;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 宠物详情
 */
public class PetInfoActivity extends BaseActivity {

    @BindView(R.id.bannerViewPager)
    BannerViewPager bannerViewPager;
    @BindView(R.id.banner_number)
    TextView bannerNum;
    @BindView(R.id.petinfo_state)
    ImageView petinfoState;
    @BindView(R.id.petinfo_name)
    TextView petinfoName;
    @BindView(R.id.petinfo_sex)
    ImageView petinfoSex;
    @BindView(R.id.petinfo_kind)
    TextView petinfoKind;
    @BindView(R.id.petinfo_story)
    TextView petinfoStory;
    @BindView(R.id.petinfo_story_title)
    TextView petinfoStoryTitle;
    @BindView(R.id.petinfo_story_iv1)
    ImageView petinfoStoryIv1;
    @BindView(R.id.petinfo_story_iv2)
    ImageView petinfoStoryIv2;
    /**
     * Spacer sized to the status bar height, because the window lays content out underneath the
     * status bar.
     */
    @BindView(R.id.petinfo_top)
    Space spaceView;
    @BindView(R.id.nestedscrollview)
    MyNestedScrollView nestedScrollView;
    @BindView(R.id.petinfo_list)
    RecyclerView recyclerView;
    @BindView(R.id.petinfo_look)
    TextView lookNumTv;
    @BindView(R.id.petinfo_edit)
    LinearLayout petEditLy;
    @BindView(R.id.petinfo_bottom_layout)
    LinearLayout petAdoptlayout;
    @BindView(R.id.petinfo_top_bg)
    View petinfo_top_bg;
    @BindView(R.id.petinfo_story_layout)
    LinearLayout petinfoStoryLayout;
    @BindView(R.id.petinfo_story_def)
    ImageView petinfoStoryDef;
    /**
     * Rebuilt on each response. The list is cleared, then an age chip is added only when age is
     * non-empty. Sterilization, vaccination and deworming chips follow, each showing the done
     * variant only for "1" and the not-done variant otherwise.
     */
    PetInfoTopAdapter petInfoTopAdapter;

    /**
     * Sent with the detail, view-count and adoption requests and passed on to the chat and
     * adoption screens.
     */
    String petid;
    /**
     * Set only by a successful getInfo, so the share button does nothing before the first
     * response.
     */
    PetFileBean petFileBean;
    /**
     * The chat and adoption buttons return early while this is still null.
     */
    PetFileInfoResult petFileInfoResult;
    //宠物主人id
    String petOwnersId;
    /**
     * The kind row opens the encyclopedia screen only once petKindId is non-empty.
     */
    String petKindId;
    String petKindName;
    /**
     * Created by startPopsAnimTrans; both move petAdoptlayout along translationY between 0 and
     * 156dp.
     */
    ObjectAnimator hideAnimator;
    ObjectAnimator showAnimator;
    /**
     * Tracks whether the adoption bar is shown, so the scroll listener starts an animation only
     * when the state changes, not on every scroll callback.
     */
    boolean isShow;
    PetSharePopupWindow petSharePopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_info);
        ButterKnife.bind(this);
        //内容延伸到状态栏下，导航栏使用浅色样式
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (spaceView != null)
            spaceView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);
        // The header background covers the status bar plus 44dp; for example, a 72px status bar on
        // a 3x screen plus 132px gives 204px.
        petinfo_top_bg.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this) + ScreenUtil.dip2px(44);
        petid = getIntent().getStringExtra("petid");
        // The isMy and isAdopt extras only set the first layout. getInfo calls initV again with
        // values taken from the response, which replace them.
        boolean petIsMy = getIntent().getBooleanExtra("isMy", false);
        // Owners viewing their own pet do not add to its view count.
        if (!petIsMy) {
            upViewNum();
        }
        initV(petIsMy, getIntent().getBooleanExtra("isAdopt", false));
        petinfoName.setTypeface(FontUtils.Init().getAliHui(getAssets()));
        petinfoStoryTitle.setTypeface(FontUtils.Init().getAliHui(getAssets()));
        // Makes the banner square at full screen width before data arrives; initBannerView repeats
        // this when the photos load.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        layoutParams.height = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
        bannerViewPager.setLayoutParams(layoutParams);


        petInfoTopAdapter = new PetInfoTopAdapter(R.layout.item_petinfo_top);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(petInfoTopAdapter);

        petSharePopupWindow = new PetSharePopupWindow(this);

        // Runs last because the response callback writes into the adapter and share popup created
        // above.
        getInfo();
    }

    /**
     * Chooses the bottom controls: the edit button for the owner, and for a visitor viewing an
     * adoptable pet, the adoption bar that slides with scrolling.
     */
    private void initV(boolean petIsMy, boolean petIsAdopt) {
        // Cleared first, so that when getInfo calls this again any scroll listener set earlier is
        // dropped before the new choice is made.
        nestedScrollView.setBottomChangerListener(null);
        petAdoptlayout.setVisibility(View.GONE);
        if (petIsMy) {
            petEditLy.setVisibility(View.VISIBLE);
        } else {
            petEditLy.setVisibility(View.GONE);
            if (petIsAdopt) {
                petAdoptlayout.setVisibility(View.VISIBLE);
                // Fresh animators must exist before the start call below and before the scroll
                // listener can fire.
                startPopsAnimTrans();
                // The 250 ms hide runs while the bar is gone. After 350 ms the bar becomes visible
                // again, already translated 156dp down.
                hideAnimator.start();
                petAdoptlayout.setVisibility(View.GONE);
                petAdoptlayout.postDelayed(() -> {
                    petAdoptlayout.setVisibility(View.VISIBLE);
                }, 350);
                // The bar now counts as hidden, so the first bottom-reached event slides it in.
                isShow = false;
                // Reaching the bottom shows the bar and scrolling away hides it. isShow stops an
                // animation from restarting when the bar is already in that state.
                nestedScrollView.setBottomChangerListener(isBottom -> {
                    if (isBottom) {
                        if (!isShow) {
                            showAnimator.start();
                            isShow = true;
                        }
                    } else {
                        if (isShow) {
                            hideAnimator.start();
                            isShow = false;
                        }
                    }
                });
            }
        }
    }

    @OnClick({R.id.return_btn, R.id.pet_adopt_btn, R.id.pet_adopt_submit, R.id.petinfo_edit, R.id.share_btn, R.id.petinfo_kindLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.pet_adopt_btn://私聊
                // Nothing to act on before the details arrive.
                if (petFileInfoResult == null) return;
                LogUtil.d("ffffffffffffff虚拟账号", petFileInfoResult.getResultBean().getIsVirtualId());
                // When the owner's isVirtualId is "1", chat is refused and a toast points to the
                // story instead.
                if ("1".equals(petFileInfoResult.getResultBean().getIsVirtualId())) {
                    ToastUtils.showToast("详情请查阅故事内容");
                    return;
                }
                // The chat target is the owner id with the "020" prefix, and the pet id is passed
                // along with it.
                JMRegisterAndLogin.startChat(this, "020" + petOwnersId,petid);
                break;
            case R.id.pet_adopt_submit://申请领养
                // The analytics event is recorded before the null check, so every tap counts,
                // including taps made before data arrives.
                MobclickAgent.onEvent(this, "all_adopt_intention");
                if (petFileInfoResult == null) return;
                //虚拟账号不能申请领养
                if ("1".equals(petFileInfoResult.getResultBean().getIsVirtualId())) {
                    ToastUtils.showToast("详情请查阅故事内容");
                } else {
                    petAdoptVerify();
                }
                break;
            case R.id.petinfo_edit://编辑
                // Opens the editor with request code 0; onActivityResult reloads the screen when
                // it returns RESULT_OK.
                startActivityForResult(new Intent(this, CreatPetFileActivity.class).putExtra("petFileInfo", petFileBean), 0);
                break;
            case R.id.share_btn://分享
                if (petFileBean == null)
                    return;
                petSharePopupWindow.showPopupWindow(0, 0);
                break;
            case R.id.petinfo_kindLy://百科
                if (!TextUtils.isEmpty(petKindId))
                    startActivity(new Intent(this, PetBaiKeActivity.class).putExtra("kindId", petKindId).putExtra("kindName", petKindName));
                break;
        }
    }

    /**
     * Fetches the details by petid. On success it stores them in the shared fields and refreshes
     * every part of the screen. Failures are ignored, so the previous content stays.
     */
    private void getInfo() {
        PetInfoRequest petInfoRequest = new PetInfoRequest("userPetFilesHandler");
        petInfoRequest.setMethodName("queryPetFilesDetails");
        petInfoRequest.setId(petid);
        RetrofitManager.getInstance().getRequestService().queryPetFilesDetails(RetrofitManager.setRequestBody(petInfoRequest))
                .enqueue(new RequestCallback<PetFileInfoResult>() {
                    // Ownership compares the pet's userId with the logged-in user's id, and
                    // adoptable means petDemand "1". initV rebuilds the bottom controls from these
                    // two values.
                    @Override
                    public void success(PetFileInfoResult result) {
                        //是否是自己的宠物档案
                        initV(result.getResultBean().getUserId().equals(Constants.UserManager.get().realmGet$id()),
                                "1".equals(result.getResultBean().getPetDemand()));
                        // These fields are what the click handler, adoption check and share popup
                        // read later.
                        petFileInfoResult = result;
                        petOwnersId = result.getResultBean().getUserId();
                        petFileBean = result.getResultBean();
                        //名称
                        petinfoName.setText(result.getResultBean().getPetName());
                        petKindId = result.getResultBean().getPetKindId();
                        petKindName = result.getResultBean().getPetKindName();
                        petinfoKind.setText(petKindName);
                        //故事
                        petinfoStory.setText(result.getResultBean().getPetStory());
                        //看过人数
                        lookNumTv.setText(String.format("%s人看过", result.getResultBean().getViewNum()));
                        //性别
                        petinfoSex.setImageResource("公".equals(result.getResultBean().getPetSex()) ? R.drawable.icon_petfile_nan : R.drawable.icon_petfile_nv);
                        //状态 宠物需求
                        if ("1".equals(result.getResultBean().getPetDemand())) {
                            // petDemand "1", "2" or "3" picks one of three state images. Any other
                            // value, including null, clears the image with resource 0.
                            petinfoState.setImageResource(R.drawable.img_petinfo_state1);
                        } else if ("2".equals(result.getResultBean().getPetDemand())) {
                            petinfoState.setImageResource(R.drawable.img_petinfo_state2);
                        } else if ("3".equals(result.getResultBean().getPetDemand())) {
                            petinfoState.setImageResource(R.drawable.img_petinfo_state3);
                        } else {
                            petinfoState.setImageResource(0);
                        }
                        //宠物简介
                        petInfoTopAdapter.getData().clear();
                        petInfoTopAdapter.notifyDataSetChanged();
                        //年龄
                        if (!TextUtils.isEmpty(result.getResultBean().getPetAge()))
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_birth, "年龄", result.getResultBean().getPetAge()));
                        //绝育
                        if ("1".equals(result.getResultBean().getIsSterilizes()))
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_jy, "绝育", "已绝育"));
                        else
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_jy_no, "绝育", "未绝育"));
                        //疫苗
                        if ("1".equals(result.getResultBean().getIsVaccination()))
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_ym, "疫苗", "已接种"));
                        else
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_ym_no, "疫苗", "未接种"));
                        //驱虫
                        if ("1".equals(result.getResultBean().getIsExpellingParasite()))
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_qc, "驱虫", "已驱虫"));
                        else
                            petInfoTopAdapter.addData(new PetInfoTopBean(R.drawable.icon_petinfo_top_qc_no, "驱虫", "未驱虫"));
                        //图片
                        images.clear();
                        for (int i = 0; i < result.getResultBean().getPetPhotosList().size(); i++) {
                            // Each photo URL becomes a LocalMedia appended to images, the list the
                            // banner's click handler opens in the external preview.
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(result.getResultBean().getPetPhotosList().get(i).getOssPetImage());
                            localMedia.setMimeType("image/jpeg");
                            if (localMedia.getPath().endsWith("gif") || localMedia.getPath().endsWith(".GIF")) {
                                localMedia.setMimeType("image/gif");
                            }
                            images.add(localMedia);
                        }
                        //故事
                        if (TextUtils.isEmpty(result.getResultBean().getPetStory())) {
                            // An empty or null story shows the default image and hides the story
                            // block and its two images; a non-empty story does the reverse.
                            petinfoStoryDef.setVisibility(View.VISIBLE);
                            petinfoStoryLayout.setVisibility(View.GONE);
                            petinfoStoryIv1.setVisibility(View.GONE);
                            petinfoStoryIv2.setVisibility(View.GONE);
                        } else {
                            petinfoStoryDef.setVisibility(View.GONE);
                            petinfoStoryLayout.setVisibility(View.VISIBLE);
                            petinfoStoryIv1.setVisibility(View.VISIBLE);
                            petinfoStoryIv2.setVisibility(View.VISIBLE);
                        }
                        //宠物相册
                        initBannerView(result.getResultBean().getPetPhotosList());

                        // The share popup gets the bean here, so sharing always uses the latest
                        // loaded details.
                        petSharePopupWindow.setPetFileBean(petFileBean);
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    //领养意向验证，通过后进入领养申请
    private void petAdoptVerify() {
        // Asks the server to check an adoption request from the current user for this pet and
        // owner. Only a success response opens ApplyForAdoptionActivity with petid and
        // petOwnersId. Failures show nothing.
        PetAdoptDetailsRequest request = new PetAdoptDetailsRequest("userPetAdoptRecordHandler");
        request.setMethodName("petAdoptVerify");
        request.setUserId(petOwnersId);
        request.setAdoptUserId(Constants.UserManager.get().realmGet$id());
        request.setPetId(petid);
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        //成功后跳转
                        startActivity(new Intent(PetInfoActivity.this, ApplyForAdoptionActivity.class).putExtra("petid", petid).putExtra("petOwnersId", petOwnersId));
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Fire-and-forget increment of the view count, sent with the viewer's id. Both callbacks are
     * empty, so the result never changes the screen. It runs independently of getInfo, so the
     * count shown may or may not include this view.
     */
    private void upViewNum() {
        PetViewNumRequest petViewNumRequest = new PetViewNumRequest("userPetFilesHandler");
        petViewNumRequest.setMethodName("increasePetViewNum");
        petViewNumRequest.setId(petid);
        petViewNumRequest.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(petViewNumRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the photo banner. The banner is square at screen width and loops with autoplay every
     * 3000 ms, 1000 ms page scrolls and 4dp rounded corners. ViewPagerHolder builds the pages, and
     * a counter shows current/total.
     */
    private void initBannerView(List<PetFileBean.PetPhotosBean> bannerList) {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        bannerViewPager.setLayoutParams(layoutParams);
        // The counter starts at the first page; with 5 photos it reads "1/5".
        bannerNum.setText(String.format("%s/%s", 1, bannerList.size()));
        bannerViewPager.showIndicator(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setRoundCorner(ScreenUtil.dip2px(4))
                .setIndicatorColor(Color.parseColor("#80ffffff"), Color.parseColor("#46ADAA"))
                .setIndicatorGravity(0)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new ViewPagerHolder())
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int currentPostion) {
                        super.onPageSelected(currentPostion);
                        // Pages are zero-based, hence the +1; selecting index 2 of 5 shows "3/5".
                        bannerNum.setText(String.format("%s/%s", currentPostion + 1, bannerList.size()));
                    }
                })
                .setOnPageClickListener(position ->
                        PictureSelector.create(PetInfoActivity.this).themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, images))
                .create(bannerList);

    }

    /**
     * Filled in getInfo and read by the banner's page-click handler.
     */
    List<LocalMedia> images = new ArrayList<>();

    /**
     * Binds one photo per banner page into the item_image2 layout.
     */
    public class ViewPagerHolder implements ViewHolder<PetFileBean.PetPhotosBean> {

        @Override
        public void onBind(View view, PetFileBean.PetPhotosBean data, int position, int size) {
            int screenWidth = ScreenUtil.getScreenWidth(PetInfoActivity.this);
            SimpleDraweeView id_image = (SimpleDraweeView) view.findViewById(R.id.image);
            id_image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            // The image is screen width wide and 0.93333334 of that tall, center-cropped; a 1080px
            // screen gives (int) 1008.0000072 = 1008px.
            id_image.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.93333334F)));
            id_image.setImageURI(data.getOssPetImage());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image2;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the edit screen. On RESULT_OK the "petfileedit" flag is saved as true and
        // the details are reloaded so the edits appear.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            SPUtils.put(this, "petfileedit", true);
            getInfo();
        }
    }

    /**
     * 布局的显示与消失动画组合
     */
    private void startPopsAnimTrans() {
        // Hide moves the bar from its resting position down by 156dp and show moves it back, each
        // over 250 ms.
        hideAnimator = ObjectAnimator.ofFloat(petAdoptlayout, "translationY", 0, ScreenUtil.dip2px(156));
        hideAnimator.setDuration(250);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Show mirrors hide, so alternating the two always returns the bar to the same two
        // positions.
        showAnimator = ObjectAnimator.ofFloat(petAdoptlayout, "translationY", ScreenUtil.dip2px(156), 0);
        showAnimator.setDuration(250);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
