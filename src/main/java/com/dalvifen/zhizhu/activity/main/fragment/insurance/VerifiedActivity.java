/*
 * Collects a real name and ID number and submits them through VerifedPresenter for insurance
 * verification. The submit button checks that both fields are non-empty, then calls submit with a
 * null auth type so the presenter sends the typed details. On success the screen returns RESULT_OK
 * to its caller and closes. Each field's clear icon is shown only while that field has focus.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class VerifiedActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.isrc_verified_card_edit)
    EditText isrcVerifiedCardEdit;
    @BindView(R.id.clear_name_iv)
    ImageView clearNameIv;
    @BindView(R.id.clear_card_iv)
    ImageView clearCardIv;
    @BindView(R.id.isrc_verified_name_edit)
    EditText isrcVerifiedNameEdit;

    VerifedPresenter verifedPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("实名认证");
        setEditClear(isrcVerifiedNameEdit, clearNameIv);
        setEditClear(isrcVerifiedCardEdit, clearCardIv);
        verifedPresenter = new VerifedPresenter(this);
    }

    /**
     * The icon becomes visible on focus gain and GONE on focus loss, so it takes no space when
     * hidden.
     */
    public void setEditClear(EditText editText, ImageView imageView) {
        editText.setOnFocusChangeListener((v, hasFocus) -> imageView.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
    }

    @OnClick({R.id.return_btn, R.id.clear_name_iv, R.id.clear_card_iv,R.id.isrc_verified_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.isrc_verified_submit:
                // Name is checked before ID number, so an empty name is reported first and no
                // request is sent.
                if (isrcVerifiedNameEdit.getText().toString().isEmpty()) {
                    ToastUtils.showToast("请填写姓名");
                    return;
                }
                if (isrcVerifiedCardEdit.getText().toString().isEmpty()) {
                    ToastUtils.showToast("请填写身份证号");
                    return;
                }
                // submit only ever calls onSuccess, and only after the server accepts, so a
                // failure leaves the user on this screen with the presenter's toast.
                verifedPresenter.submit(null, isrcVerifiedNameEdit.getText().toString(), isrcVerifiedCardEdit.getText().toString(), new VerifedPresenter.VerifedInterface() {
                    @Override
                    public void onSuccess() {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void needToVerifed() {

                    }
                });
                break;
            case R.id.return_btn:
                finish();
                break;
            // Clearing the text does not move focus, so the clear icon stays shown.
            case R.id.clear_name_iv:
                isrcVerifiedNameEdit.setText("");
                break;
            case R.id.clear_card_iv:
                isrcVerifiedCardEdit.setText("");
                break;
        }
    }
}
