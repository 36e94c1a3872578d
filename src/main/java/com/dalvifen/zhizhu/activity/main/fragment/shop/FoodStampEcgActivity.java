/*
 * Takes a six-character exchange code and submits it. An EditText with its cursor, selection and
 * copy/paste menus turned off receives the typing. A TextWatcher copies each typed character into
 * one of six boxes, highlights the box for the next character, and changes the submit image once
 * all six are entered. Clicking submit checks the length, builds a FoodStampEgRequest with the
 * code and the current user id, and sends it through RetrofitManager. On success it shows a toast
 * and closes the activity one second later.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalvifen.zhizhu.lib.net.requestmodel.FoodStampEgRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.List;

public class FoodStampEcgActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.foodstampecg_edit)
    EditText editText;
    /**
     * imageView is the submit button. Its picture shows whether the code is complete: one drawable
     * at six characters, the other otherwise.
     */
    @BindView(R.id.code_submit)
    ImageView imageView;

    /**
     * The six boxes are in display order. Box i shows character i of the edit text.
     */
    @BindViews({R.id.foodstampecg_text1, R.id.foodstampecg_text2, R.id.foodstampecg_text3, R.id.foodstampecg_text4, R.id.foodstampecg_text5, R.id.foodstampecg_text6})
    List<TextView> textViews;

    /**
     * textView is the box currently highlighted as the next input slot. The watcher moves it, and
     * it starts at the first box.
     */
    TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_stamp_ecg);
        ButterKnife.bind(this);
        if (null != llRoot) {
            //设置状态栏高度
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("粮票兑换");
        // Starting with the first box gives the watcher a view to un-highlight on its first run.
        textView = textViews.get(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly six characters switch to the second drawable. Deleting any
                // character switches back.
                if (editable.length() == 6) {
                    imageView.setImageResource(R.drawable.bg_foodstampecg_btn2);
                } else {
                    imageView.setImageResource(R.drawable.bg_foodstampecg_btn1);
                }
                // All boxes are cleared before being refilled, so deleted characters vanish. For
                // example, going from "1234" to "123" leaves box four blank.
                for (TextView view:textViews){
                    view.setText("");
                }
                for (int i = 0; i < editable.length(); i++) {
                    textViews.get(i).setText(editable.toString().substring(i, i + 1));
                }
                // The old highlight is removed before the next one is chosen. With length 3, the
                // box at index 3 is highlighted. With length 0, the first box is highlighted. With
                // length 6, neither branch runs, so the sixth box, chosen at length 5, stays
                // highlighted.
                textView.setBackgroundResource(R.drawable.bg_foodstampecg_text);
                if(editable.length() == 0){
                    textView = textViews.get(0);
                }else if(editable.length() < 6){
                    textView = textViews.get(editable.length());
                }
                textView.setBackgroundResource(R.drawable.bg_foodstampecg_texted);
            }
        });
        // A click moves the caret to the end. New characters are then always appended, never
        // inserted mid-code, which would shift the boxes.
        editText.setOnClickListener(v -> {
            if (!editText.getText().toString().isEmpty()) {
                editText.setSelection(editText.getText().toString().length());

            }
        });
        // With no cursor, selection or long-press, the code can only be changed by typing at the
        // end.
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                // Returning false cancels the action mode, so no copy, cut or paste menu ever
                // appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The edit text gets focus at start, so key input goes straight to the code field.
        editText.requestFocus();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back and submit buttons share one handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.return_btn, R.id.code_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.code_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Any code shorter than six characters, including an empty one, is rejected with a prompt,
        // and no request is sent.
        if (editText.getText().toString().isEmpty() || editText.getText().toString().length() < 6) {
            ToastUtils.showToast("请输入兑换码");
            return;
        }
        // setRequestBody sends the constructor argument, the method name, the code and the user id
        // together as the body of universalBase.
        FoodStampEgRequest foodStampEgRequest = new FoodStampEgRequest("exchangeHandler");
        foodStampEgRequest.setExcNo(editText.getText().toString());
        foodStampEgRequest.setUserId(Constants.UserManager.get().realmGet$id());
        foodStampEgRequest.setMethodName("exchangeFoodStamps");
        // enqueue sends the request asynchronously. The callback methods decide what happens on
        // the response.
        RetrofitManager.getInstance().getRequestService().universalBase(RetrofitManager.setRequestBody(foodStampEgRequest)).enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ToastUtils.showToast("兑换成功");
                // The activity finishes one second after the success toast. The delay is posted
                // through the submit button's handler.
                imageView.postDelayed(() -> {finish();}, 1000);
            }

            @Override
            public void failure(int code) {

            }
        });
    }



}
