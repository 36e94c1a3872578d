/*
 * Collects two photos, a business license and a storefront, previews them, then uploads them one
 * after another before moving on to phone verification. pickPhoto opens the picker with a request
 * code, and onActivityResult uses that code to decide which path field and preview to fill. The
 * finish button needs both paths and uploads only the license. The license upload's success
 * callback starts the storefront upload, and the storefront callback passes both ImageRequest
 * results to CompanyIdentifyActivity2 and closes this screen. The path fields and ImageRequest
 * fields are the state these callbacks share.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ImageRequest;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class CompanyIdentifyActivity extends BaseActivity {

    /**
     * Request codes passed to the picker and returned to onActivityResult; uploadFile also uses
     * them to pick which ImageRequest to fill and whether to chain the next upload.
     */
    private static final int LICENSEADD =1;
    private static final int SHOPSADD =2;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.license_image)
    SimpleDraweeView licenseImage;
    @BindView(R.id.license_add)
    ImageView licenseAdd;
    @BindView(R.id.shops_add)
    ImageView shopsAdd;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    /**
     * Local file paths of the chosen images; they stay null until a pick succeeds, which the
     * finish button checks before uploading.
     */
    private String liensePath;
    private String shopsPath;
    /**
     * Server results of each upload, filled in uploadFile and sent on as intent extras.
     */
    private ImageRequest lienseRequest,shopsRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comapny_identify);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind, so it replaces the listener the binding put on the
        // same view, and the back image calls finish().
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, which leaves paths and previews
        // unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The picker allows one item only, so just the first entry is read.
            LocalMedia media = selectList.get(0);
            String path = "";
            // Prefers the compressed file when one exists, since pickPhoto turns compression on.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            switch (requestCode) {
                case LICENSEADD:
                    liensePath = path;
                    licenseImage.setImageURI("file://" + liensePath);
                    break;
                case SHOPSADD:
                    shopsPath = path;
                    shopImage.setImageURI("file://" + shopsPath);
                    break;

            }
        }
    }

    @OnClick({R.id.finish_btn,R.id.license_add, R.id.shops_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_image:
                finish();
                break;
            case R.id.license_add:
                pickPhoto(LICENSEADD);
                break;
            case R.id.shops_add:
                pickPhoto(SHOPSADD);
                break;
            case R.id.finish_btn:
                // Both images must be chosen before any upload starts; a missing one stops here
                // with a toast.
                if(TextUtils.isEmpty(liensePath)){
                    ToastUtils.showToast("营业执照不能为空");
                    return;
                }
                if(TextUtils.isEmpty(shopsPath)){
                    ToastUtils.showToast("商家店面照片不能为空");
                    return;
                }
                ToastUtils.showToast("正在上传，请稍后...");
                // Only the license upload starts here; the storefront upload starts from its
                // success callback, so the two run in order.
                uploadFile(liensePath,LICENSEADD);
                break;
        }
    }
    /**
     * type is the request code, so the same picker setup serves both image slots.
     */
    private void pickPhoto(int type) {
        PictureSelector.create(CompanyIdentifyActivity.this)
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
                .forResult(type);  //结果回调onActivityResult code
    }

    /**
     * flag chooses which ImageRequest to fill and what follows: LICENSEADD chains the storefront
     * upload, and any other value ends the flow and opens the next screen.
     */
    private void uploadFile(String path, int flag) {
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                FileUploadResult body = response.succeed();
                // A failed response has no body; after the toast the user must press finish again,
                // which starts over from the license upload.
                if (body == null) {
                    ToastUtils.showToast("上传失败，请重新上传");
                    return;
                }
                FileUploadResult.ResultBeanBean resultBean = body.getResultBean();
                // If the body has no result bean, nothing more happens and the chain stops without
                // a message.
                if(resultBean != null){
                    if(flag == LICENSEADD){
                        lienseRequest = new ImageRequest();
                        lienseRequest.setImageName(resultBean.getImageName());
                        lienseRequest.setImageUrl(resultBean.getImageUrl());
                        lienseRequest.setThumbImageName(resultBean.getThumbImageName());
                        lienseRequest.setThumbImageUrl(resultBean.getThumbImageUrl());
                        lienseRequest.setWebpImageName(resultBean.getWebpImageName());
                        lienseRequest.setWebpImageUrl(resultBean.getWebpImageUrl());
                        // The second upload starts only after the first result is stored, so
                        // lienseRequest is set before the storefront callback reads it.
                        uploadFile(shopsPath,SHOPSADD);
                    }else {
                        shopsRequest = new ImageRequest();
                        shopsRequest.setImageName(resultBean.getImageName());
                        shopsRequest.setImageUrl(resultBean.getImageUrl());
                        shopsRequest.setThumbImageName(resultBean.getThumbImageName());
                        shopsRequest.setThumbImageUrl(resultBean.getThumbImageUrl());
                        shopsRequest.setWebpImageName(resultBean.getWebpImageName());
                        shopsRequest.setWebpImageUrl(resultBean.getWebpImageUrl());
                        ToastUtils.showToast("上传成功");
                        Intent intent = new Intent(CompanyIdentifyActivity.this, CompanyIdentifyActivity2.class);
                        // Both results travel as extras under the keys liense and shops, which
                        // CompanyIdentifyActivity2 reads back.
                        intent.putExtra("liense",lienseRequest);
                        intent.putExtra("shops",shopsRequest);
                        startActivity(intent);
                        finish();
                    }
                }
            }
            @Override
            public void onException(Exception e) {
                // An exception ends the chain here, and a result stored by an earlier step stays
                // in its field.
                super.onException(e);
                ToastUtils.showToast("上传失败，请重新上传");
            }
        },"7", new File(path));
    }

    /**
     * The binding attaches this to return_img, but onCreate later replaces that listener, so back
     * goes through finish() there.
     */
    @OnClick(R.id.return_img)
    public void onViewClicked() {
    }
}
