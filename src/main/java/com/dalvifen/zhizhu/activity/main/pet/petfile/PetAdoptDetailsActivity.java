/*
 * Screen where a pet's owner reviews one adoption application and accepts or rejects it. onCreate
 * reads the user, applicant, pet and record ids from the launching intent. getData then asks the
 * server for the application details and fills the pet card, the applicant info and the button
 * states from the record's status. Tapping refuse, or agree once the email passes validation,
 * opens a confirmation popup whose confirm button calls submit. submit posts the decision, logs an
 * analytics event and closes the screen. The ids must be read before getData, because both
 * requests copy them.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptDetailsRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptYesOrNoRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetAdoptDetailsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileBean;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 领养信息受理
 */
public class PetAdoptDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pet_adopt_details_nickname)
    TextView petAdoptDetailsNickname;
    @BindView(R.id.pet_adopt_details_name)
    TextView petAdoptDetailsName;
    @BindView(R.id.pet_adopt_details_address)
    TextView petAdoptDetailsAddress;
    @BindView(R.id.pet_adopt_details_code)
    TextView petAdoptDetailsCode;
    @BindView(R.id.pet_adopt_details_email)
    EditText petAdoptDetailsEmail;
    @BindView(R.id.pet_adopt_details_refuse)
    TextView petAdoptDetailsRefuse;
    @BindView(R.id.pet_adopt_details_right)
    TextView petAdoptDetailsRight;
    @BindView(R.id.pet_adopt_details_prompt)
    TextView promptTv;
    @BindView(R.id.item_petfile_name)
    TextView itemPetfileName;
    @BindView(R.id.item_petfile_sex)
    ImageView itemPetfileSex;
    @BindView(R.id.item_petfile_kind)
    TextView itemPetfileKind;
    @BindView(R.id.item_petfile_age)
    TextView itemPetfileAge;
    @BindView(R.id.item_petfile_imageView)
    SimpleDraweeView itemPetfileImageView;
    @BindView(R.id.item_petadopt_deatils_jy)
    ImageView petAdoptIvJy;
    @BindView(R.id.item_petadopt_deatils_qc)
    ImageView petAdoptIvQc;
    @BindView(R.id.item_petadopt_deatils_ym)
    ImageView petAdoptIvYm;

    /**
     * These are copied from the launching intent's extras in onCreate and stay null if an extra is
     * missing. userId is used only by the details query; submit sends the logged-in user's id
     * instead.
     */
    String userId;
    String adoptUserId;

    /**
     * petId is also passed to PetInfoActivity as the "petid" extra when the pet card is tapped. id
     * is sent as the adoption record id in both requests.
     */
    String petId;
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_adopt_details);
        ButterKnife.bind(this);

        adoptUserId = getIntent().getStringExtra("adoptUserId");
        petId = getIntent().getStringExtra("petId");
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        // Pushes the content below the status bar by padding the root view with the status bar's
        // height.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleName.setText("领养信息受理");
        // The pet card, applicant fields and button states are filled only by getData's success
        // callback. Until it arrives they keep their layout values.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * One handler serves the back button, both decision buttons, the contract link and the pet
     * card, and tells them apart by view id.
     */
    @OnClick({R.id.return_btn, R.id.pet_adopt_details_refuse
            , R.id.pet_adopt_details_right, R.id.pet_contract, R.id.content})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.pet_contract://领养合同

                intent = new Intent(PetAdoptDetailsActivity.this, AdoptContractActivity.class);
                startActivity(intent);
                break;
            case R.id.pet_adopt_details_refuse://拒绝
                // Confirming runs submit(false). The trailing true on both clicks makes the popup
                // close after either button is tapped.
                QuickPopupBuilder.with(this).contentView(R.layout.dialog_pet_adopt_refuse)
                        .config(new QuickPopupConfig()
                                .minWidth(ScreenUtil.dip2px(300))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, v -> {

                                    submit(false);
                                }, true)
                                .withClick(R.id.cancel_tv, v -> {
                                }, true)
                        )
                        .show();
                break;
            case R.id.pet_adopt_details_right://同意领养
                // The email is checked before the popup opens, so an invalid address only shows a
                // toast and no request is sent.
                if (!StringUtils.isEmail(petAdoptDetailsEmail.getText().toString())) {
                    ToastUtils.showToast("请填写正确邮箱地址");
                    return;
                }
                QuickPopupBuilder.with(this).contentView(R.layout.dialog_pet_adopt_right)
                        .config(new QuickPopupConfig()
                                .minWidth(ScreenUtil.dip2px(300))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, v -> {

                                    submit(true);
                                }, true)
                                .withClick(R.id.cancel_tv, v -> {
                                }, true)
                        )
                        .show();
                break;
            case R.id.content://查看宠物档案详情

                intent = new Intent(PetAdoptDetailsActivity.this, PetInfoActivity.class);
                intent.putExtra("petid", petId);
                startActivity(intent);

                break;
            case R.id.return_btn:
                finish();
                break;
        }
    }

    private void getData() {
        // The handler name and methodName select the server-side operation, and the request
        // carries all four intent ids.
        PetAdoptDetailsRequest request = new PetAdoptDetailsRequest("userPetAdoptRecordHandler");
        request.setMethodName("queryPetAdoptDetails");
        request.setUserId(userId);
        request.setAdoptUserId(adoptUserId);
        request.setPetId(petId);
        request.setPetAdoptRecordId(id);
        RetrofitManager.getInstance().getRequestService().queryPetAdoptDetails(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<PetAdoptDetailsResult>() {
                    @Override
                    public void success(PetAdoptDetailsResult result) {
                        // A response without a result bean leaves the screen unchanged.
                        if (result.getResultBean() == null) return;
                        // The email field is prefilled from the server, so the agree check later
                        // validates this value unless the owner edits it.
                        petAdoptDetailsEmail.setText(result.getResultBean().getUserEmail());
                        PetFileBean bean = result.getResultBean().getPetFilesMap();
                        itemPetfileName.setText(bean.getPetName());
                        itemPetfileKind.setText(bean.getPetKindName());
                        itemPetfileAge.setText(bean.getPetAge());
                        itemPetfileImageView.setImageURI(bean.getPetPhoto());
                        // Each health icon is shown only when its flag is exactly "1". "1".equals
                        // also tolerates a null flag, and any other value leaves the icon as the
                        // layout set it.
                        if ("1".equals(bean.getIsSterilizes()))
                            petAdoptIvJy.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getIsExpellingParasite()))
                            petAdoptIvQc.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getIsVaccination()))
                            petAdoptIvYm.setVisibility(View.VISIBLE);
                        // Only the value "公" selects icon_petfile_nan. Any other sex value, null
                        // included, gets icon_petfile_nv.
                        itemPetfileSex.setImageResource("公".equals(bean.getPetSex()) ? R.drawable.icon_petfile_nan : R.drawable.icon_petfile_nv);

                        // The applicant section is filled from userMap: user name, real name,
                        // birthplace and ID number.
                        petAdoptDetailsNickname.setText(result.getResultBean().getUserMap().getUserName());
                        petAdoptDetailsName.setText(result.getResultBean().getUserMap().getRealName());
                        petAdoptDetailsAddress.setText(result.getResultBean().getUserMap().getBirthplace());
                        petAdoptDetailsCode.setText(result.getResultBean().getUserMap().getIdNumber());
                        // Refuse is enabled here for every status and is disabled again only in
                        // the refused branch.
                        petAdoptDetailsRefuse.setEnabled(true);
                        //2、3 已同意   4 已拒绝   5~7 领养失效
                        switch (result.getResultBean().getUserPetAdoptRecord().getAdoptStatus()) {
                            case "1":
                                promptTv.setVisibility(View.VISIBLE);
                                break;

                            case "2":
                            case "3":
                                promptTv.setVisibility(View.GONE);
                                petAdoptDetailsRefuse.setVisibility(View.GONE);
                                petAdoptDetailsRight.setText("已同意领养");
                                petAdoptDetailsRight.setEnabled(false);
                                petAdoptDetailsRight.setTextColor(getResources().getColor(R.color.gray_text_9c));
                                petAdoptDetailsRight.setBackgroundResource(R.drawable.bg_round_db);
                                break;
                            case "4":
                                promptTv.setVisibility(View.GONE);
                                petAdoptDetailsRight.setVisibility(View.GONE);
                                petAdoptDetailsRefuse.setText("已拒绝");

                                petAdoptDetailsRefuse.setEnabled(false);
                                petAdoptDetailsRefuse.setTextColor(getResources().getColor(R.color.gray_text_9c));
                                petAdoptDetailsRefuse.setBackgroundResource(R.drawable.bg_round_db);
                                break;
                            case "5":
                            case "6":
                            case "7":
                                promptTv.setVisibility(View.GONE);
                                petAdoptDetailsRefuse.setVisibility(View.GONE);
                                petAdoptDetailsRight.setText("领养失效");
                                petAdoptDetailsRight.setEnabled(false);
                                petAdoptDetailsRight.setTextColor(getResources().getColor(R.color.gray_text_9c));
                                petAdoptDetailsRight.setBackgroundResource(R.drawable.bg_round_db);
                                break;
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Sends the owner's decision for this record. isRight chooses between agreePetAdopt and
     * refusePetAdopt and decides whether the email is sent. For example, submit(true) sends the
     * typed email, while submit(false) sends a null email.
     */
    private void submit(boolean isRight) {
        PetAdoptYesOrNoRequest request = new PetAdoptYesOrNoRequest("userPetAdoptRecordHandler");
        request.setMethodName(isRight ? "agreePetAdopt" : "refusePetAdopt");
        // The acting user comes from the logged-in user manager, not from the userId extra that
        // getData sends.
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setAdoptUserId(adoptUserId);
        request.setPetId(petId);
        request.setPetAdoptRecordId(id);
        request.setEmail(isRight ? petAdoptDetailsEmail.getText().toString() : null);
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        // The toast text and the analytics event name both follow isRight, so each
                        // decision is counted under its own event.
                        ToastUtils.showToast(isRight ? "已同意" : "已拒绝");
                        if (isRight) {
                            MobclickAgent.onEvent(PetAdoptDetailsActivity.this, "masteraccept_agree");
                        } else {
                            MobclickAgent.onEvent(PetAdoptDetailsActivity.this, "masteraccept_refuse");
                        }
                        // finish is posted 300 ms later on a view, which gives the toast time to
                        // appear before the screen closes.
                        petAdoptDetailsName.postDelayed(() -> finish(), 300);
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
