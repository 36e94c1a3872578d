/*
 * Lets the user create a new pet file or edit an existing one, then submits it to the server. Form
 * widgets write straight into one shared SavePetFileRequest as the user picks sex, vaccination,
 * deworming, visibility, birthday and demand. On submit, dataForm validates the fields, and a
 * demand of "1" must first pass a real-name verification step. uploadImage then walks mDatas one
 * item at a time, reusing server photos and uploading local ones. isToSubmit fires submitData once
 * every photo has a matching entry in photosBeans. Child screens for breed, story, verification
 * and the image picker report back through onActivityResult, keyed by request code.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.file.FileUpload;
import com.dalvifen.zhizhu.activity.main.fragment.insurance.VerifedPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.insurance.VerifiedActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetImageSelectAdapter;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetSexAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.date.DateUtils;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.SavePetFileRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.City;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.utils.FileUtils;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.PetFileSelectView;
import com.dalvifen.zhizhu.view.datetimepicker.CustomDatePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 创建宠物档案
 */
public class CreatPetFileActivity extends BaseActivity {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.petfile_image_list)
    RecyclerView recyclerViewImage;
    @BindView(R.id.petfile_birth)
    TextView petfileBirth;
    @BindView(R.id.petfile_sex_sel)
    RecyclerView recyclerViewSex;
    @BindView(R.id.petfile_variety)
    TextView petfileariety;
    @BindView(R.id.petfile_yimiao_petsel)
    PetFileSelectView petSelBtnYM;
    @BindView(R.id.petfile_quchong_petsel)
    PetFileSelectView petSelBtnQC;
    @BindView(R.id.petfile_add_story)
    TextView petStoryTv;

    @BindView(R.id.petfile_public_petsel)
    PetFileSelectView petSelBtnPublic;

    @BindView(R.id.petfile_xuqiu)
    TextView petfileXuqiu;

    @BindView(R.id.petfile_address)
    TextView petfileAddress;

    @BindView(R.id.petfile_name)
    EditText petfileName;

    @BindView(R.id.petfile_address_layout)
    LinearLayout petfileAddressLayout;

    @BindView(R.id.submit)
    ImageView submitBtn;

    PetSexAdapter petSexAdapter;
    PetImageSelectAdapter petImageSelectAdapter;

    String petId;
    String petVariety; //品种名称
    String petCatatory;//宠物类别
    City city;
    /**
     * Parallel lists for the two-level region picker: list1.get(i) is a province name and
     * list2.get(i) holds that province's city names. Both are filled only once, the first time
     * region runs.
     */
    List<String> list1 = new ArrayList<>();
    List<List<String>>list2 = new ArrayList<>();

    //需提交数据
    SavePetFileRequest savePetFileRequest = new SavePetFileRequest("userPetFilesHandler");
    /**
     * Request codes for the child screens; onActivityResult switches on these and on the picker's
     * PictureConfig.CHOOSE_REQUEST.
     */
    private static final int PET_CAGATORY = 101;
    private static final int PET_STORY = 102;
    private static final int PET_VERIFED = 103;
    private ProgressDialog loadingDialog;
    PetFileBean petFileBean;
    int netImageCount = 0; //网络图片数量
    /**
     * Index into mDatas of the next photo to process during a submit. Its post-increment value
     * also becomes the imageType of an uploaded local photo, so the first photo is "1".
     */
    int uploadCount = 0;
    boolean isLock = false;
    /**
     * Backs petImageSelectAdapter, so changes here show in the grid after a notify. In edit mode
     * it holds server photos as LocalMedia whose path is the remote URL.
     */
    private List<LocalMedia> mDatas = new ArrayList<>();
    /**
     * Server photo descriptors loaded in edit mode; uploadImage finds them by URL so unchanged
     * photos are not uploaded again.
     */
    private List<SavePetFileRequest.PetPhotosBean> photosBeansNet =  new ArrayList<>();
    /**
     * Photo descriptors collected during one submit, in mDatas order. Its size reaching
     * mDatas.size() is the signal to send the request.
     */
    private List<SavePetFileRequest.PetPhotosBean> photosBeans = new ArrayList<>();
    FileUpload fileUpload;
    String petfileId;
    /**
     * Labels for the demand picker; the picker callback reads them by selected index.
     */
    List<String> strings = new ArrayList<>();
    VerifedPresenter verifedPresenter;

    /**
     * Wires both grids and the toggle views to savePetFileRequest, then decides add or edit mode
     * from the "petFileInfo" extra.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_petfile);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so content starts below the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        petFileBean = (PetFileBean)getIntent().getSerializableExtra("petFileInfo");
        // petCatatory is still null here, so the adapter starts with the false variant. The add
        // and edit paths and a breed pick later call refreshDatas with the real category.
        petSexAdapter = new PetSexAdapter(this, "1".equals(petCatatory));
        recyclerViewSex.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewSex.setAdapter(petSexAdapter);
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12), 0);
        recyclerViewSex.addItemDecoration(decoration);
        // Single-choice selection: every item is unchecked, then only the tapped one is checked.
        // Each item carries both a sex and a sterilization value, and both are copied into the
        // request.
        petSexAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PetSexAdapter.PetSexBean data : petSexAdapter.getData()) {
                data.setChencked(false);
            }
            petSexAdapter.getData().get(position).setChencked(true);
            petSexAdapter.notifyDataSetChanged();
            savePetFileRequest.setPetSex(petSexAdapter.getData().get(position).getSex());
            savePetFileRequest.setIsSterilizes(petSexAdapter.getData().get(position).getJueyu());
        });

        petImageSelectAdapter = new PetImageSelectAdapter(this, mDatas);
        recyclerViewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewImage.setAdapter(petImageSelectAdapter);
        recyclerViewImage.setHasFixedSize(true);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(ScreenUtil.dip2px(4));
        recyclerViewImage.addItemDecoration(itemOffsetDecoration);
        petImageSelectAdapter.setOpenImageSelectListener(new PetImageSelectAdapter.OnOpenImageSelectListener() {
            @Override
            public void openImage() {
                openImageGallery();
            }

            @Override
            public void deleteData(int count) {
                // Deleting any photo marks the photo set as changed, whatever the count.
                savePetFileRequest.setIsUpdatePhotos("1");
            }
        });

        petSelBtnYM.setOnBtnSelectListener(isSelected -> savePetFileRequest.setIsVaccination(isSelected));
        petSelBtnQC.setOnBtnSelectListener(isSelected -> savePetFileRequest.setIsExpellingParasite(isSelected));
        petSelBtnPublic.setOnBtnSelectListener(isSelected -> savePetFileRequest.setIsPublic(isSelected));


        // Starting choices: public is yes, vaccination and deworming are no. In edit mode,
        // initViewData overwrites them from the loaded file.
        petSelBtnPublic.selectYes(true);
        petSelBtnYM.selectYes(false);
        petSelBtnQC.selectYes(false);
        fileUpload = new FileUpload();

        //获取本地上次的地址
        getRegion();
        // getRegion has already filled provCd and cityCd from preferences. In edit mode,
        // initViewData then replaces them with the values stored on the file.
        verifedPresenter = new VerifedPresenter(CreatPetFileActivity.this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (petFileBean != null) {
            titleName.setText("修改宠物档案");
            initViewData();
        } else {//表示是新增
            titleName.setText("新增宠物");
            // Add mode takes breed id, name and category from the launching Intent rather than
            // from a breed pick.
            petVariety = getIntent().getStringExtra("variety");
            petId = getIntent().getStringExtra("petid");
            petCatatory = getIntent().getStringExtra("catagory");
            petfileariety.setText(petVariety);
            petSexAdapter.refreshDatas("1".equals(petCatatory));
        }
        petfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            // Bold while the name has text and plain when it is empty, matching how the other
            // filled fields turn bold.
            petfileName.setTypeface(s.length() > 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        });
    }

    /**
     * Routes taps on the form rows to the picker, child screen or submit flow for each row.
     */
    @OnClick({R.id.petfile_variety, R.id.petfile_add_story, R.id.petfile_birth, R.id.petfile_xuqiu, R.id.return_btn, R.id.petfile_address, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.petfile_variety:
                Intent intent = new Intent(CreatPetFileActivity.this, PetCagatoryActivity.class);
                startActivityForResult(intent ,PET_CAGATORY);
                break;
            case R.id.petfile_add_story:
                intent = new Intent(CreatPetFileActivity.this, PetFileStoryActivity.class);
                intent.putExtra("story", petStoryTv.getText().toString());
                startActivityForResult(intent ,PET_STORY);
                break;
            case R.id.petfile_birth:
                showDateDialog();
                break;
            case R.id.petfile_xuqiu:
                getDemand();
                break;
            case R.id.petfile_address:
                region();
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.submit:
                // Disables submit for 3000 ms (1000 * 3) so repeated taps within that window do
                // not start several submits.
                submitBtn.setEnabled(false);
                submitBtn.postDelayed(() -> submitBtn.setEnabled(true), (long)1000 * 3);
                //提交档案
                dataForm();
                break;
        }
    }

    /**
     * 修改档案初始化数据
     */
    private void initViewData() {
        // Copies the loaded file into both the views and savePetFileRequest, so an unchanged form
        // resubmits the same values.
        petfileariety.setTypeface(Typeface.DEFAULT_BOLD);
        petfileName.setTypeface(Typeface.DEFAULT_BOLD);
        petfileBirth.setTypeface(Typeface.DEFAULT_BOLD);
        petfileId = petFileBean.getId();
        petfileName.setText(petFileBean.getPetName());
        savePetFileRequest.setPetBirthday(petFileBean.getPetBirthday());
        petfileBirth.setText(savePetFileRequest.getPetBirthday());
        petStoryTv.setText(petFileBean.getPetStory());
        petVariety = petFileBean.getPetKindName();
        petId = petFileBean.getPetKindId();
        petCatatory = petFileBean.getPetCatagory();
        petfileariety.setText(petVariety);
        petSexAdapter.refreshDatas("1".equals(petCatatory));
        savePetFileRequest.setPetSex(petFileBean.getPetSex());
        savePetFileRequest.setIsSterilizes(petFileBean.getIsSterilizes());
        //获取性别
        for (PetSexAdapter.PetSexBean data : petSexAdapter.getData()) {
            // Checks the first item whose sex and sterilization values both equal the saved ones;
            // at most one item gets checked.
            if (savePetFileRequest.getPetSex().equals(data.getSex()) && savePetFileRequest.getIsSterilizes().equals(data.getJueyu())) {
                data.setChencked(true);
                break;
            }
        }
        petSexAdapter.notifyDataSetChanged();
        petSelBtnYM.selectYes("1".equals(petFileBean.getIsVaccination()));
        petSelBtnQC.selectYes("1".equals(petFileBean.getIsExpellingParasite()));
        petSelBtnPublic.selectYes("1".equals(petFileBean.getIsPublic()));
        savePetFileRequest.setPetDemand(petFileBean.getPetDemand());
        String string = "";
        // Demand "1" also reveals the region row. Only "0" stays in plain type, and an unknown
        // code leaves the label empty.
        switch (savePetFileRequest.getPetDemand()) {
            case "0":
                petfileXuqiu.setTypeface(Typeface.DEFAULT);
                string = "无需求";
                break;
            case "1":
                petfileAddressLayout.setVisibility(View.VISIBLE);
                petfileXuqiu.setTypeface(Typeface.DEFAULT_BOLD);
                string = "待领养";
                break;
            case "2":
                petfileXuqiu.setTypeface(Typeface.DEFAULT_BOLD);
                string = "治疗中";
                break;
            case "3":
                petfileXuqiu.setTypeface(Typeface.DEFAULT_BOLD);
                string = "已领养";
                break;
        }
        petfileXuqiu.setText(string);

        // The file's own province and city replace the values getRegion restored from preferences.
        provCd = petFileBean.getProvCd();
        cityCd = petFileBean.getCityCd();
        petfileAddress.setText(provCd + cityCd);

//----------------------------------网络地址回填------------------------
        savePetFileRequest.setIsUpdatePhotos("0");
        // Each server photo is recorded twice: as a request descriptor in photosBeansNet and as a
        // LocalMedia in mDatas for display. netImageCount ends equal to the number of server
        // photos.
        for (PetFileBean.PetPhotosBean petPhotosBean : petFileBean.getPetPhotosList()) {
            SavePetFileRequest.PetPhotosBean covert = new SavePetFileRequest.PetPhotosBean();
            covert.setOssPetImage(petPhotosBean.getOssPetImage());
            covert.setImageType(petPhotosBean.getImageType());
            covert.setWightPhoto(petPhotosBean.getWightPhoto());
            covert.setHeightPhoto(petPhotosBean.getHeightPhoto());
            photosBeansNet.add(covert);

            // The path is the remote URL, which lets uploadImage tell this item apart from local
            // files by its http prefix.
            LocalMedia media = new LocalMedia();
            media.setPath(petPhotosBean.getOssPetImage());
            mDatas.add(media);
            netImageCount++;
        }
        petImageSelectAdapter.notifyDataSetChanged();
    }


    /**
     * Checks, in order, name, breed, sex, demand, region (only when demand is "1") and at least
     * one photo. The first missing item shows a toast and stops the submit.
     */
    private void dataForm() {
        if (TextUtils.isEmpty(petfileName.getText().toString())) {
            ToastUtils.showToast("请填写宠物昵称");
            return;
        }
        //提交档案
        if (TextUtils.isEmpty(petVariety)) {
            ToastUtils.showToast("请选择宠物品种");
            return;
        }
        if (TextUtils.isEmpty(savePetFileRequest.getPetSex())){
            ToastUtils.showToast("请选择宠物性别");
            return;
        }
        if (TextUtils.isEmpty(savePetFileRequest.getPetDemand())){
            ToastUtils.showToast("请选择宠物需求");
            return;
        }
        if ("1".equals(savePetFileRequest.getPetDemand())){
            if (TextUtils.isEmpty(provCd) || TextUtils.isEmpty(cityCd)){
                ToastUtils.showToast("请选择地区");
                return;
            }
        }
        if (mDatas.size() == 0) {
            ToastUtils.showToast("请选择宠物照片");
            return;
        }
        // Resets the upload state, so every submit starts from the first photo with an empty
        // result list, even after an earlier failed upload.
        uploadCount = 0;
        photosBeans.clear();
        // Demand "1" (waiting for adoption) must pass real-name verification first. If the user
        // still needs to verify, the upload resumes from onActivityResult under PET_VERIFED.
        if ("1".equals(savePetFileRequest.getPetDemand())) {
            //表示是待领养
            verifedPresenter.toVerified(new VerifedPresenter.VerifedInterface() {
                @Override
                public void onSuccess() {
                    loadingDialog.setMessage("提交中...");
                    loadingDialog.show();
                    uploadImage();
                }

                @Override
                public void needToVerifed() {
                    // Opens the verification screen; nothing uploads until it returns RESULT_OK.
                    startActivityForResult(new Intent(CreatPetFileActivity.this, VerifiedActivity.class), PET_VERIFED);
                }
            });
        }else {
            loadingDialog.setMessage("提交中...");
            loadingDialog.show();
            uploadImage();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // Processes one photo per call. Remote photos continue by calling this method again at
        // once; local photos continue from the upload callback.
        if (mDatas.size() > 0) {
            // uploadCount is read, then incremented. For three photos the calls use indices 0, 1
            // and 2, and the local-upload labels "1", "2" and "3".
            LocalMedia localMedia = mDatas.get(uploadCount);
            uploadCount++;
            String petImage;
            // A compressed local image is sent from its compressed path; otherwise the original
            // path is used.
            if (localMedia.isCompressed()) {
                petImage = localMedia.getCompressPath();
            }else {
                petImage = localMedia.getPath();
            }
            //判断是否是本地还是网络图片
            if (petImage.startsWith("http:") || petImage.startsWith("https:")) {
                //表示是网络图片
                for (SavePetFileRequest.PetPhotosBean photosBean : photosBeansNet) {
                    // Reuses the stored server descriptor whose URL equals this path, keeping its
                    // type and size fields.
                    if (petImage.equals(photosBean.getOssPetImage())) {
                        photosBeans.add(photosBean);
                        break;
                    }
                }
                // Example with one remote and two local photos: index 0 is reused and photosBeans
                // reaches size 1, below 3, so index 1 is uploaded. Its callback brings the size to
                // 2 and index 2 follows. The third result brings the size to 3, which triggers
                // submitData.
                if (!isToSubmit()) {
                    uploadImage();
                }
            } else {
                //表示是本地图片
                updaloadFile(petImage, uploadCount+"", localMedia);
            }
        } else {
            isLock = false;
            ToastUtils.showToast("请选择宠物图片");
        }
    }

    /**
     * 上传本地图片，成功后继续上传下一张或提交档案
     */
    private void updaloadFile(String path, String count, LocalMedia localMedia) {
        // Uploads one local file and, on success, builds its descriptor from the returned path
        // plus the LocalMedia's own width and height.
        fileUpload.uploadImageFromOkHttp("21", path, new FileUpload.FileUpLoadCallBack() {
            @Override
            public void onUpSuccessImage(FileUploadResult.ResultBeanBean bean) {
                SavePetFileRequest.PetPhotosBean uploadedPhoto = new SavePetFileRequest.PetPhotosBean();
                uploadedPhoto.setOssPetImage(bean.getOssImagePath());
                uploadedPhoto.setHeightPhoto(String.valueOf(localMedia.getHeight()));
                uploadedPhoto.setWightPhoto(String.valueOf(localMedia.getWidth()));
                // count is the 1-based position passed in by uploadImage.
                uploadedPhoto.setImageType(count);
                photosBeans.add(uploadedPhoto);
                if (!isToSubmit()) {
                    uploadImage();
                }
            }

            @Override
            public void onUpFailure(Exception s) {
                // Ends this submit attempt without sending the request. Photos uploaded so far are
                // dropped, because dataForm clears photosBeans on the next attempt.
                ToastUtils.showToast("图片上传失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onUpSuccessVideio(FileUploadResult.ResultBeanBean s) {

            }
        });
    }

    /**
     * 判断是否完成上传
     * @return 返回false 表示还有图片没上传完
     */
    private boolean isToSubmit() {
        // Compares collected descriptors with selected photos. Once they are equal, it submits and
        // returns true so the caller stops recursing.
        if (photosBeans.size() < mDatas.size()) {
            return false;
        }
        submitData();
        return true;
    }

    private void submitData() {
        // The same request object goes to the server under a different method name for add and
        // edit. The id is null when adding, because petfileId is set only in initViewData.
        if (petFileBean == null) {
            //新增
            savePetFileRequest.setMethodName("saveUserPetFiles");
        } else {
            savePetFileRequest.setMethodName("updateUserPetFiles");
        }
        // Every text and selection field is copied in at this point. The toggles, sex, birthday
        // and demand were already written by their listeners.
        savePetFileRequest.setId(petfileId);
        savePetFileRequest.setUserId(Constants.UserManager.get().realmGet$id());
        savePetFileRequest.setPetName(petfileName.getText().toString());
        savePetFileRequest.setPetKindId(petId);
        savePetFileRequest.setPetKindName(petVariety);
        savePetFileRequest.setPetCatagory(petCatatory);
        savePetFileRequest.setPetStory(petStoryTv.getText().toString());
        savePetFileRequest.setPetPhotos(photosBeans);
        savePetFileRequest.setProvCd(provCd);
        savePetFileRequest.setCityCd(cityCd);
        savePetFileRequest.setPhoneNo(Constants.UserManager.get().realmGet$phoneNo());
        Log.d("ffffffffffffff", savePetFileRequest.toString());
        // Sends the request asynchronously. The dialog is dismissed on both outcomes, but only
        // success closes the screen.
        RetrofitManager.getInstance().getRequestService()
                .universalBase(RetrofitManager.setRequestBody(savePetFileRequest))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast("提交成功");
                        // RESULT_OK tells the launching screen that a file was saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void failure(int erroCode) {
                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * Birthday choices run from beginTime up to the current minute, formatted with the same
     * pattern the picker returns.
     */
    private void showDateDialog() {
        String beginTime = "1920-01-01 00:00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String endTime = sdf.format(new Date());
        CustomDatePicker customDatePickerA = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns "yyyy-MM-dd HH:mm". Only the part before the space, the date,
                // is stored and shown.
                String[] split = time.split(" ");
                savePetFileRequest.setPetBirthday(split[0]);
                petfileBirth.setText(savePetFileRequest.getPetBirthday());
                petfileBirth.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }, beginTime, endTime);
        customDatePickerA.showSpecificTime(false); // 不显示时和分
        customDatePickerA.setIsLoop(true); // 允许循环滚动
        customDatePickerA.show(DateUtils.currDay());
    }

    /**
     * 获取需求
     */
    private void getDemand() {

        // Demand picker: the selected index itself becomes the demand code, so the labels' order
        // fixes the codes "0", "1" and "2".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(CreatPetFileActivity.this, (options1, option2, options3, v) -> {
            savePetFileRequest.setPetDemand(options1+"");
            petfileXuqiu.setText(strings.get(options1));
            petfileXuqiu.setTypeface(options1 == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            // Only code "1" needs a region, so the region row is shown for it and hidden for every
            // other choice.
            if (1 == options1) {
                petfileAddressLayout.setVisibility(View.VISIBLE);
            } else {
                petfileAddressLayout.setVisibility(View.GONE);
            }
        }).build();
        // Rebuilt on every open so repeated opens do not append duplicate labels.
        strings.clear();
        strings.add("无需求");
        strings.add("待领养");
        strings.add("治疗中");
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    /**
     * Hold the chosen province and city names exactly as listed in the picker or restored from
     * preferences. They are sent as provCd and cityCd.
     */
    String provCd;
    String cityCd;
    private void region() {
        // Parses the assets city JSON only the first time; later calls reuse city, list1 and
        // list2.
        if (city == null) {
            String s1 = readTextFromSDcard();
            Gson gson = new Gson();
            city = gson.fromJson(s1, City.class);
            // Adds one province name to list1 and, at the same index, that province's city names
            // to list2, keeping both pickers aligned.
            for (int p = 0; p < city.getCityList().size(); p++) {//遍历省份
                City.CityListBean province = city.getCityList().get(p);
                list1.add(province.getName());
                List<String> t = new ArrayList<>();
                for (int c = 0; c < province.getCity().size(); c++) {//遍历该省份的所有城市
                    City.CityListBean.CityBean city = province.getCity().get(c);
                    t.add(city.getName());
                }
                list2.add(t);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(CreatPetFileActivity.this, (options1, option2, options3, v) -> {
            // option2 indexes the city list of the province picked in options1, giving a display
            // string such as province, space, city.
            String area = list1.get(options1) + " " + list2.get(options1).get(option2);
            provCd = list1.get(options1);
            cityCd = list2.get(options1).get(option2);

            petfileAddress.setText(area);
            petfileAddress.setTypeface(Typeface.DEFAULT_BOLD);
            // Stores the pick so the next new file starts with the same region.
            saveRegion();
        }).build();
        pvOptions.setPicker(list1, list2);//二级选择器
        pvOptions.show();
    }

    /**
     * 保存要求地区
     */
    private void saveRegion() {
        // Same keys that getRegion reads back at startup.
        SPUtils.putString(this, "pet_create_provCd", provCd);
        SPUtils.putString(this, "pet_create_cityCd", cityCd);
    }

    /**
     * 读取缓存
     */
    private void getRegion() {
        provCd = SPUtils.getString(this, "pet_create_provCd");
        cityCd = SPUtils.getString(this, "pet_create_cityCd");
        // Joined without a separator, unlike the spaced text the picker shows after a fresh pick.
        petfileAddress.setText(provCd + cityCd);
    }


    /**
     * 打开相册选择图片
     */
    public void openImageGallery() {
        //图片最多能选多少张
        int maxImage = 3-mDatas.size();
        // Allows at most three photos in all: with one already chosen, maxImage is 3 - 1 = 2. The
        // result comes back under request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewEggs(true)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)//是否显示拍摄按钮,是否可直接拍摄镜头
                .compress(true)//这里是压缩
                .isGif(false)//是否支持GIF
                .minimumCompressSize(150)//小于 150kb不压缩
                .maxSelectNum(maxImage)//最多共3张图片
                .minSelectNum(1)//最小选择张数
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("Main", "requestCode="+requestCode+"  resultCode="+resultCode);
        // Cancelled child screens are ignored, so the current form values stay in place.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PET_CAGATORY://宠物品种
                    // A new breed may change the category, so the sex options are rebuilt from it.
                    petId = data.getStringExtra("petid");
                    petVariety = data.getStringExtra("variety");
                    petCatatory = data.getStringExtra("catagory");
                    petfileariety.setText(petVariety);
                    petfileariety.setTypeface(Typeface.DEFAULT_BOLD);
                    petSexAdapter.refreshDatas("1".equals(petCatatory));
                    break;
                case PET_STORY://宠物故事
                    petStoryTv.setText(data.getStringExtra("story"));
                    break;
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    // Only the first selected item's path is checked. If it ends in an accepted
                    // extension, every selected item is appended.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = list.get(0);
                    String originPath;
                    if (localMedia.isCompressed()) {
                        originPath = localMedia.getCompressPath();
                    }else {
                        originPath = localMedia.getPath();
                    }
                    if (originPath.endsWith("jpg")
                            || originPath.endsWith("jpeg")
                            || originPath.endsWith("png")
                            || originPath.endsWith("JPG")
                            || originPath.endsWith("JPEG")
                            || originPath.endsWith("PNG")
                            || originPath.endsWith("gif")
                            || originPath.endsWith("GIF")) {
                        //表示为图片
                        LogUtil.e("Main", "Image源图片大小"+FileUtils.getAutoFileOrFilesSize(originPath));

                        // Adding photos marks the photo set as changed, the same as deleting does.
                        savePetFileRequest.setIsUpdatePhotos("1");
                        mDatas.addAll(list);
                        petImageSelectAdapter.notifyDataSetChanged();
                    }
                    break;
                // Verification succeeded, so the upload that dataForm held back starts now, from
                // the state dataForm reset.
                case PET_VERIFED:
                    //表示实名认证成功
                    loadingDialog.setMessage("提交中...");
                    loadingDialog.show();
                    uploadImage();
                    break;
            }
        }
    }

    /**
     * 读取assets中的城市数据
     */
    private String readTextFromSDcard() {// 读取文本的函数
        // Stays null if reading the asset throws, and that null is what the method returns.
        String str0 = null;
        try {
            InputStreamReader is = new InputStreamReader(getAssets().open("city_code.json"), "UTF-8");
            BufferedReader reader = new BufferedReader(is);
            String line;
            StringBuilder builder = new StringBuilder();
            // Lines are joined with no newline, which a JSON parser accepts because JSON ignores
            // line breaks.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            is.close();
            reader.close();
            // str0即是从json文件中读取到的数据
            str0 = builder.toString();
            Log.i("TAG", builder.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str0;
    }



}
