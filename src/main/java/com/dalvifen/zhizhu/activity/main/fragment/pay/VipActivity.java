/*
 * Shows the VIP level, name, avatar and total experience of the user returned by
 * Constants.UserManager.get(), with a read-only bar for progress through the current level's
 * experience band. onCreate binds the views, pads the root below the status bar and wires the back
 * and recharge buttons. onResume calls initData, so the display is rebuilt from the stored user
 * each time the screen comes back to the front, for example after returning from ReChargeActivity.
 * The level selects a band from startVip and endVip, and one of ten logo drawables.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

public class VipActivity extends BaseActivity {

    @BindView(R.id.return_img)
    RelativeLayout returnImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.vip_exp_tv)
    TextView vipExpTv;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.expMax_tv)
    TextView expMaxTv;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.vip_logo)
    ImageView vipLogo;

    /**
     * Lower bound of the experience band for levels 0 to 9; from index 1 on, each entry is three
     * times the one before and equals endVip at the previous index, so the bands are contiguous.
     */
    private int[] startVip = new int[]{0, 500, 1500, 4500, 13500, 40500, 121500, 364500, 1093500, 3280500};
    /**
     * Upper bound of each band, indexed by level; both arrays have ten entries, so vipLevel must
     * stay within 0 to 9 for the lookups in initData.
     */
    private int[] endVip = new int[]{500, 1500, 4500, 13500, 40500, 121500, 364500, 1093500, 3280500, 6666666};

    /**
     * Starting values only; initData replaces both from the user record before they are read.
     */
    private int vipLevel = 2;
    private int currentExp = 1700;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the content below the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VipActivity.this, ReChargeActivity.class);
                startActivity(intent);
            }
        });

        // Disabled so the user cannot drag the bar; only setProgress in initData moves it.
        progressBar.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        User user = Constants.UserManager.get();

        // A null or empty stored value counts as zero experience; any other value must parse as an
        // int, or parseInt throws.
        if (TextUtils.isEmpty(user.realmGet$vipExp())) {
            currentExp = 0;
        } else {
            currentExp = Integer.parseInt(user.realmGet$vipExp());
        }
        vipExpTv.setText("总经验" + currentExp);

        if (TextUtils.isEmpty(user.realmGet$vipLevel())) {
            vipLevel = 0;
        } else {
            vipLevel = Integer.parseInt(user.realmGet$vipLevel());
        }
        // Falls back to the account number when no nickname is set.
        if (!TextUtils.isEmpty(user.realmGet$nickName())) {
            nameTv.setText(user.realmGet$nickName());
        } else {
            nameTv.setText(user.realmGet$accountNo());
        }
        if (StringUtils.isHeadImageNotNull(user)) {
            userAvatar.setImageURI(StringUtils.getHeadImagePathAdd8080(user));
        }

        if (vipLevel == 0) {
            titleTv.setText("VIP");
        } else {
            titleTv.setText("VIP " + vipLevel);
        }
        vipExpTv.setText("总经验" + String.valueOf(currentExp));
        expMaxTv.setText(String.valueOf(endVip[vipLevel]));
        // Percent of the current band reached, truncated by the int cast: at level 2 with 1700
        // experience, (1700 - 1500) / (4500 - 1500) * 100 = 6.67, shown as 6. The float cast stops
        // the division from truncating to 0 before the multiply.
        int exp = (int) (((float) (currentExp - startVip[vipLevel]) / (endVip[vipLevel] - startVip[vipLevel])) * 100);
        Log.e("Main", "exp=(" + currentExp + "-" + startVip[vipLevel] + ")/(" + endVip[vipLevel] + "-" + startVip[vipLevel] + ")*100");
        progressBar.setProgress(exp);

        switch (vipLevel) {
            case 0:
                vipLogo.setBackgroundResource(R.drawable.v0);
                break;
            case 1:
                vipLogo.setBackgroundResource(R.drawable.v1);
                break;
            case 2:
                vipLogo.setBackgroundResource(R.drawable.v2);
                break;
            case 3:
                vipLogo.setBackgroundResource(R.drawable.v3);
                break;
            case 4:
                vipLogo.setBackgroundResource(R.drawable.v4);
                break;
            case 5:
                vipLogo.setBackgroundResource(R.drawable.v5);
                break;
            case 6:
                vipLogo.setBackgroundResource(R.drawable.v6);
                break;
            case 7:
                vipLogo.setBackgroundResource(R.drawable.v7);
                break;
            case 8:
                vipLogo.setBackgroundResource(R.drawable.v8);
                break;
            case 9:
                vipLogo.setBackgroundResource(R.drawable.v9);
                break;
        }
    }
}
