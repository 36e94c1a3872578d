/*
 * Adoption request screen. It reads the pet id and owner id from the launching Intent, links to
 * the ID upload and agreement pages, and on submit posts an applyPetAdopt request that pairs the
 * owner with the logged-in user. When the callback reports success, it shows a toast and closes
 * the screen shortly after.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.PetAdoptDetailsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

/**
 * 领养申请：上传身份证后向宠物主人提交领养申请
 */
public class ApplyForAdoptionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Both ids come from Intent extras in onCreate and are null if the caller omitted them; submit
     * sends them unchanged.
     */
    String petid;
    String petOwnersId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_adoption);
        ButterKnife.bind(this);
        // Pushes content below the status bar, which BaseActivity makes translucent by default.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("申请领养");
        petid = getIntent().getStringExtra("petid");
        petOwnersId = getIntent().getStringExtra("petOwnersId");
    }

    /**
     * One handler serves four ids; the switch on getId picks the action, and any other id does
     * nothing.
     */
    @OnClick({R.id.return_btn, R.id.apply_adopt_auth, R.id.pet_contract, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.apply_adopt_auth://上传身份证
                startActivity(new Intent(this, AdoptAuthActivity.class));
                break;
            case R.id.pet_contract://领养协议
                startActivity(new Intent(this, AdoptContractActivity.class));
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The handler name and method name are set on the request, and setRequestBody turns the
        // request into the body of the universalBase call.
        PetAdoptDetailsRequest request = new PetAdoptDetailsRequest("userPetAdoptRecordHandler");
        request.setMethodName("applyPetAdopt");
        // The owner goes in userId and the current user in adoptUserId.
        request.setUserId(petOwnersId);
        request.setAdoptUserId(Constants.UserManager.get().realmGet$id());
        request.setPetId(petid);
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        ToastUtils.showToast("申请已提交");
                        // Finishing is posted through titleName with a 300 ms delay, so it runs on
                        // the main thread after the toast is shown.
                        titleName.postDelayed(() -> finish(), 300);
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
