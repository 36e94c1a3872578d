/*
 * Shows the address chosen earlier and lets the user open the address search, carrying over the
 * city, coordinates and address type that came in on the launching intent. onCreate reads those
 * extras into fields once. Tapping the address text or the surrounding layout then starts
 * SearchAddressActivity with the same four extras. Tapping the return text closes the screen.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;

/**
 * 添加地址页面
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.return_tv)
    TextView returnTv;
    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    private String address;//选择的地址
    private String city;//当前城市
    private double lng, lat;//当前点对应的经纬度信息
    private int type;//选择的地址类型
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Missing extras leave address and city null and the coordinates and type at 0. These
        // defaults are passed on to the search screen unchanged.
        address =  getIntent().getStringExtra("address");
        city =  getIntent().getStringExtra("city");
        lng = getIntent().getDoubleExtra("lng",0.0D);
        lat = getIntent().getDoubleExtra("lat",0.0D);
        type = getIntent().getIntExtra("type",0);
        addressTv.setText(address);
        returnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both click targets build the same intent, so any change to the extras sent to
        // SearchAddressActivity must be made in both listeners.
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转 地址搜索
                Intent intent = new Intent(AddAddressActivity.this, SearchAddressActivity.class);
                intent.putExtra("city",city);
                intent.putExtra("lng",lng);
                intent.putExtra("lat",lat);
                intent.putExtra("type",type);
                // startActivity does not wait for a result, so nothing picked in the search screen
                // comes back into this activity through this call.
                startActivity(intent);
            }
        });
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转 地址搜索
                Intent intent = new Intent(AddAddressActivity.this, SearchAddressActivity.class);
                intent.putExtra("city",city);
                intent.putExtra("lng",lng);
                intent.putExtra("lat",lat);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });


    }
}
