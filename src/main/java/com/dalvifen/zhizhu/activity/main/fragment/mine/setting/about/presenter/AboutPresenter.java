/*
 * Runs the About screen: it sets the title, shows the version text, fills a vertical list with
 * four fixed entries and sends taps on them to a web page, the feedback screen or the app market.
 * init calls initView, then initData, then listener, and initView uses the bound views, so they
 * must be bound before init is called. Each entry is keyed by its string resource id. Both the
 * click switch and the adapter's background rule compare against that id, so adding an entry means
 * adding a matching case.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.mine.setting.about.DeedbackActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.store.GoToScoreUtils;

import java.util.ArrayList;

public class AboutPresenter extends BasePresenter {

    @BindView(R.id.recycler_about)
    RecyclerView recycler_about;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_version_num)
    TextView tv_version_num;

    /**
     * Created with the presenter, so initView can attach it and initData and the click listener
     * can reach the same instance.
     */
    private AboutAdapter aboutAdapter = new AboutAdapter();

    public AboutPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        initData();

        listener();
    }

    private void listener() {

        // BaseQuickAdapter.getItem returns null for a position outside its data, so the null check
        // drops such taps.
        aboutAdapter.setOnItemClickListener((adapter, view, position) -> {
            final AboutModel item = aboutAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Matches on the label's resource id, which is unique per entry; an id with no case
            // makes the tap do nothing.
            switch (item.name) {
                case R.string.about_agreement:
                    ZZWebView.toService(activity);
                    break;
                case R.string.about_feedback:
                    DeedbackActivity.open(activity);
                    break;
                case R.string.about_update:
                    // Opens the market listing for the package name passed here as a literal.
                    GoToScoreUtils.goToMarket(activity, "com.dalvifen.zhizhu");
                    break;
                case R.string.about_privacy:
                    ZZWebView.toPrivacy(activity);
                    break;
                case R.string.about_qa:
                    ZZWebView.toQA(activity);
                    break;
            }

        });


    }

    private void initData() {
        final ArrayList<AboutModel> data = new ArrayList<>();
        // List order is display order (update, feedback, agreement, privacy), and every entry uses
        // the same right-side icon.
        data.add(new AboutModel(R.string.about_update, R.mipmap.mesetting_left));
        data.add(new AboutModel(R.string.about_feedback, R.mipmap.mesetting_left));
        data.add(new AboutModel(R.string.about_agreement, R.mipmap.mesetting_left));
        data.add(new AboutModel(R.string.about_privacy, R.mipmap.mesetting_left));

        aboutAdapter.setNewData(data);

    }

    @Override
    public void initView() {
        super.initView();

        setTitle(activity.getString(R.string.setting_about));

        // The version shown is this fixed literal, so it changes only when this line is edited.
        tv_version_num.setText("2.1.4");

        // LinearLayoutManager defaults to a vertical list.
        recycler_about.setLayoutManager(new LinearLayoutManager(activity));
        recycler_about.setAdapter(aboutAdapter);
    }


    /**
     * Inner class that binds one AboutModel to one about_item row.
     */
    class AboutAdapter extends BaseQuickAdapter<AboutModel, BaseViewHolder> {

        public AboutAdapter() {
            super(R.layout.about_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AboutModel item) {
            helper.setImageResource(R.id.iv_about_right, item.icon);
            // setText with an int treats it as a string resource id, so name must be a valid
            // resource.
            helper.setText(R.id.tv_about_text, item.name);
            // Every entry except update and feedback gets a white background
            if (item.name != R.string.about_update && item.name != R.string.about_feedback) {
                helper.setBackgroundColor(R.id.ll_about, Color.WHITE);
            }
        }
    }

    /**
     * Holds one entry: name is a string resource id used as both label and click key, and icon is
     * a drawable resource id. The constructor takes name first, then icon.
     */
    class AboutModel {
        int icon;
        int name;

        public AboutModel(int name, int icon) {
            this.name = name;
            this.icon = icon;

        }
    }
}
