/*
 * Configures the WebView and chooses what to show from the launching Intent. init runs initView
 * before initData because the WebView field is only bound by the ButterKnife call in the base
 * initView. initData then resolves the content in priority order. A string resource id comes
 * first, then the KEY_URL value. That value is loaded directly when it looks like an address,
 * mapped to a fixed page and title when it is a sentinel key, and otherwise rendered as raw HTML.
 */
package com.dalvifen.zhizhu.activity.webview.presenter;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BasePresenter;

public class ZZPresenter extends BasePresenter {
    public ZZPresenter(Activity activity) {
        super(activity);
    }
    @BindView(R.id.wb)
    WebView wb;

    @Override
    public void init() {
        initView();
        initData();
    }

    private void initData() {

        Intent intent = activity.getIntent();
        if(intent==null)
            return;
        String title = intent.getStringExtra(ZZWebView.KEY_TITLE);
        setTitle(title);
        // -1 means the extra is absent. For example, to(con, R.string.x) gives strId a resource
        // id, and any KEY_URL extra is then ignored.
        int strId = intent.getIntExtra(ZZWebView.KEY_STR_ID,-1);
        String url;
        if(strId!=-1)
            url = activity.getString(strId);
        else
            url = intent.getStringExtra(ZZWebView.KEY_URL);
        // With no resource and no KEY_URL there is nothing to display, so the screen closes.
        if(url==null)
        {
            finish();
            return ;
        }
        // The "http" prefix also covers https. These checks run before the sentinel comparisons,
        // and no sentinel value starts with either prefix.
        if(url.startsWith("http")||url.startsWith("file:")){
            wb.loadUrl(url);
            return;
        }
        // Each sentinel key replaces whatever title was set from the Intent above with a fixed
        // one.
        if(url.equals(ZZWebView.KEY_PRIVACY))
        {
            setTitle("隐私政策");
            wb.loadUrl("http://static.example:9080/staticpage/privacyPolicy");
            return;
        }
        if(url.equals(ZZWebView.KEY_SCORE))
        {
            setTitle("积分介绍");
            wb.loadUrl("http://static.example:9080/staticpage/integrationRule");
            return;
        }
        if(url.equals(ZZWebView.KEY_AGREEMENT))
        {
            setTitle("服务协议");
            wb.loadUrl("http://static.example:9080/staticpage/userAgreement");
            return;
        }
        if(url.equals(ZZWebView.KEY_QA)){
            setTitle("常见问题解答");
            wb.loadUrl("http://static.example:9080/staticpage/frequAskedQues");
            return;
        }
        // Any value left at this point is treated as an HTML document, not an address.
        loadContent(url);
    }

    private void loadContent(String url) {
        final String mimeType = "text/html";
        final String encoding = "utf-8";
        // With null base and history URLs, the string is shown as a standalone document.
        wb.loadDataWithBaseURL(null, url, mimeType, encoding, null);

    }

    @Override
    public void initView() {
        super.initView();
       // These settings are applied before any load, since loading only happens later in initData.
       WebSettings wset= wb.getSettings();
       wset.setJavaScriptEnabled(true);
       wset.setDatabaseEnabled(true);
       wset.setSavePassword(true);
        wset.setDomStorageEnabled(true);
        wb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //只在WebView中打开http/https链接，其他协议的链接不加载
                if (url.startsWith("http:")||url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }
        });

    }
}
