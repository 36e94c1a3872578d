/*
 * Shows the details of one insurance policy, identified by the insurNo intent extra. onCreate
 * binds the views, sets the title and calls getData. getData posts a detail query and, on success,
 * writes the policy, insured-person and pet fields into the text views and loads two photos. The
 * same photo paths are kept in images, so tapping either photo opens a full-screen preview at its
 * index. Other buttons dial customer service, open IsrcFmtActivity with a page code, or open
 * InvitationCodeActivity.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MyInsurDetailsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyInsurDetailsResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class IsrcInfoActivity extends BaseActivity {

    /**
     * Invitation code button; getData makes it visible only when the policy's isInvite flag is
     * "0".
     */
    @BindView(R.id.isrc_info_code)
    ImageView isrc_info_code;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.isrc_info_name)
    TextView isrcInfoName;
    @BindView(R.id.isrc_info_no)
    TextView isrcInfoNo;
    @BindView(R.id.isrc_info_gs)
    TextView isrcInfoGs;
    @BindView(R.id.isrcinfo_status)
    ImageView isrcinfoStatus;
    @BindView(R.id.isrc_image1)
    SimpleDraweeView image1;
    @BindView(R.id.isrc_image2)
    SimpleDraweeView image2;
    @BindView(R.id.isrc_info_basis_text1)
    TextView isrcInfoBasisText1;
    @BindView(R.id.isrc_info_basis_text2)
    TextView isrcInfoBasisText2;
    @BindView(R.id.isrc_info_basis_text3)
    TextView isrcInfoBasisText3;
    @BindView(R.id.isrc_info_basis_text4)
    TextView isrcInfoBasisText4;
    @BindView(R.id.isrc_info_basis_text5)
    TextView isrcInfoBasisText5;
    @BindView(R.id.isrc_info_pet_text1)
    TextView isrcInfoPetText1;
    @BindView(R.id.isrc_info_pet_text2)
    TextView isrcInfoPetText2;
    @BindView(R.id.isrc_info_pet_text3)
    TextView isrcInfoPetText3;
    @BindView(R.id.isrc_info_pet_text4)
    TextView isrcInfoPetText4;
    @BindView(R.id.isrc_info_pet_text5)
    TextView isrcInfoPetText5;
    @BindView(R.id.isrc_info_pet_text6)
    TextView isrcInfoPetText6;
    /**
     * Root layout, padded at the top by the status bar height in onCreate; the null check allows
     * layouts without this view.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Policy number from the launching intent; it is the only key sent in the detail query.
     */
    private String insurNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_info);
        // Binding must happen before any of the bound views are touched below.
        ButterKnife.bind(this);
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleName.setText("保单详情");
        insurNo = getIntent().getStringExtra("insurNo");
        // The request is asynchronous, so the views keep their layout content until success runs.
        getData();
    }

    /**
     * Preview list for the photo viewer. Index 0 is the pet photo and index 1 the user photo; only
     * getData's success callback fills it, so it is empty until then.
     */
    List<LocalMedia> images = new ArrayList<>();

    @OnClick({R.id.isrc_info_sm, R.id.return_btn, R.id.isrc_info_kefu, R.id.isrc_info_lipei, R.id.isrc_info_pl, R.id.isrc_info_hs, R.id.isrc_info_code, R.id.isrc_image1, R.id.isrc_image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.isrc_info_kefu:
                // The confirm button dials a fixed customer service number with ACTION_DIAL, which
                // opens the dialer without placing the call; the cancel button runs no action of
                // its own.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.dialog_kehu)
                        .config(new QuickPopupConfig()
                                .minWidth(ScreenUtil.dip2px(300.0F))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, view1 -> {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + "95510");
                                    intent.setData(data);
                                    startActivity(intent);
                                }, true)
                                .withClick(R.id.cancel_tv, view1 -> {

                                }, true)
                        )
                        .show();
                break;
            // The claim and description buttons both open IsrcFmtActivity with page code 5.
            case R.id.isrc_info_lipei:
            case R.id.isrc_info_sm:
                startActivity(new Intent(IsrcInfoActivity.this, IsrcFmtActivity.class).putExtra("type", 5));
                break;
            case R.id.isrc_info_pl:
                startActivity(new Intent(IsrcInfoActivity.this, IsrcFmtActivity.class).putExtra("type", 4));
                break;
            case R.id.isrc_info_hs:
                startActivity(new Intent(IsrcInfoActivity.this, IsrcFmtActivity.class).putExtra("type", 2));

                break;
            case R.id.isrc_info_code:
                startActivity(new Intent(IsrcInfoActivity.this, InvitationCodeActivity.class));
                break;
            case R.id.isrc_image1:
                // Preview starts at index 0, the pet photo, in the list that getData fills.
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_white_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, images);
                break;
            case R.id.isrc_image2:
                // Preview starts at index 1, the user photo.
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_white_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(1, images);
                break;
            default:
                break;
        }
    }

    private void getData() {
        MyInsurDetailsRequest request = new MyInsurDetailsRequest("insurHandler");
        request.setMethodName("queryMyInsurDetails");
        request.setInsurNo(insurNo);
        // Every field below is read through getResultBean() of the same response.
        RetrofitManager.getInstance().getRequestService().queryMyInsurDetails(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<MyInsurDetailsResult>() {
            @Override
            public void success(MyInsurDetailsResult myInsurDetailsResult) {
                isrcInfoName.setText(myInsurDetailsResult.getResultBean().getProduct());
                isrcInfoNo.setText(myInsurDetailsResult.getResultBean().getInsurNo());

                isrcInfoBasisText1.setText(myInsurDetailsResult.getResultBean().getInsuredName());
                isrcInfoBasisText2.setText(myInsurDetailsResult.getResultBean().getInsuredPhone());
                isrcInfoBasisText3.setText(myInsurDetailsResult.getResultBean().getCreateAt());
                // Coverage period is shown as "start 至 end", with both dates taken as strings from
                // the response.
                isrcInfoBasisText4.setText(String.format("%s 至 %s", myInsurDetailsResult.getResultBean().getEffectiveDate(), myInsurDetailsResult.getResultBean().getEndDate()));
                // The premium must be a numeric string, or parseDouble throws. The pattern passed
                // to getPrice keeps at least one integer digit and two decimals, so 0.5 would give
                // 0.50, and 元 is appended.
                isrcInfoBasisText5.setText(StringUtils.getPrice(new DecimalFormat("######0.00"), Double.parseDouble(myInsurDetailsResult.getResultBean().getPremium())) + "元");

                isrcInfoPetText1.setText(myInsurDetailsResult.getResultBean().getPetName());
                isrcInfoPetText2.setText(myInsurDetailsResult.getResultBean().getPetKind());
                isrcInfoPetText3.setText(myInsurDetailsResult.getResultBean().getPetBreed());
                isrcInfoPetText4.setText(myInsurDetailsResult.getResultBean().getPetSex());
                isrcInfoPetText5.setText(myInsurDetailsResult.getResultBean().getPetAge());
                isrcInfoPetText6.setText(myInsurDetailsResult.getResultBean().getCoatColor());
                // Each photo path joins an OSS field and a plain field through
                // StringUtils.getImagePathAdd8080; the same strings feed the drawee views and the
                // preview list.
                String imagePath1 = StringUtils.getImagePathAdd8080(myInsurDetailsResult.getResultBean().getOssPetImage(), myInsurDetailsResult.getResultBean().getPetImage());
                String imagePath2 = StringUtils.getImagePathAdd8080(myInsurDetailsResult.getResultBean().getOssUserImage(), myInsurDetailsResult.getResultBean().getUserImage());

                image1.setImageURI(imagePath1);
                image2.setImageURI(imagePath2);

                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath(imagePath1);
                LocalMedia localMedia2 = new LocalMedia();
                localMedia2.setPath(imagePath2);
                // Added in this order so that preview indices 0 and 1 in onViewClicked match the
                // pet and user photos; each success appends two more entries.
                images.add(localMedia1);
                images.add(localMedia2);
                isrcinfoStatus.setImageResource(getResStatus(myInsurDetailsResult.getResultBean().getInsurStatus()));
                // Any other isInvite value, including null, leaves the code button at its layout
                // visibility.
                if ("0".equals(myInsurDetailsResult.getResultBean().getIsInvite())) {
                    isrc_info_code.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Status "1" maps to the first badge; "2" and any other string fall through to the second
     * badge.
     */
    private int getResStatus(String insurStatus) {
        switch (insurStatus) {
            case "1":
                return R.drawable.icon_isrc_yz1;
            case "2":
                return R.drawable.icon_isrc_yz2;
        }
        return R.drawable.icon_isrc_yz2;
    }
}
