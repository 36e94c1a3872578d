/*
 * A screen for entering an eight-character invitation code. A hidden-cursor EditText takes the
 * input, while eight TextViews show one character each and highlight the next position to fill.
 * onCreate binds the views, installs the text watcher, and blocks selection and text actions on
 * the field. It also scales the background and the positions of the input row and submit button to
 * the screen width. Tapping submit checks the code locally against the current user's account
 * number, then sends an addInsurInviteRecord request and closes the screen on success.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.IvitCodeRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class InvitationCodeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.isrc_invcode_edit)
    EditText editText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.isrc_invcode)
    ImageView imageView;
    @BindView(R.id.code_submit)
    ImageView submitBtn;
    @BindView(R.id.isrc_bgimage)
    ImageView isrc_bgimage;
    /**
     * The eight boxes in display order; the fill loop calls textViews.get(i) for each input
     * character, so it relies on the input never passing eight characters.
     */
    @BindViews({R.id.isrccode_text1, R.id.isrccode_text2, R.id.isrccode_text3, R.id.isrccode_text4
            , R.id.isrccode_text5, R.id.isrccode_text6, R.id.isrccode_text7, R.id.isrccode_text8})
    List<TextView> textViews;
    /**
     * The box currently highlighted as the cursor position; it is not bound by ButterKnife, starts
     * as the first box, and is moved by the text watcher.
     */
    TextView textView;
    @BindView(R.id.input_layout)
    RelativeLayout relativeLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivtat_code);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so the title sits below the status bar.
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        titleName.setText("填写邀请码");
        // Must be set before the watcher first fires, because afterTextChanged resets textView's
        // background unconditionally.
        textView = textViews.get(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入字符数不够八个，提交按钮图片为浅灰色，输入字符数满了八个，整张图片变亮
                if (s.length() == 8) {
                    submitBtn.setImageResource(R.drawable.btn_isrc_invcode2);
                } else {
                    submitBtn.setImageResource(R.drawable.btn_isrc_invcode1);
                }
                //设置所有字符文本框字符为空
                for (TextView textView : textViews)
                    textView.setText("");

                //填入字符文本框
                for (int i = 0; i < s.length(); i++) {
                    // For input "AB3": box 0 gets "A", box 1 gets "B", box 2 gets "3".
                    textViews.get(i).setText(s.toString().substring(i, i + 1));
                }

                // 改变光标位置的背景改变
                textView.setBackgroundResource(R.drawable.bg_foodstampecg_text);
                // Trace for "AB3": the old box returns to the plain background, textView becomes
                // box 3, and that box gets the highlight. When the length reaches 8, neither
                // branch runs, so the box chosen before stays highlighted (box 7 if characters
                // were typed one at a time).
                if (s.length() == 0) {
                    textView = textViews.get(0);
                } else if (s.length() < 8) {
                    textView = textViews.get(s.length());
                }
                textView.setBackgroundResource(R.drawable.bg_foodstampecg_texted);
            }
        });
        // A tap moves the caret to the end, so edits always happen at the end of the code,
        // matching the left-to-right boxes.
        editText.setOnClickListener(v -> {
            if (!editText.getText().toString().isEmpty())
                editText.setSelection(editText.getText().toString().length());
        });

        // The EditText only collects keystrokes; the caret, long press and selection are turned
        // off so the boxes are the only visible state.
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);

        // Returning false from onCreateActionMode stops the selection action mode from being
        // created, so no copy or paste menu appears on the field.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // Focus is requested so typing goes straight into the hidden field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        //按屏幕宽度拉伸
        int width, height;
        // Width is the screen width minus 24dp, and height keeps the background's 350:433 ratio.
        // For example, a 1080 px screen at density 3 loses 72 px, giving width 1008 and height
        // 1008*433/350 = 1247 after integer division.
        width = ScreenUtil.getScreenWidth(this)-ScreenUtil.dip2px(24.0F);
        height = width * 433 / 350;
        isrc_bgimage.getLayoutParams().width = width;
        isrc_bgimage.getLayoutParams().height = height;
        // Scale factor from the 350-unit reference width. With width 1008 it is 2.88, so the input
        // row's margin becomes (int)(250*2.88) = 720 and the submit button's becomes
        // (int)(355*2.88) = 1022.
        double width_high = (double) width / 350;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // This margin is a fixed 615 px and is not scaled by width_high.
        params.topMargin = 615;
        imageView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        params.topMargin = (int) (250.0 * width_high);
        relativeLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) submitBtn.getLayoutParams();
        params.topMargin = (int) (355.0 * width_high);
        submitBtn.setLayoutParams(params);

    }

    @OnClick({R.id.return_btn, R.id.code_submit})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the back and submit views are bound to this
        // method.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.code_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Both checks run before any request: empty input first, then the user's own code, each
        // reported with a toast.
        if (editText.getText().toString().isEmpty()) {
            ToastUtils.showToast("请输入邀请码");
            return;
        }
        // Compares the typed text exactly, including case, with the current user's account number
        // from Constants.UserManager.
        if (editText.getText().toString().equals(Constants.UserManager.get().realmGet$accountNo())) {
            ToastUtils.showToast("不能输入自己的邀请码！");
            return;
        }
        IvitCodeRequest ivitCodeRequest = new IvitCodeRequest("insurHandler");
        ivitCodeRequest.setInsurCode(editText.getText().toString());
        ivitCodeRequest.setUserId(Constants.UserManager.get().realmGet$id());
        ivitCodeRequest.setMethodName("addInsurInviteRecord");
        // RetrofitManager.setRequestBody turns the request object into the body, and enqueue sends
        // it asynchronously, so the result arrives on the callback.
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(ivitCodeRequest))
                .enqueue(new RequestCallback<BaseResponse>() {

                    @Override
                    public void success(BaseResponse data) {
                        ToastUtils.showToast("提交成功");
                        InvitationCodeActivity.this.finish();
                    }

                    @Override
                    public void failure(int status) {

                    }
                });
    }
}
