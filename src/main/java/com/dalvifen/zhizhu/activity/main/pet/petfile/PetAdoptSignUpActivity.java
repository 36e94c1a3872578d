/*
 * Shows one pet adoption record for signing and lets the user confirm it. onCreate reads four ids
 * from the launching Intent, binds the views, and calls getData(). getData() sends those ids to
 * queryPetAdoptDetails and fills the pet card and the submit button from the reply. The submit
 * button stays disabled until the agreement checkbox is ticked. Tapping it calls submit(), which
 * posts the same four ids with method sureAdoptThePet behind a progress dialog, then finishes the
 * screen on success or re-enables the button on failure.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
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
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class PetAdoptSignUpActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;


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

    /**
     * These hold the record identifiers from the Intent extras "adoptUserId", "petId", "id" and
     * "userId". An extra that was not supplied stays null and is handed to the request setters as
     * null in both getData() and submit().
     */
    String adoptUserId;
    String petId;
    String id;
    String userId;

    /**
     * Created at the end of onCreate. submit() relies on it, which holds because the submit button
     * cannot be clicked until onCreate has returned.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.pet_adopt_signup_submit)
    TextView petAdoptSignUpTv;

    @BindView(R.id.pet_adopt_signup_check)
    CheckBox checkBox;

    @BindView(R.id.item_petadopt_deatils_jy)
    ImageView petAdoptIvJy;
    @BindView(R.id.item_petadopt_deatils_qc)
    ImageView petAdoptIvQc;
    @BindView(R.id.item_petadopt_deatils_ym)
    ImageView petAdoptIvYm;

    @BindView(R.id.peitadopt_contract)
    ImageView petAdoptContractIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_adopt_signup);
        ButterKnife.bind(this);

        adoptUserId = getIntent().getStringExtra("adoptUserId");
        petId = getIntent().getStringExtra("petId");
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        // Pads the root by the status bar height so the content starts below the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // Ticking the box is the only path that enables submit. Checked gives an enabled button
        // with bg_round_black and white text; unchecked gives a disabled button with bg_round_db
        // and black_text_2f, the same look getData() applies.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            petAdoptSignUpTv.setEnabled(isChecked);
            petAdoptSignUpTv.setBackgroundResource(isChecked
                    ? R.drawable.bg_round_black
                    : R.drawable.bg_round_db);
            petAdoptSignUpTv.setTextColor(isChecked
                    ? getResources().getColor(R.color.white)
                    : getResources().getColor(R.color.black_text_2f));
        });
        titleName.setText("领养签约");
        // Available width is the screen width less 32dp. For example, on a 1080px screen where
        // dip2px(32) returns 96, width is 984. layoutParams is passed to setPetAdoptContractImage
        // with that width and then set back on the image, so whatever that call changes takes
        // effect.
        int width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(32);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) petAdoptContractIv.getLayoutParams();
        ViewUtil.Init().setPetAdoptContractImage(width, layoutParams);
        petAdoptContractIv.setLayoutParams(layoutParams);
        getData();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("签约中...");
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * One handler serves every bound click, told apart by view id; these ids match the views the
     * binder attaches listeners to.
     */
    @OnClick({R.id.return_btn, R.id.content, R.id.pet_adopt_signup_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.pet_adopt_signup_submit:
                // Disabling before the request stops a second submission while the first is in
                // flight. failure() turns the button back on, while success() leaves it off and
                // closes the screen.
                petAdoptSignUpTv.setEnabled(false);
                submit();
                break;
            case R.id.content:
                // Opens the pet's profile, passing petId under the lowercase key "petid".
                startActivity(new Intent(this, PetInfoActivity.class)
                        .putExtra("petid", petId));
                break;
        }
    }

    private void getData() {
        PetAdoptDetailsRequest request = new PetAdoptDetailsRequest("userPetAdoptRecordHandler");
        request.setMethodName("queryPetAdoptDetails");
        request.setUserId(userId);
        request.setAdoptUserId(adoptUserId);
        request.setPetId(petId);
        request.setPetAdoptRecordId(id);
        RetrofitManager.getInstance().getRequestService()
                .queryPetAdoptDetails(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<PetAdoptDetailsResult>() {
                    @Override
                    public void success(PetAdoptDetailsResult response) {
                        // A reply without a result bean leaves the views as the layout drew them.
                        if (response.getResultBean() == null) return;
                        PetFileBean petFilesMap = response.getResultBean().getPetFilesMap();
                        itemPetfileName.setText(petFilesMap.getPetName());
                        itemPetfileKind.setText(petFilesMap.getPetKindName());
                        itemPetfileAge.setText(petFilesMap.getPetAge());
                        itemPetfileImageView.setImageURI(petFilesMap.getPetPhoto());
                        // The three badges are only ever made visible here, each when its flag
                        // equals "1"; a null flag or any other value leaves that badge as the
                        // layout set it.
                        if ("1".equals(petFilesMap.getIsSterilizes())) {
                            petAdoptIvJy.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(petFilesMap.getIsExpellingParasite())) {
                            petAdoptIvQc.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(petFilesMap.getIsVaccination())) {
                            petAdoptIvYm.setVisibility(View.VISIBLE);
                        }
                        // Any petSex other than "公", including null, gets the icon_petfile_nv
                        // icon.
                        itemPetfileSex.setImageResource("公".equals(petFilesMap.getPetSex())
                                ? R.drawable.icon_petfile_nan
                                : R.drawable.icon_petfile_nv);
                        // Status "2" is the only one that shows the agreement checkbox. The map
                        // turns the status code into button text: for example, "3" gives "签约成功"
                        // with the checkbox hidden. A code not in the map yields null, which
                        // TextView shows as empty.
                        boolean isInit = "2".equals(response.getResultBean().getUserPetAdoptRecord().getAdoptStatus());
                        Map<String, String> map = new HashMap<>();
                        map.put("1", "待领养");
                        map.put("2", "确认签约");
                        map.put("3", "签约成功");
                        map.put("4", "发布人拒绝");
                        map.put("5", "领养方拒绝");
                        map.put("6", "签约失败");
                        map.put("7", "领养失效");
                        checkBox.setVisibility(isInit ? View.VISIBLE : View.GONE);
                        petAdoptSignUpTv.setText(map.get(response.getResultBean().getUserPetAdoptRecord().getAdoptStatus()));
                        // Whatever the status, the button is reset to disabled with the unticked
                        // look. Only ticking the checkbox afterwards can enable it.
                        petAdoptSignUpTv.setEnabled(false);
                        petAdoptSignUpTv.setBackgroundResource(R.drawable.bg_round_db);
                        petAdoptSignUpTv.setTextColor(getResources().getColor(R.color.black_text_2f));
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    private void submit() {
        progressDialog.show();
        PetAdoptYesOrNoRequest request = new PetAdoptYesOrNoRequest("userPetAdoptRecordHandler");
        request.setMethodName("sureAdoptThePet");
        request.setUserId(userId);
        request.setAdoptUserId(adoptUserId);
        request.setPetId(petId);
        request.setPetAdoptRecordId(id);
        RetrofitManager.getInstance().getRequestService()
                .universalBase(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        // The dialog is dismissed on both outcomes, so it never stays up after the
                        // request ends.
                        progressDialog.dismiss();
                        ToastUtils.showToast("签约成功");
                        MobclickAgent.onEvent(PetAdoptSignUpActivity.this, "adopt_sign_success");
                        // finish() is posted through the button's handler to run 300 ms later on
                        // the UI thread, after the toast has been shown.
                        petAdoptSignUpTv.postDelayed(() -> finish(), 300);
                    }

                    @Override
                    public void failure(int errorCode) {
                        progressDialog.dismiss();
                        petAdoptSignUpTv.setEnabled(true);
                    }
                });
    }
}
