/*
 * Shows the tracking history of one shipment that the caller passes in through the Intent, along
 * with the goods image, the goods name and the tracking number. onCreate binds the views and reads
 * the extras, and it closes at once with a toast when the "logs" extra is missing. Otherwise it
 * fills the header, hands the tracking entries to LogisticsAdapter and, once layout is done,
 * resizes linearLayout from the measured list. The copy button puts logisticCode on the system
 * clipboard.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.LogisticsAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.LogisticsResponse;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.logistics_name)
    TextView logsNameTv;
    @BindView(R.id.logistics_code)
    TextView logsCodeTv;
    @BindView(R.id.logistics_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.coverImage)
    SimpleDraweeView shopImage;
    @BindView(R.id.name_tv)
    TextView shopTv;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;
    @BindView(R.id.relativelayout)
    RelativeLayout relativeLayout;
    LogisticsAdapter logisticsAdapter;
    private String imageUrl;
    private String shopName;
    private String logisticCode;
    /**
     * Read from the "logs" extra, which is the key OrderDetailActivity uses when it starts this
     * screen, so the two keys must stay the same.
     */
    private LogisticsResponse.ResultBeanBean logisticsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // ButterKnife.bind must come after setContentView, because it looks the bound views up in
        // the inflated layout and would not find them earlier.
        ButterKnife.bind(this);
        if (llRoot != null) {
            // Pads the root by exactly the status bar height, so the title row is not drawn under
            // the status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        titleName.setText("物流信息");
        imageUrl = getIntent().getStringExtra("imageUrl");
        shopName = getIntent().getStringExtra("shopName");
        logisticCode = getIntent().getStringExtra("logisticCode");
        logisticsBean = (LogisticsResponse.ResultBeanBean) getIntent().getSerializableExtra("logs");
        if (logisticsBean == null) {
            ToastUtils.showToast("暂无物流信息");
            // The return after finish() is needed: finish only schedules the close, and the lines
            // below would dereference the null bean.
            finish();
            return;
        }
        logsNameTv.setText(logisticsBean.getShipperName());
        logsCodeTv.setText(logisticCode);
        shopTv.setText(shopName);
        shopImage.setImageURI(imageUrl);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The shipment's getState() goes to the adapter together with the row layout, so every row
        // is built with that one value.
        logisticsAdapter = new LogisticsAdapter(logisticsBean.getState(), R.layout.item_logistics);
        recyclerView.setAdapter(logisticsAdapter);
        logisticsAdapter.addData(logisticsBean.getData());
        // Size the line so it ends at the last item
        recyclerView.post(() -> {
            // post defers this until the RecyclerView has been laid out, so the measured heights
            // are real rather than zero. The last row is found at position size()-1 through its
            // item_layout child.
            View lastView = logisticsAdapter.getViewByPosition(recyclerView, logisticsAdapter.getData().size() - 1, R.id.item_layout);
            if (lastView == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            // Example: a list measured at 1200 px whose last row is 150 px, with
            // ScreenUtil.dip2px(9) giving 27, yields 1200 - 150 - 27 = 1023 px.
            layoutParams.height = recyclerView.getMeasuredHeight() - lastView.getMeasuredHeight() -
                    ScreenUtil.dip2px(9);
            linearLayout.setLayoutParams(layoutParams);
        });
    }

    @OnClick({R.id.return_btn, R.id.copytv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copytv:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", logisticCode));
                // The toast shows the same logisticCode that was just copied, which was read from
                // the Intent in onCreate.
                ToastUtils.showToast("已复制单号" + ":" + logisticCode);
                break;
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
