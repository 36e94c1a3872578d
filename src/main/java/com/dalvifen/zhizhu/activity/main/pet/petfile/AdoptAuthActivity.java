/*
 * Lets the user pick a front and a back identity-card photo, uploads both one after the other,
 * then submits the two returned image paths in one request and closes the screen on success.
 * Picked local paths are kept in imagepathZ and imagepathF. onActivityResult sets them, using the
 * request code that pickPhoto passed to the picker. Uploaded paths are kept in imagepathNetZ and
 * imagepathNetF. The submit click checks both local paths, clears the uploaded ones and uploads
 * the front image. Each upload callback then checks which uploaded path is still empty to decide
 * whether to upload the back next or to call submit().
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.file.FileUpload;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.SubmitAdoptAuthRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class AdoptAuthActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.submit)
    TextView submitTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.adopt_image_zheng)
    SimpleDraweeView adoptImageZheng;
    @BindView(R.id.adopt_image_fan)
    SimpleDraweeView adoptImageFan;

    /**
     * Request codes passed to forResult and matched again in onActivityResult, so a returned photo
     * is assigned to the side whose view was tapped.
     */
    private static final int IMAGE_ZH = 1;
    private static final int IMAGE_F = 2;
    private FileUpload fileUpload;
    private ProgressDialog loadingDialog;
    /**
     * Local file paths of the picked front and back photos; both must be non-empty before the
     * submit click starts an upload.
     */
    private String imagepathZ;
    private String imagepathF;
    /**
     * Server paths returned by the uploads. Which of them is still empty tells the upload callback
     * how far the chain has got.
     */
    private String imagepathNetZ;
    private String imagepathNetF;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_adopt_auth);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so the content starts below the status bar.
        if (this.llRoot != null) {
            this.llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("上传身份证");
        fileUpload=new FileUpload();
        loadingDialog =new ProgressDialog(this);
        // Width is the screen width minus 32dp and height keeps a 343:200 ratio. For example, with
        // a 1080px screen where 32dp is 96px, width is 984 and height is 984*200/343 = 573 after
        // integer division. The same params object is then applied to the back view too, so both
        // photo views share one size.
        ViewGroup.LayoutParams params = adoptImageZheng.getLayoutParams();
        params.width= ScreenUtil.getScreenWidth(this)- ScreenUtil.dip2px(32);
        params.height =params.width*200/343;
        adoptImageZheng.setLayoutParams(params);
        adoptImageFan.setLayoutParams(params);

    }

    @OnClick({R.id.return_btn, R.id.submit,R.id.adopt_image_zheng,R.id.adopt_image_fan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.adopt_image_zheng:
                pickPhoto(IMAGE_ZH);
                break;
            case R.id.adopt_image_fan:
                pickPhoto(IMAGE_F);
                break;
            case R.id.submit:
                // Both sides are required; with either missing only a toast is shown and nothing
                // is uploaded.
                if (TextUtils.isEmpty(imagepathZ) || TextUtils.isEmpty(imagepathF)) {
                    ToastUtils.showToast("请选择身份证正反面照片");
                    break;
                }
                loadingDialog.setMessage("图片上传中...");
                loadingDialog.show();
                // Clearing both makes the first upload callback store its result as the front
                // image. If a previous attempt had left a value here, the first result would be
                // filed under the back instead.
                imagepathNetZ=null;
                imagepathNetF=null;
                // Only the front is uploaded here; the back upload is started from the front's
                // success callback.
                uploadFile(imagepathZ);
                break;
        }
    }

    /**
     * Opens the picker for exactly one image, with the camera allowed, GIFs excluded and
     * compression on for files above the minimum compress size of 150. The id comes back as
     * requestCode in onActivityResult.
     */
    private void pickPhoto(int id) {
        PictureSelector.create(AdoptAuthActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewEggs(true)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .minimumCompressSize(150)
                .maxSelectNum(1)
                .minSelectNum(1)
                .forResult(id);
    }


    /**
     * One callback serves both uploads, and it tells them apart only by which uploaded path is
     * still empty. The first success fills imagepathNetZ and uploads imagepathF, which re-enters
     * this method. The second fills imagepathNetF, hides the dialog and calls submit(). A failure
     * at either step only hides the dialog, and the next submit click clears any partial result.
     */
    private void uploadFile(final String imagepath) {
        fileUpload.uploadImageFromOkHttp("22", imagepath, new FileUpload.FileUpLoadCallBack() {
            @Override
            public void onUpSuccessImage(FileUploadResult.ResultBeanBean resultBean) {
                if(TextUtils.isEmpty(imagepathNetZ)){
                    imagepathNetZ=resultBean.getOssImagePath();
                    LogUtil.d("领养认证-","身份证正面="+imagepathNetZ);
                    uploadFile(imagepathF);
                }else if (TextUtils.isEmpty(imagepathNetF)){
                    imagepathNetF=resultBean.getOssImagePath();
                    LogUtil.d("领养认证-","身份证反面="+imagepathNetF);
                    loadingDialog.dismiss();
                    submit();
                }
            }

            @Override
            public void onUpFailure(Exception e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onUpSuccessVideio(FileUploadResult.ResultBeanBean resultBean) {

            }
        });

    }

    private void submit() {
        // Sends the handler and method names with the current user's id and phone number from
        // Constants.UserManager and both uploaded paths; success shows a toast and closes the
        // screen.
        SubmitAdoptAuthRequest request=new SubmitAdoptAuthRequest("insurHandler");
        request.setMethodName("executeOCRIdcard");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setPhoneNo(Constants.UserManager.get().realmGet$phoneNo());
        request.setSideImage(imagepathNetZ);
        request.setBackImage(imagepathNetF);
        // The body is built by RetrofitManager.setRequestBody and the call is enqueued, so the
        // result arrives later in the callback.
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse data) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== RESULT_OK){
            // Only the first selected item is used. Its compressed path is preferred when the
            // picker compressed the image, otherwise the original path is used.
            List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
            if(photos!=null&&photos.size()!=0){
                String path;
                LocalMedia localMedia= photos.get(0);
                if(localMedia.isCompressed()){
                    path=localMedia.getCompressPath();
                }else{
                    path=localMedia.getPath();
                }

                switch (requestCode) {
                    case IMAGE_ZH:
                        imagepathZ=path;
                        adoptImageZheng.setImageURI("file://" + imagepathZ);
                        break;
                    case IMAGE_F:
                        imagepathF=path;
                        adoptImageFan.setImageURI("file://" + imagepathF);
                        break;
                }
                // Once both sides have a path, the submit button gets the dark background; nothing
                // switches it back.
                if(!TextUtils.isEmpty(imagepathZ)&&!TextUtils.isEmpty(imagepathF)){
                    submitTv.setBackgroundResource(R.drawable.bg_round_black);
                }
            }
        }
    }




}
