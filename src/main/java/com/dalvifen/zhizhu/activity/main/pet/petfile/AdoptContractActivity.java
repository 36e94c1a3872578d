/*
 * Shows one image inside a titled screen whose root is padded below the status bar. onCreate binds
 * the views and sets the title. It then has ViewUtil size the image's LinearLayout params from the
 * screen width minus 32dp, and applies them. The return button closes the screen.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ViewUtil;

public class AdoptContractActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.peitadopt_contract)
    ImageView petAdoptContractIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_contract);
        ButterKnife.bind(this);
        titleName.setText("领养协议");
        // The padding moves the content down by exactly the status bar height, so nothing is drawn
        // underneath it.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // The width is reduced by 32dp converted to pixels; for example, a 1080px screen where
        // dip2px yields 96 passes 984.
        screenWidth = screenWidth- ScreenUtil.dip2px(32.0F);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) petAdoptContractIv.getLayoutParams();
        ViewUtil.Init().setPetAdoptContractImage( screenWidth, params);
        // The edited params are set back on the view so that the new size takes effect in the next
        // layout.
        petAdoptContractIv.setLayoutParams(params);
    }

    @OnClick({R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
