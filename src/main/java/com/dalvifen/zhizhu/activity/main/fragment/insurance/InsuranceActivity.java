/*
 * Shows a screen with four tabbed pages built from IsrcFragment, kept in step with a swipeable
 * pager, plus actions for sharing, calling support and entering the insurance purchase page.
 * Entering purchase runs in order: a server time check that supplies the target URL, then the
 * login check, then VerifedPresenter's verification, and finally the web view, possibly after a
 * VerifiedActivity round trip. Sharing builds a poster: it fetches the user's QR image URL,
 * downloads the image on a worker thread, then posts to the main-thread handler. The handler draws
 * the QR image and invite code onto a template, saves it to the file field and shows the share
 * sheet, whose buttons send imageUrl to WeChat or QQ.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.IsLegalTimeRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SaveQrcodeByUserRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.IsLegalTimeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SaveQrcodeByUserResult;
import com.dalvifen.zhizhu.utils.FileSaveUtils;
import com.dalvifen.zhizhu.utils.FontUtils;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.utils.ViewUtil;
import com.dalvifen.zhizhu.view.CustomViewPager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 宠朕保首页
 */
public class InsuranceActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.isrc_imageview_top_1)
    ImageView imageViewTop1;
    @BindView(R.id.isrc_imageview_top_2)
    ImageView imageViewTop2;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.image_share)
    ImageView imageViewShare;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * The tab objects are kept as fields so that tab1 can be styled as selected before the
     * selection listener exists.
     */
    TabLayout.Tab tab1;
    TabLayout.Tab tab2;
    TabLayout.Tab tab3;
    TabLayout.Tab tab4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        // Pads the root by the status bar height so content starts below it.
        titleName.setText("宠朕保");
        verifedPresenter = new VerifedPresenter(this);
        widthS = ScreenUtil.getScreenWidth(this);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        tab1 = tabLayout.newTab().setText("详情保障");
        tab2 = tabLayout.newTab().setText("定点医院");
        tab3 = tabLayout.newTab().setText("购买须知");
        tab4 = tabLayout.newTab().setText("常见问题");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(IsrcFragment.newInstance(1));
        fragmentList.add(IsrcFragment.newInstance(2));
        fragmentList.add(IsrcFragment.newInstance(3));
        fragmentList.add(IsrcFragment.newInstance(4));
        // The first tab added to an empty TabLayout becomes selected without any callback reaching
        // the listener registered below, so its selected style is applied here by hand.
        ViewUtil.Init().setTabTextStyle(tab1, 1);
        tabLayout.removeAllTabs();
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        // Tab and pager stay in sync both ways: a tab tap moves the pager here, and a swipe
        // selects the tab in CustomPagerAdapter.onPageSelected. Re-selecting an already selected
        // tab does nothing, which stops the two from looping.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                ViewUtil.Init().setTabTextStyle(tab, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.Init().setTabTextStyle(tab, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Scales the top banner to screen width. For example, 400 on a 1080-pixel-wide screen
        // gives a height of 400 * 1080 / 750 = 576.
        setImageView(imageViewTop1, 400);

        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager(), this, fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // A limit of 4 with only four pages keeps every fragment alive, so switching tabs never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(4);
        // Tab 0 is already selected here, so this call reaches only the empty onTabReselected.
        tabLayout.getTabAt(0).select();
        MobclickAgent.onEvent(this, "push_insureView");
    }

    /**
     * Created in onCreate and used by toInsurance to decide between opening the web page and
     * starting verification.
     */
    VerifedPresenter verifedPresenter;

    /**
     * Screen width in pixels, captured in onCreate. setImageView relies on it being set first;
     * before that it is 0 and would give zero-sized views.
     */
    int widthS;

    /**
     * Sets the view to full screen width and scales the given height by widthS / 750. Integer
     * arithmetic truncates, and the multiplication happens first to keep precision.
     */
    public void setImageView(ImageView imageView, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = widthS;
        layoutParams.height = height * widthS / 750;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Serves the prebuilt fragment list and also listens to page changes, so one object both fills
     * the pager and mirrors swipes back to the tabs.
     */
    public class CustomPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        private Context mContext;
        private List<Fragment> mData;

        public CustomPagerAdapter(@NonNull FragmentManager fm, Context context,
                                  List<Fragment> data) {
            super(fm);
            this.mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mData.get(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Selecting the tab runs onTabSelected, which calls setCurrentItem on the page that is
            // already showing, so no further page change follows.
            tabLayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * Guards canToHtml against overlapping requests. It is set before the call and cleared in both
     * the response and failure paths.
     */
    boolean isLoding = false;

    /**
     * Built lazily on the first handler message and then reused, so its success callback is
     * registered only once.
     */
    FileSaveUtils fileSaveUtils;

    @OnClick({R.id.return_btn, R.id.share_wx_zone, R.id.share_wx, R.id.share_layout, R.id.cancel_tv,
            R.id.title_share_data, R.id.title_share, R.id.share_qq, R.id.share_qq_zone, R.id.insurance_server,
            R.id.insurance_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.title_share_data:
                // The share-data screen needs a logged-in user, otherwise the login screen opens.
                if (Constants.UserManager.isLogin()) {
                    startActivity(new Intent(this, IsrcShareActivity.class));
                } else {
                    startActivity(new Intent(this, NewLoginActivity.class));
                }
                break;
            case R.id.title_share:
                // Sets the poster's target file, named after the account number, before starting
                // the request. The handler later writes to and reads from this file, so this step
                // must come before getUserImage.
                File sdCardDir = Environment.getExternalStorageDirectory();
                File myDir = new File(sdCardDir, "ZhiZhu");
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                file = new File(myDir, "isrcshare" + Constants.UserManager.get().realmGet$accountNo() + ".jpg");
                getUserImage();
                break;
            case R.id.share_layout:
            // Tapping the dimmed backdrop or cancel hides the share sheet without sharing.
            case R.id.cancel_tv:
                shareLayout.setVisibility(View.GONE);
                break;
            case R.id.share_wx:
                // imageUrl stays empty until a poster has been saved. The sheet holding these
                // buttons is shown only after that, so they normally share the saved file path.
                Constants.SocialLogin.socialHelper.shareWX(this, WXShareEntity.createImageInfo(false, imageUrl), callback);
                break;
            case R.id.share_wx_zone:
                Constants.SocialLogin.socialHelper.shareWX(this, WXShareEntity.createImageInfo(true, imageUrl), callback);
                break;
            case R.id.share_qq:
                ShareEntity shareEntity = QQShareEntity.createImageInfo(imageUrl, App.app.getString(R.string.app_name));
                Constants.SocialLogin.socialHelper.shareQQ(this, shareEntity, callback);
                break;
            case R.id.share_qq_zone:
                ShareEntity entity = QQShareEntity.createImageInfo(imageUrl, App.app.getString(R.string.app_name));
                // This branch passes an empty callback instead of the shared one, so the share
                // sheet stays open and no analytics event is sent after a QQ zone share.
                Constants.SocialLogin.socialHelper.shareQQ(this, entity, new SocialShareCallback() {
                    @Override
                    public void shareSuccess(int shareTo) {

                    }

                    @Override
                    public void socialError(String errorMessage) {

                    }
                });
                break;
            case R.id.insurance_server:
                // Shows a centred support dialog. Confirming opens the dialer with the number
                // already filled in, and both buttons close the dialog.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.dialog_kehu)
                        .config(new QuickPopupConfig()
                                .minWidth(ScreenUtil.dip2px(300))
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.certain_tv, v -> {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:95510");
                                    intent.setData(data);
                                    startActivity(intent);
                                }, true)
                                .withClick(R.id.cancel_tv, v -> {
                                }, true))
                        .show();
                break;
            case R.id.insurance_to:
                canToHtml();
                break;
        }
    }

    /**
     * Purchase page URL from the latest successful isLegalTime response. onActivityResult also
     * reads it after verification, so it must stay set across that round trip.
     */
    String url;

    private void canToHtml() {
        if (isLoding) {
            return;
        }
        isLoding = true;
        // Asks the server whether purchasing is currently allowed. Only a "0000" code with isLegal
        // true leads on to toInsurance; every other outcome shows the server's desc text.
        IsLegalTimeRequest request = new IsLegalTimeRequest("insurHandler");
        request.setMethodName("isLegalTime");
        RetrofitManager.getInstance().getRequestService().isLegalTime(RetrofitManager.setRequestBody(request)).
                enqueue(new Callback<IsLegalTimeResult>() {
                    @Override
                    public void onResponse(Call<IsLegalTimeResult> call, Response<IsLegalTimeResult> response) {
                        if ("0000".equals(response.body().getCode())) {
                            if (response.body().getResultBean().isLegal()) {
                                url = response.body().getResultBean().getInsurUrl();
                                toInsurance();
                            } else {
                                ToastUtils.showToast(response.body().getDesc());
                            }
                        } else {
                            ToastUtils.showToast(response.body().getDesc());
                        }
                        isLoding = false;
                    }

                    @Override
                    public void onFailure(Call<IsLegalTimeResult> call, Throwable t) {
                        // On network failure the flag is cleared silently, so the user can tap
                        // again and retry.
                        isLoding = false;
                    }
                });
    }

    private void toInsurance() {
        if (Constants.UserManager.isLogin()) {
            // A logged-in user goes through VerifedPresenter: if already verified, the web page
            // opens directly; otherwise VerifiedActivity is started with request code 0.
            verifedPresenter.toVerified(new VerifedPresenter.VerifedInterface() {
                @Override
                public void onSuccess() {
                    ZZWebView.toIsrc(InsuranceActivity.this, url);
                }

                @Override
                public void needToVerifed() {
                    startActivityForResult(new Intent(InsuranceActivity.this, VerifiedActivity.class), 0);
                }
            });
        } else {
            startActivity(new Intent(this, NewLoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used in needToVerifed. Only a RESULT_OK return from
        // verification opens the purchase page, using the URL kept from canToHtml.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ZZWebView.toIsrc(InsuranceActivity.this, url);
        }
    }

    /**
     * Downloaded QR image. If it stays null, drawText2Bitmap falls back to the bundled
     * icon_isrc_ewm drawable.
     */
    Bitmap bitmapEwm;
    File file;
    /**
     * Path of the saved poster, handed to the share entities. It starts empty so the share buttons
     * never pass null.
     */
    String imageUrl = "";

    /**
     * Every outcome ends in handler message 1: a missing or empty QR URL and a failed request post
     * it directly, and a found URL posts it after the download. So a poster is always attempted,
     * with the fallback image if needed.
     */
    private void getUserImage() {
        SaveQrcodeByUserRequest request = new SaveQrcodeByUserRequest("qrcodeHandler");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setMethodName("saveQrcodeByUser");
        RetrofitManager.getInstance().getRequestService().saveQrcodeByUser(RetrofitManager.setRequestBody(request)).
                enqueue(new Callback<SaveQrcodeByUserResult>() {
                    @Override
                    public void onResponse(Call<SaveQrcodeByUserResult> call, Response<SaveQrcodeByUserResult> response) {
                        if (response.body() != null && response.body().getResultBean() != null &&
                                !TextUtils.isEmpty(response.body().getResultBean().getQrcodeImgUrl())) {
                            getImageFromNet(response.body().getResultBean().getQrcodeImgUrl());
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onFailure(Call<SaveQrcodeByUserResult> call, Throwable t) {
                        handler.sendEmptyMessage(1);
                    }
                });
    }

    private void getImageFromNet(String url) {
        // Runs on a plain thread because blocking network I/O is not allowed on the main thread.
        // The result is handed back only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    URL mURL = new URL(url);
                    connection = (HttpURLConnection) mURL.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setReadTimeout(6000);
                    // Only an HTTP 200 response is decoded. Any other status, or an exception,
                    // leaves bitmapEwm unchanged.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = connection.getInputStream();
                        bitmapEwm = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // Posted from finally, so the poster step runs whether or not the download
                    // worked.
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    /**
     * Created without a Looper argument on the main thread, so handleMessage runs there and can
     * touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    if (fileSaveUtils == null) {
                        fileSaveUtils = new FileSaveUtils(new FileSaveUtils.FileSaveCom() {
                            @Override
                            public void success(File file) {
                                imageUrl = file.getPath();
                                imageViewShare.setImageURI(Uri.parse(imageUrl));
                                shareLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // Draws the poster with the invite code and writes it to file. The
                    // FileSaveUtils success callback then points the preview at the file and opens
                    // the share sheet.
                    fileSaveUtils.saveBitmapToSdCard(drawText2Bitmap(String.format("邀请码：%s", Constants.UserManager.get().realmGet$accountNo())), file);
                } catch (Exception e) {
                    // If drawing or saving throws, a poster left in the same file by an earlier
                    // share is shown instead. If no file exists, nothing is shown.
                    if (file.exists()) {
                        imageUrl = file.getPath();
                        imageViewShare.setImageURI(Uri.parse(imageUrl));
                        shareLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Returns a copy of the image_isrc_share template with the invite code background, the QR
     * image and the given text drawn at fixed pixel positions, or null if any step throws.
     */
    public Bitmap drawText2Bitmap(String text) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4, which halves memory for the large
            // template.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            InputStream is = getResources().openRawResource(R.drawable.image_isrc_share);
            Bitmap mCheckBoard = BitmapFactory.decodeStream(is, null, options);
            is.close();
            Bitmap.Config mBitmapConfig = mCheckBoard.getConfig();
            if (mBitmapConfig == null) mBitmapConfig = Bitmap.Config.RGB_565;
            // Decoded bitmaps are immutable and a Canvas needs a mutable one, so a mutable copy is
            // drawn on and returned.
            mCheckBoard = mCheckBoard.copy(mBitmapConfig, true);
            Canvas canvas = new Canvas(mCheckBoard);

            Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Bitmap bitmapCode = BitmapFactory.decodeResource(getResources(), R.drawable.bg_invitation_code);
            // Stretches the code background into the box from (349,1046) to (786,1155). The text
            // drawn later sits inside this box.
            canvas.drawBitmap(bitmapCode, null, new Rect(349, 1046, 786, 1155), codePaint);

            Paint ewmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (bitmapEwm == null) {
                bitmapEwm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_isrc_ewm);
            }
            // Scales the QR image into a roughly 177 by 178 pixel square whose top-left corner is
            // at (472,812), whatever its source size.
            canvas.drawBitmap(bitmapEwm, null, new Rect(472, 812, 649, 990), ewmPaint);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(255, 255, 255));
            paint.setTextSize(39f);
            paint.setTypeface(FontUtils.Init().getAliHui(getAssets()));
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // The y value 1108 is the text baseline, not its top, so the glyphs rise above it
            // inside the background box.
            canvas.drawText(text, 398, 1108, paint);
            return mCheckBoard;
        } catch (Exception e) {
            LogUtil.d("保险分享图片绘制错误", e.toString());
            return null;
        }
    }

    /**
     * Shared by the WeChat and QQ buttons. Both outcomes close the share sheet, and only success
     * logs the analytics event.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int shareTo) {
            shareLayout.setVisibility(View.GONE);
            MobclickAgent.onEvent(InsuranceActivity.this, "insure_share_success");
        }

        @Override
        public void socialError(String errorMessage) {
            ToastUtils.showToast(errorMessage);
            shareLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open share sheet and only leaves the screen when the sheet is
        // already hidden.
        if (shareLayout.getVisibility() == View.VISIBLE) {
            shareLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
