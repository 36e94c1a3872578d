/*
 * Shows a rules page whose join button depends on the "jumpPathType" int extra. Types 8 and 9 make
 * the join button open TopicDynamicActivity for a fixed topic id and name; type 10, sent by
 * DonatRankingActivity, hides the button. Any other value, including the default 0 when the extra
 * is absent, leaves the button visible with no click action.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

public class ImageRuleActivity extends BaseActivity {

    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.join_tv)
    TextView joinTv;
    @BindView(R.id.rule_img)
    ImageView ruleImg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private int jumpPathType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_rule);
        ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        if (llRoot != null) {
            llRoot.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read once in onCreate, so a new intent given to a running instance does not change the
        // button.
        jumpPathType = getIntent().getIntExtra("jumpPathType",0);
        switch (jumpPathType){
            case 8:
                joinTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ImageRuleActivity.this,TopicDynamicActivity.class);
                        // The topic id is sent as a String, together with a display name for the
                        // topic screen.
                        intent.putExtra("topicId","117");
                        intent.putExtra("topicName","五月家长会");
                        startActivity(intent);
                    }
                });
                break;
            case 9:
                joinTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ImageRuleActivity.this, TopicDynamicActivity.class);
                        intent.putExtra("topicId", "116");
                        intent.putExtra("topicName", "表情包大赛");
                        startActivity(intent);
                    }
                });
                break;
            case 10:
                // GONE also removes the button's space from the layout.
                joinTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
