/*
 * Fills itself from a navigation menu layout and shows each of its three text entries only when
 * the matching MapUtil installation check returns true. The checks run once, in construction, so
 * the visibility is not refreshed later.
 */
package com.dalvifen.zhizhu.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.utils.MapUtil;

public class NavMenuView extends LinearLayout {
    TextView gdTv, bdTv, txTv;

    public NavMenuView(Context context) {
        super(context);
        init(context);
    }

    public NavMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Four-argument view constructor, available from API 21 only.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NavMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context){
        // Inflating with this as the root attaches the layout's children here, which the lookups
        // below depend on.
        View.inflate(context, R.layout.layout_nav_menu, this);
        gdTv = findViewById(R.id.nav_togd);
        bdTv = findViewById(R.id.nav_tobd);
        txTv = findViewById(R.id.nav_totx);
        // GONE rather than INVISIBLE, so entries for missing apps take no space in the row.
        gdTv.setVisibility(MapUtil.isGdMapInstalled() ? VISIBLE : GONE);
        bdTv.setVisibility(MapUtil.isBaiduMapInstalled() ? VISIBLE : GONE);
        txTv.setVisibility(MapUtil.isTencentMapInstalled() ? VISIBLE : GONE);
    }
}
