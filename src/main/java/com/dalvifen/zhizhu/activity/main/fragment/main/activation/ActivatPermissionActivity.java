/*
 * Lets the user choose who can see a post, using one of the three codes PUBLIC, FRIEND or PRIVATE,
 * and hands the choice back to the calling screen. onCreate first checks the radio button that
 * matches the incoming "type" extra. It then wires both the radio group and the three row layouts
 * to sendPermissionType, which sets result code 3 with the chosen code and closes the screen. Any
 * selection therefore ends the activity at once; there is no confirm step.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

/**
 * 谁可以看界面的三种转态 0 公开 1，好友 2，私密
 */
public class ActivatPermissionActivity extends BaseActivity implements View.OnClickListener {


    public static final int PUBLIC = 0;
    public static final int FRIEND = 1;
    public static final int PRIVATE = 2;
    @BindView(R.id.tv_top_back)
    ImageView tvTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_title_left)
    TextView tvTopTitleLeft;
    @BindView(R.id.tv_top_ok)
    TextView tvTopOk;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.public_rb)
    RadioButton publicRb;
    @BindView(R.id.friend_rb)
    RadioButton friendRb;
    @BindView(R.id.private_rb)
    RadioButton privateRb;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.public_layout)
    LinearLayout publicLayout;
    @BindView(R.id.friend_layout)
    LinearLayout friendLayout;
    @BindView(R.id.private_layout)
    LinearLayout privateLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Holds the current code. It starts as FRIEND, is overwritten from the intent in onCreate, and
     * is set again by sendPermissionType.
     */
    public int type = FRIEND; //默认是朋友可见

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activat_permission);
        ButterKnife.bind(this);
        if (llRoot != null) {
            // Pushes the content down by the status bar height so the header is not drawn under
            // the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // A missing extra falls back to FRIEND. A value outside 0..2 matches no case, so no button
        // starts checked.
        type = getIntent().getIntExtra("type", FRIEND);
        switch (type) {
            case PUBLIC:
                publicRb.setChecked(true);
                break;
            case FRIEND:
                friendRb.setChecked(true);
                break;
            case PRIVATE:
                privateRb.setChecked(true);
                break;
        }

        // The listener is attached only after the initial setChecked above, so pre-selecting the
        // incoming code does not itself fire sendPermissionType and close the screen.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.public_rb:
                        sendPermissionType(PUBLIC);
                        break;
                    case R.id.friend_rb:
                        sendPermissionType(FRIEND);
                        break;
                    case R.id.private_rb:
                        sendPermissionType(PRIVATE);
                        break;
                }
            }
        });
        // Tapping a whole row gives the same result as tapping its radio button, through onClick
        // below.
        publicLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
        privateLayout.setOnClickListener(this);


        tvTopTitle.setText("谁可以看");
        tvTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Records the code, returns it under the "type" extra with result code 3 and finishes. For
     * example, picking the friend row returns type 1.
     */
    public void sendPermissionType(int type) {
        this.type = type;
        Intent perActivity = new Intent(this, SendActivatActivity.class);
        perActivity.putExtra("type", this.type);
        setResult(3, perActivity);
        finish();
    }


    /**
     * Only the three row ids are handled; any other view routed here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_layout:
                sendPermissionType(PUBLIC);
                break;
            case R.id.friend_layout:
                sendPermissionType(FRIEND);
                break;
            case R.id.private_layout:
                sendPermissionType(PRIVATE);
                break;
        }
    }
}
