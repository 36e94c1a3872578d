/*
 * Shows the online adoption contract for one adoption record. It reads the record id from the
 * intent extra "id", requests that record's details and fills in the owner's and adopter's names
 * and ID numbers plus a pet summary card. The pet id from the response is kept in petId. A tap on
 * the content view then opens PetInfoActivity for that pet, and until the response has arrived the
 * tap does nothing.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptDetailsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.AdoptRecordAboutInfo;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.utils.MD5Util;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ViewUtil;

public class AdoptContactDetailsActivity extends BaseActivity {


    @BindView(R.id.pet_sy_name)
    TextView petSyName;
    @BindView(R.id.pet_sy_card)
    TextView petSyCard;
    @BindView(R.id.pet_ly_name)
    TextView petLyName;
    @BindView(R.id.pet_ly_card)
    TextView petLyCard;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.peitadopt_contract)
    ImageView petAdoptContractIv;

    @BindView(R.id.item_petfile_imageView)
    SimpleDraweeView itemPetfileImageView;
    @BindView(R.id.item_petfile_name)
    TextView itemPetfileName;
    @BindView(R.id.item_petfile_sex)
    ImageView itemPetfileSex;
    @BindView(R.id.item_petfile_kind)
    TextView itemPetfileKind;
    @BindView(R.id.item_petfile_age)
    TextView itemPetfileAge;
    @BindView(R.id.item_petadopt_deatils_jy)
    ImageView petAdoptIvJy;
    @BindView(R.id.item_petadopt_deatils_qc)
    ImageView petAdoptIvQc;
    @BindView(R.id.item_petadopt_deatils_ym)
    ImageView petAdoptIvYm;

    /**
     * id is the adoption record id from the starting intent; petId is set only by a successful
     * response in getData.
     */
    String id;
    String petId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_adopt_contractdetails);
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");

        if (this.llRoot != null) {
            this.llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("在线合同");

        // The contract image width is the screen width minus 32dp. ViewUtil fills the rest of the
        // layout params from that width before they are applied again.
        int with = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(32);
        LinearLayout.LayoutParams maskViewLp = (LinearLayout.LayoutParams) petAdoptContractIv.getLayoutParams();
        ViewUtil.Init().setPetAdoptContractImage(with, maskViewLp);
        petAdoptContractIv.setLayoutParams(maskViewLp);

        // Loaded once per creation; onResume does not reload the data.
        getData();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.return_btn, R.id.content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.content:
                // Ignored until getData has stored the pet id.
                if(TextUtils.isEmpty(petId))return;
                startActivity(
                        new Intent(this, PetInfoActivity.class)
                                .putExtra("petid",petId)
                );
                break;
        }
    }

    private void getData() {
        PetAdoptDetailsRequest request=new PetAdoptDetailsRequest("userPetAdoptRecordHandler");
        request.setMethodName("queryAdoptRecordAboutInfo");
        request.setPetAdoptRecordId(id);
        // The signature is the upper-case MD5 hex of a fixed prefix followed by the record id, so
        // it differs for each record.
        String s = "SIGN_KEY_PLACEHOLDER" + id;
        request.setSignMsg(MD5Util.getMd5(s).toUpperCase());

        RetrofitManager.getInstance().getRequestService().queryAdoptRecordAboutInfo(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<AdoptRecordAboutInfo>() {
                    @Override
                    public void success(AdoptRecordAboutInfo data) {
                        // A response without a result bean leaves every field at its layout
                        // default.
                        if(data.getResultBean()==null)return;
                        petId=data.getResultBean().getPetInfo().getId();
                        petSyName.setText(data.getResultBean().getPetOwnerPeopleInfo().getRealName());
                        petSyCard.setText(data.getResultBean().getPetOwnerPeopleInfo().getIdNumber());
                        petLyName.setText(data.getResultBean().getPetAdoptPeopleInfo().getRealName());
                        petLyCard.setText(data.getResultBean().getPetAdoptPeopleInfo().getIdNumber());

                        PetFileBean bean=data.getResultBean().getPetInfo();
                        itemPetfileName.setText(bean.getPetName());
                        itemPetfileKind.setText(bean.getPetKindName());
                        itemPetfileAge.setText(bean.getPetAge());
                        // Only the first pet photo is shown, and only when the list is non-empty.
                        if(bean.getPetPhotosList()!=null&&bean.getPetPhotosList().size()>0){
                            itemPetfileImageView.setImageURI(bean.getPetPhotosList().get(0).getOssPetImage());
                        }
                        // Each badge is made visible only when its flag equals "1"; otherwise it
                        // keeps the visibility set in the layout.
                        if("1".equals(bean.getIsSterilizes()))
                            petAdoptIvJy.setVisibility(View.VISIBLE);
                        if("1".equals(bean.getIsExpellingParasite()))
                            petAdoptIvQc.setVisibility(View.VISIBLE);
                        if("1".equals(bean.getIsVaccination()))
                            petAdoptIvYm.setVisibility(View.VISIBLE);
                        // Picks one sex icon when petSex equals "公" and the other icon for any
                        // other value, including null.
                        itemPetfileSex.setImageResource("公".equals(bean.getPetSex())?R.drawable.icon_petfile_nan:R.drawable.icon_petfile_nv);
                    }
                    @Override
                    public void failure(int code) {
                    }
                });

    }




}
