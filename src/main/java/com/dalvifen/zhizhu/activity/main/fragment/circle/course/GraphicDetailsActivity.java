/*
 * Shows a course article: it requests the article's details using the "id" intent extra, loads the
 * returned page into a WebView, fills a two-column grid of related goods, and offers a bottom
 * sheet for sharing to WeChat and QQ. onCreate sets up the views, adapter and listeners before it
 * calls getData, so the asynchronous success callback can write straight into them. The success
 * callback is the only place that sets shareName and shareUrl, so both stay null until a response
 * arrives. share() and its button handlers read these two fields when they run.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.shop.GoodsDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.shop.adapter.ShopCenterDetailAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.ShopGoods;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.GraphicDetailsRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.GraphicDetailsResult;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Views are injected by ButterKnife.bind in onCreate, so they are null before that call and after
 * unbinding.
 */
public class GraphicDetailsActivity extends BaseActivity {
    @BindView(R.id.graphic_title)
    TextView titleTv;
    @BindView(R.id.webview_graphic_details)
    WebView webview;
    @BindView(R.id.recycleview_graphic_details)
    RecyclerView recycleview;
    ShopCenterDetailAdapter graphicListAdapter;
    /**
     * Backing list handed to the adapter; each successful response clears and refills it rather
     * than replacing it.
     */
    List<ShopGoods> goodsList = new ArrayList<>();
    @BindView(R.id.goods_layout)
    LinearLayout goodsLayout;

    @BindView(R.id.scrollerLayout)
    ConsecutiveScrollerLayout scrollerLayout;

    /**
     * Full article address built in the success callback; the share handlers append a shareType
     * query parameter to it.
     */
    String shareUrl;
    String shareName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic_details);
        ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the scrolling content from drawing
        // under the status bar.
        if (scrollerLayout != null) {
            scrollerLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        findViewById(R.id.return_btn).setOnClickListener(v -> finish());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView's content height keeps changing while the page loads, so the
                // consecutive scroller is asked to re-measure on every progress step; this keeps
                // the article and the goods grid scrolling as one continuous column.
                scrollerLayout.checkLayoutChange();
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link the user follows is loaded into this same WebView.
                view.loadUrl(url);
                return true;
            }
        });
        // Two vertical columns with staggered heights.
        recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycleview.setHasFixedSize(true);
        graphicListAdapter = new ShopCenterDetailAdapter(R.layout.item_goods_rmd, 44.0F);
        // Six spacing values are given in dp and converted to pixels for the grid's item
        // decoration.
        recycleview.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0.0F),
                ScreenUtil.dip2px(10.0F),
                ScreenUtil.dip2px(16.0F),
                ScreenUtil.dip2px(6.0F),
                ScreenUtil.dip2px(6.0F),
                ScreenUtil.dip2px(16.0F)));
        recycleview.setAdapter(graphicListAdapter);
        graphicListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        graphicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("commodityImportType", "2");
            // The position indexes the adapter's current data, which is the goodsList filled by
            // the last response.
            intent.putExtra("goodsId", graphicListAdapter.getData().get(position).getGoodsId());
            startActivity(intent);
        });
        // shareName is read when the button is clicked, not when the listener is set, so the click
        // picks up the title from the response.
        findViewById(R.id.graphic_share).setOnClickListener(v -> share(shareName));
        // Called last, after the adapter and views are ready for the callback to fill.
        getData();

    }


    /**
     * Builds a request that names a handler and a method and carries the "id" extra as the
     * classify id, then enqueues it, so the result arrives later on the callback.
     */
    private void getData() {
        GraphicDetailsRequest request = new GraphicDetailsRequest("masterClassHandler");
        request.setMasterClassifyId(getIntent().getStringExtra("id"));
        request.setMethodName("masterClassLinkDetail");
        RetrofitManager.getInstance().getRequestService().getGrabphicDetails(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<GraphicDetailsResult>() {
                    @Override
                    public void success(GraphicDetailsResult result) {
                        shareName = result.getResultBean().getCourseTitle();
                        titleTv.setText(shareName);
                        // The server prefix is joined directly to essayPath; for example, an
                        // essayPath of "/essay/7.html" yields the prefix followed by
                        // "/essay/7.html". The same address is loaded now and shared later.
                        shareUrl = "http://api.app.example:8080" + result.getResultBean().getEssayPath();
                        webview.loadUrl(shareUrl);
                        // An empty goods list hides the whole goods section; otherwise the section
                        // is shown and the grid is refilled.
                        if (result.getResultBean().getGoodsList().size() > 0) {
                            goodsLayout.setVisibility(View.VISIBLE);
                            // Clearing before addAll means a repeated response replaces the items
                            // instead of appending duplicates.
                            goodsList.clear();
                            goodsList.addAll(result.getResultBean().getGoodsList());
                            graphicListAdapter.setNewData(goodsList);
                        } else {
                            goodsLayout.setVisibility(View.GONE);
                        }
                    }

                    // On failure the screen is left as it is: no title, no page and no goods.
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Builds and shows the share sheet. Titles longer than 20 characters are cut to their first
     * 20; a 25-character title keeps characters 0 to 19. The title is copied into finalTitle
     * because the anonymous click handlers can capture only effectively final locals.
     */
    public void share(String title2) {
        if (title2 == null) {
            return;
        }
        String title = title2;
        if (title.length() > 20) {
            title = title.substring(0, 20);
        }
        Log.e("Main", "shareUrl=" + shareUrl);
        String finalTitle = title;
        // The sheet spans the full screen width, sits at the bottom, and is shifted up by the
        // navigation bar height so it is not covered by that bar.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_share2)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(this))
                        .gravity(Gravity.BOTTOM)
                        .offsetY(-NavBarUtils.getNavBarHeight(this))
                        .withClick(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The two WeChat buttons differ only in the boolean first
                                // argument; both share the web page with shareType=1 and a fixed
                                // description.
                                ShareEntity shareEntity = WXShareEntity.createWebPageInfo(false,
                                        shareUrl + "?shareType=1",
                                        R.drawable.qiu,
                                        finalTitle,
                                        "\u5168\u4e16\u754c\u6700\u597d\u73a9\u7684\u840c\u5ba0\u90fd\u5728\u8fd9\u91cc");
                                Constants.SocialLogin.socialHelper.shareWX(GraphicDetailsActivity.this, shareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_wx_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareEntity wxShareEntity = WXShareEntity.createWebPageInfo(true,
                                        shareUrl + "?shareType=1",
                                        R.drawable.qiu,
                                        finalTitle,
                                        "\u5168\u4e16\u754c\u6700\u597d\u73a9\u7684\u840c\u5ba0\u90fd\u5728\u8fd9\u91cc");
                                Constants.SocialLogin.socialHelper.shareWX(GraphicDetailsActivity.this, wxShareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_qq, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // QQ links carry shareType=2, which marks them apart from the
                                // WeChat links.
                                String link = shareUrl + "?shareType=2";
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                // The ZhiZhu directory on external storage is created if it is
                                // absent. Only the path of the image file inside it is passed; the
                                // file itself is not created here.
                                File pic = new File(externalStorageDirectory, "ZhiZhu");
                                if (!pic.exists()) {
                                    pic.mkdirs();
                                }
                                File file = new File(pic, "ic_launcher.png");
                                ShareEntity qqShareEntity = QQShareEntity.createImageTextInfo(finalTitle,
                                        link,
                                        file.getAbsolutePath(),
                                        "\u5168\u4e16\u754c\u6700\u597d\u73a9\u7684\u840c\u5ba0\u90fd\u5728\u8fd9\u91cc",
                                        App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(GraphicDetailsActivity.this, qqShareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_qq_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String link = shareUrl + "?shareType=2";
                                // The QZone share takes an image URL list from getImageUrl instead
                                // of a local file path.
                                ShareEntity qqZoneShareEntity = QQShareEntity.createImageTextInfoToQZone(finalTitle,
                                        link,
                                        getImageUrl(),
                                        "\u5168\u4e16\u754c\u6700\u597d\u73a9\u7684\u840c\u5ba0\u90fd\u5728\u8fd9\u91cc",
                                        App.app.getString(R.string.app_name));
                                // This share uses its own callback with empty handlers, so a QZone
                                // error shows no toast, unlike the other three buttons.
                                Constants.SocialLogin.socialHelper.shareQQ(GraphicDetailsActivity.this, qqZoneShareEntity, new SocialShareCallback() {
                                    @Override
                                    public void shareSuccess(int i) {
                                    }

                                    @Override
                                    public void socialError(String s) {

                                    }
                                });
                            }
                        })
                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, true))
                .show();
    }

    /**
     * Returns a new one-element list holding a fixed image address each time it is called.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> list = new ArrayList<>();
        list.add("http://api.app.example/file/view/5d3abc02f568f012a3797253");
        return list;
    }

    /**
     * Shared by the WeChat, WeChat-zone and QQ buttons; only errors are surfaced, as a toast
     * showing the library's message.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int type) {

        }

        @Override
        public void socialError(String s) {
            ToastUtils.showToast(s);
        }
    };

}
