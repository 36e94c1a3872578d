/*
 * Hosts an IsrcFragment for one information page, chosen by the "type" intent extra, and sets the
 * title to match. Types 1 to 5 map to fixed titles, and a missing extra defaults to 4. Any other
 * value leaves the title unset but is still passed to the fragment. The fragment is added to the
 * framelayout container, then hidden and shown in separate transactions.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

public class IsrcFmtActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isrc_fmt);
        ButterKnife.bind(this);
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        // With no "type" extra, the value is 4 and the title becomes the common-questions heading.
        int type = getIntent().getIntExtra("type", 4);
        switch (type) {
            case 1:
                titleName.setText("详情保障");
                break;
            case 2:
                titleName.setText("定点医院");
                break;
            case 3:
                titleName.setText("购买须知");
                break;
            case 4:
                titleName.setText("常见问题");
                break;
            case 5:
                titleName.setText("理赔及就诊流程说明");
                break;
        }

        // The same number picks both the title and the fragment, so the two stay in step.
        if (savedInstanceState == null) {
        IsrcFragment fragment = IsrcFragment.newInstance(type);
        // The three commits run in order (add, hide, show), so the fragment ends up added and
        // visible.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, fragment).commit();
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
