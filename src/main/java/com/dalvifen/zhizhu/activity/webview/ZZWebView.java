/*
 * Opens one web screen from several static entry points. Each entry point packs a URL, a string
 * resource id or a sentinel keyword into the launch Intent. onCreate then hands the screen to
 * ZZPresenter, which reads those extras back and decides what to load. The KEY_* constants are
 * shared by both sides, so the extra names and sentinel values must stay in step with the checks
 * in ZZPresenter.initData.
 */
package com.dalvifen.zhizhu.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.presenter.ZZPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;

public class ZZWebView extends BaseActivity {

    public static String KEY_STR_ID="KEY_STR_ID";

    /**
     * KEY_URL carries either an address or HTML text. KEY_PRIVACY, KEY_SCORE, KEY_AGREEMENT and
     * KEY_QA are not extra names: they are sentinel values stored under KEY_URL.
     */
    public static String KEY_URL="KEY_URL";
    public static String KEY_TITLE="title";
    public static String KEY_PRIVACY="KEY_PRIVACY";
    public static String KEY_SCORE="KEY_SCORE";
    public static String KEY_AGREEMENT="KEY_AGREEMENT";
    public  static String KEY_QA="KEY_QA";

    private ZZPresenter zzPresenter;
    public static void to(Context con,String url,String title){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,url);
        intent.putExtra(KEY_TITLE,title);
        con.startActivity(intent);
    };
    /**
     * Passes an empty title, so the presenter clears the header text instead of leaving the
     * layout's own text.
     */
    public static void to(Context con,String url){
        to(con,url,"");
    };

    /**
     * The id is resolved with getString whenever it is not -1, so it must name a real string
     * resource.
     */
    public static void to(Context con,int strId){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_STR_ID,strId);
        con.startActivity(intent);
    };

    public static void toPrivacy(Context con){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,KEY_PRIVACY);
        con.startActivity(intent);
    }

    public static void toScore(Context con){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,KEY_SCORE);
        con.startActivity(intent);
    }

    public static void toService(Context con){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,KEY_AGREEMENT);
        con.startActivity(intent);
    }

    /**
     * Sends no title, so getStringExtra yields null in the presenter; toIsrc behaves the same way.
     */
    public static void toBanner(Context con,String url){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,url);
        con.startActivity(intent);
    }

    public static void toIsrc(Context con,String url){
        toBanner(con,url);
    }

    public static void toQA(Context con){
        Intent intent = new Intent(con,ZZWebView.class);
        intent.putExtra(KEY_URL,KEY_QA);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzweb_view);
        // The presenter binds its views against this activity, so the layout must be set before it
        // is created.
        zzPresenter = new ZZPresenter(this);
        zzPresenter.init();
    }
}
