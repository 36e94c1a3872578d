/*
 * Shows one goods item and starts its purchase. Every onResume requests the goods detail; the
 * callback stores the response in resultBean, fills the brand row, title, price, stock text,
 * banner and detail images, and derives coverImage. The pay button either sends an
 * exchangePayCheck request, and on status "1" opens PlaceOrderActivity with values read from
 * resultBean, or opens NewLoginActivity and sets toLogin so that the next onResume refreshes
 * through LiangPiaoPresenter before it reloads. Scrolling slides the pay button out and back with
 * two animators built before the scroll listener is attached.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.ViewHolder;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.presenter.LiangPiaoPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ExPayCheckRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.GoodsDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExPayCheckResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GoodsDetailResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.view.MyNestedScrollView;
import com.dalvifen.zhizhu.view.VerticalImageSpan;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.viewPager)
    BannerViewPager viewPager;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.mian)
    TextView mian;
    @BindView(R.id.goods_tv)
    TextView goodsTv;
    @BindView(R.id.coupn_tv)
    TextView coupnTv;
    @BindView(R.id.store_tv)
    TextView storeTv;
    @BindView(R.id.imageLayout)
    LinearLayout imageLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pay_btn)
    ImageView payBtn;
    @BindView(R.id.banner_number)
    TextView bannerNumberTv;
    @BindView(R.id.lp_layout)
    LinearLayout liangpiaoLayout;
    @BindView(R.id.lp_text)
    TextView liangpiaoTv;
    @BindView(R.id.brand_layout)
    LinearLayout brandLayout;
    @BindView(R.id.brand_image)
    SimpleDraweeView brandImg;
    @BindView(R.id.brand_name)
    TextView brandTv;
    @BindView(R.id.nestedscrollview)
    MyNestedScrollView nestedScrollView;
    /**
     * Read from the launching Intent and sent unchanged in both the detail request and the pay
     * check; null if the extra is absent.
     */
    private String goodsId;
    /**
     * Empty until a detail response arrives; it is then passed on to PlaceOrderActivity.
     */
    private String coverImage;//封面图
    private String commodityImportType;

    /**
     * The three shop fields are written only when the response has a non-empty brand id, and the
     * brand row click reads them.
     */
    String shopImg;
    String shopId;
    String shopName;
    /**
     * Created in startPopsAnimTrans; the scroll listener starts them, so they must exist before
     * any scroll event.
     */
    ObjectAnimator startAnimator;
    ObjectAnimator endAnimator;
    /**
     * The latest detail response; the pay check success path reads price, stock, name and pay
     * method from it.
     */
    GoodsDetailResult.ResultBeanBean resultBean;
    /**
     * Set only when the pay button sends the user to log in, and cleared once onResume has handled
     * the return.
     */
    boolean toLogin = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Forwarded to the pay check request and to PlaceOrderActivity.
        commodityImportType = getIntent().getStringExtra("commodityImportType");
        goodsId = getIntent().getStringExtra("goodsId");
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every click, so a user who logs in elsewhere goes straight
                // to the pay check.
                if (Constants.UserManager.isLogin()) {
                    // Nothing can be ordered until the detail response has arrived.
                    if (resultBean != null) {
                        checkPayGoods(Constants.UserManager.get().realmGet$id(), goodsId);
                    }
                } else {
                    Intent intentToLogin = new Intent(GoodsDetailActivity.this, NewLoginActivity.class);
                    startActivity(intentToLogin);
                    toLogin = true;
                }

            }
        });
        // This row is hidden when the response has no brand id, so the shop fields are set
        // whenever it can be tapped.
        brandLayout.setOnClickListener(view ->
                startActivity(new Intent(GoodsDetailActivity.this, ShopActivity.class)
                        .putExtra("shopid", shopId).putExtra("shopName", shopName).putExtra("shopImg", shopImg)));

        // Must come before setListener, because the listener callbacks call start() on both
        // animators.
        startPopsAnimTrans();
        nestedScrollView.setListener(new MyNestedScrollView.ScrollChangerListener() {
            @Override
            public void onScrollTopStart() {
                startAnimator.start();
            }

            @Override
            public void onStop() {
                endAnimator.start();
            }
        });
    }

    /**
     * Sends an asynchronous exchangePayCheck request for this user and goods; the screen changes
     * only when the response's orderPayCheckStatus equals "1".
     */
    private void checkPayGoods(String userId, String goodsId) {
        ExPayCheckRequest e = new ExPayCheckRequest("shopHandler");
        e.setGoodsId(goodsId);
        e.setUserId(userId);
        e.setCommodityImportType(commodityImportType);
        e.setMethodName("exchangePayCheck");
        RetrofitManager.getInstance().getRequestService().exchangePayCheck(RetrofitManager.setRequestBody(e)).enqueue(new RequestCallback<ExPayCheckResult>() {
            @Override
            public void success(ExPayCheckResult result) {
                //1：此用户可以继续兑换支付
                if (result.getResultBean().getOrderPayCheckStatus().equals("1")) {
                    // The order screen receives resultBean fields as they stand; the pay button
                    // sends this check only once the detail response has arrived.
                    Intent intent = new Intent(GoodsDetailActivity.this, PlaceOrderActivity.class);
                    intent.putExtra("commodityImportType", commodityImportType);
                    intent.putExtra("coverImage", coverImage);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("coupon", resultBean.getPriceGoods());
                    intent.putExtra("cashPrice", resultBean.getCashGoods());
                    intent.putExtra("count", resultBean.getReStockGoods());
                    intent.putExtra("goodsName", resultBean.getDescribes());
                    intent.putExtra("payMethod", resultBean.getPayMethod());
                    startActivity(intent);
                }
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    /**
     * onResume also runs after onCreate, so the first detail load happens here and the data
     * reloads on every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //去登录登录成功后返回调用登录接口来获取粮票值
        if (toLogin && Constants.UserManager.isLogin()) {
            LiangPiaoPresenter liangPiaoPresenter = new LiangPiaoPresenter();
            liangPiaoPresenter.setInterFace(() -> getGoodsDetail(goodsId));
            liangPiaoPresenter.update();
            toLogin = false;
        } else {
            getGoodsDetail(goodsId);
        }
    }

    /*
     * 查询商品详情接口
     */
    private void getGoodsDetail(String goodsId) {
        // Posts a queryGoodsDetail request and fills the whole screen from the response; failures
        // leave the views as they were.
        GoodsDetailRequest request = new GoodsDetailRequest("shopHandler");
        request.setGoodsId(goodsId);
        request.setMethodName("queryGoodsDetail");
        retrofit2.Call<GoodsDetailResult> call = RetrofitManager.getInstance().getRequestService().getGoodsDetail(RetrofitManager.setRequestBody(request));
        call.enqueue(new RequestCallback<GoodsDetailResult>() {
            @Override
            public void success(GoodsDetailResult data) {
                resultBean = data.getResultBean();
                // A null or empty brand id hides the brand row and leaves the shop fields
                // unchanged.
                if (resultBean.getBrandId() == null || resultBean.getBrandId().isEmpty()) {
                    brandLayout.setVisibility(View.GONE);
                } else {
                    shopId = resultBean.getBrandId();
                    shopName = resultBean.getBrandName();
                    shopImg = StringUtils.getImagePathAdd8080(resultBean.getOssImageLogoPath(), resultBean.getBrandLogo());

                    brandLayout.setVisibility(View.VISIBLE);
                    brandImg.setImageURI(shopImg);
                    brandTv.setText(resultBean.getBrandName());
                }
                // "vip " is four characters; the span covers indices 0 to 2 and draws the icon
                // over "vip", leaving the space as a gap before the description.
                if ("1".equals(resultBean.getTypeGoods())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("vip " + resultBean.getDescribes());
                    builder.setSpan(new VerticalImageSpan(GoodsDetailActivity.this, R.drawable.icon_goods_vip), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    goodsTv.setText(builder);
                } else {
                    goodsTv.setText(resultBean.getDescribes());
                }
                // Prints two decimals with at least one integer digit, e.g. 5 becomes "5.00" and
                // 0.5 becomes "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");

                // getCashGoods is parsed as a double; dd is the full price and the base for every
                // case below.
                double dd = Double.parseDouble(resultBean.getCashGoods());
                coupnTv.setText(decimalFormat.format(dd));

                // With payMethod "2" the liangpiao row is hidden and only the full price is shown.
                if ("2".equals(resultBean.getPayMethod())) {
                    //只能用法币
                    liangpiaoLayout.setVisibility(View.GONE);
                    coupnTv.setText(decimalFormat.format(dd));
                } else {
                    liangpiaoLayout.setVisibility(View.VISIBLE);
                    double ff = 0;
                    // A user who is not logged in gets ff of 0, which falls through to the
                    // no-coupon branch and shows the full price.
                    if (Constants.UserManager.isLogin()) {
                        ff = Double.parseDouble(Constants.UserManager.get().realmGet$foodCouponValue());
                    }
                    if (ff > 0) {//有粮票并且可以粮票+货币
                        double jj = 0d;
                        // Here 10 units of ff offset 1 unit of price, without limit: ff 50 and dd
                        // 12 give liangpiao 5.0, so jj is 7.00; ff 200 gives 20.0, which is at
                        // least 12, so jj is 0.00.
                        if ("3".equals(resultBean.getPayMethod())) {
                            //粮票+法币可以全部抵扣
                            double liangpiao = ff / 10d;
                            if(liangpiao >= dd){
                                jj = 0;
                            }else{
                                //有超出部分
                                jj = dd - liangpiao;
                            }
                        } else {
                            //粮票+法币使用30%抵用（粮票）
                            double dd2 = Math.ceil(dd * 0.3 * 10);//粮票（向上取整）
                            if(ff >= dd2){
                                jj = dd - dd2 / 10d;
                            }else{//粮票不够抵30%
                                jj = dd - ff / 10d;
                            }
                        }
                        liangpiaoTv.setText(String.format("¥%s", decimalFormat.format(jj)));
                    } else {//没有粮票
                        liangpiaoTv.setText(String.format("¥%s", decimalFormat.format(dd)));
                    }
                }
                // Stock is compared as the exact string "0"; any other value is shown as the
                // remaining count.
                if (!resultBean.getReStockGoods().equals("0")) {
                    storeTv.setText("剩余" + resultBean.getReStockGoods() + "件");
                } else {
                    storeTv.setText("商品已售罄");
                }
                List<GoodsDetailResult.ResultBeanBean.LoopPhotosBean> loopPhotosBeans = resultBean.getLoopPhotos();
                initBannerView(loopPhotosBeans);
                List<GoodsDetailResult.ResultBeanBean.DetailPhotosBean> detailPhotosBeans = resultBean.getDetailPhotos();
                // The old detail images are removed only when the new list is non-empty, so an
                // empty or null list keeps the images already shown.
                if (detailPhotosBeans != null && detailPhotosBeans.size() > 0) {
                    imageLayout.removeAllViews();
                    for (int i = 0; i < detailPhotosBeans.size(); i++) {
                        GoodsDetailResult.ResultBeanBean.DetailPhotosBean bean = detailPhotosBeans.get(i);
                        // Each image is appended in list order and sized later, when its bitmap
                        // arrives.
                        setImageDetail(imageLayout, StringUtils.getImagePathAdd8080(bean.getOssImagePath(), bean.getUrlPhoto()));
                    }
                }
                //封面图
                coverImage = StringUtils.getImagePathAdd8080(resultBean.getOssImagePath(), resultBean.getUrlPhoto());

            }

            @Override
            public void failure(int errorCode) {

            }
        });


    }

    /**
     * Inflates one image view, loads the URL through a Fresco controller and appends the view to
     * parent at once; its final size is set only when the image arrives.
     */
    private void setImageDetail(LinearLayout parent, String url) {
        final SimpleDraweeView view = (SimpleDraweeView) View.inflate(this, R.layout.item_image2, null);
        // setOldController reuses the view's existing controller.
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        int width = ScreenUtil.getScreenWidth(GoodsDetailActivity.this);
                        float scale = (float) width / (float) imageInfo.getWidth();
                        params.width = width;
                        params.height = (int) (imageInfo.getHeight() * scale);
                        GenericDraweeHierarchy hierarchy = view.getHierarchy();
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                        view.setLayoutParams(params);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {

                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .setUri(Uri.parse(url))
                .build());
        parent.addView(view);
    }

    /**
     * Sizes the banner to the screen width with a height of width times 0.9333, about 672 for a
     * 720-pixel width, then configures the pager and binds the loop photos.
     */
    private void initBannerView(List<GoodsDetailResult.ResultBeanBean.LoopPhotosBean> loopPhotos) {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 0.9333333333333333f);
        viewPager.setLayoutParams(layoutParams);

        // The counter starts at the first page; onPageSelected updates it afterwards.
        bannerNumberTv.setText(String.format("%s/%s", 1, loopPhotos.size()));

        // Autoplay with looping, a 3000 ms interval and 1000 ms page scrolls; create() comes last
        // so it receives the finished configuration.
        viewPager.setIndicatorVisibility(View.GONE)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorGravity(0)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new ViewPagerHolder())
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // position is zero-based, so adding 1 gives counter text such as "1/5" for
                        // the first of five photos.
                        bannerNumberTv.setText(String.format("%s/%s", position + 1, loopPhotos.size()));
                    }
                })
                .setOnPageClickListener(position -> {

                })
                .create(loopPhotos);
    }

    /**
     * Builds two 250 ms translationY animations of the pay button between 0 and 80 dp:
     * startAnimator moves it down on scroll and endAnimator brings it back when scrolling stops.
     */
    private void startPopsAnimTrans() {
        float startY = 0;
        float endY = ScreenUtil.dip2px(80);
        //创建一个ObjectAnimator对象，设置改变translationY值
        startAnimator = ObjectAnimator.ofFloat(payBtn, "translationY",
                startY, endY);
        //设置动画时间
        startAnimator.setDuration(250);

        endAnimator = ObjectAnimator.ofFloat(payBtn, "translationY",
                endY, startY);
        //设置动画时间
        endAnimator.setDuration(250);

    }

    /**
     * Binds each loop photo into the item_image2 layout at the same width and 0.9333 height ratio
     * as the pager, with the same center-crop scaling.
     */
    public class ViewPagerHolder implements ViewHolder<GoodsDetailResult.ResultBeanBean.LoopPhotosBean> {

        @Override
        public void onBind(View view, GoodsDetailResult.ResultBeanBean.LoopPhotosBean data, int position, int size) {
            int screenWidth = ScreenUtil.getScreenWidth(GoodsDetailActivity.this);

            SimpleDraweeView imageView = view.findViewById(R.id.image);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.9333333333333333f)));
            imageView.setImageURI(StringUtils.getImagePathAdd8080(data.getOssImagePath(), data.getUrlPhoto()));
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image2;
        }
    }

}
