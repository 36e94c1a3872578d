/*
 * Test screen for image-based lookups. One button picks or shoots a photo and uploads it to the
 * pet AI service, whose reply fills a two-column grid of goods under a brand header. A second
 * button opens a camera scanner, whose result opens a pet profile page or plays a beep, and a
 * third opens a pet list. Both image flows come back through onActivityResult, told apart by
 * PictureConfig.CHOOSE_REQUEST and PETRESULT. The upload reply arrives on an OkHttp worker thread
 * and is passed to the handler field, which dismisses the progress dialog and refreshes goodsList,
 * the adapter and the header.
 */
package com.dalvifen.zhizhu.activity.test;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.BeepManager;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.StaggeredDividerItemDecoration;
import com.dalvifen.zhizhu.lib.net.resultmodel.AIResult;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AITestActivity extends BaseActivity {

    /**
     * Request code for the scanner started by btn_pet; it sits beside PictureConfig.CHOOSE_REQUEST
     * as a case label in onActivityResult, so the two must differ.
     */
    public static final int PETRESULT = 100;

    @BindView(R.id.btn_camera)
    Button btnCamera;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.btn_pet)
    Button btnPet;
    @BindView(R.id.btn_baike)
    Button btnBaike;

    /**
     * Backing data for the grid; the item click handler indexes into it, and the handler refills
     * this same list before handing it to the adapter.
     */
    List<AIResult.ResultBeanBean.GoodsListBean> goodsList = new ArrayList<>();
    ShopCenterDetailAdapter adapter;
    SimpleDraweeView brandView;
    TextView brandDescTv;
    TextView brandTv;
    /**
     * Created in onActivityResult just before each upload and dismissed in the handler when the
     * reply or the failure message arrives.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aitest);
        ButterKnife.bind(this);

        if(llRoot != null){
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0,0);
        }

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);

        adapter = new ShopCenterDetailAdapter(R.layout.item_goods_aitest,44f);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(ScreenUtil.dip2px(0),ScreenUtil.dip2px(12),ScreenUtil.dip2px(16),ScreenUtil.dip2px(6),ScreenUtil.dip2px(6),ScreenUtil.dip2px(16)));
        recyclerView.setAdapter(adapter);

        View head = View.inflate(this,R.layout.layout_head_aitest,null);
        brandView = head.findViewById(R.id.bannerView);
        int width = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = brandView.getLayoutParams();
        layoutParams.width = width;
        // Banner keeps a 520:360 aspect ratio at full screen width: on a 1080 px screen the height
        // is 1080 / 520 * 360 = 747.69, truncated to 747.
        layoutParams.height = (int) (width / 520f * 360f);
        brandView.setLayoutParams(layoutParams);
        brandTv = head.findViewById(R.id.brandName);
        brandDescTv = head.findViewById(R.id.brandDesc);
        // Banner, brand name and description live in this header, which the handler fills from the
        // reply's brand entry.
        adapter.setHeaderView(head);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped item's url in the in-app web view, using the click position as an
            // index into goodsList.
            ZZWebView.to(AITestActivity.this,goodsList.get(position).getUrl());
        });
    }


    @OnClick({R.id.btn_camera,R.id.btn_pet,R.id.btn_baike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_camera:
                // Single image from the gallery or camera, compressed; the chosen file comes back
                // in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .previewEggs(true)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .isGif(false)
                        .minimumCompressSize(150)
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;

            case R.id.btn_baike:
                startActivity(new Intent(this, PetListActivity.class));
                break;

            case R.id.btn_pet:
                // The scanner starts only after the camera permission is granted; a refusal does
                // nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                Intent intent = new Intent(AITestActivity.this, CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.setPlayBeep(true);
                                config.setShake(true);
                                config.setReactColor(R.color.purple);//设置扫描框四个角的颜色
                                config.setFrameLineColor(R.color.colorPrimary);//设置扫描框边框颜色
                                config.setFullScreenScan(true);//全屏扫描
                                intent.putExtra("zxingConfig", config);
                                if(!TextUtils.isEmpty(Constants.UserManager.get().realmGet$id()))config.setUserId(Constants.UserManager.get().realmGet$id());
                                startActivityForResult(intent, PETRESULT);
                            }
                        });
                break;



            default:
                break;
        }
    }

    @OnClick(R.id.btn_pet)
    public void onViewClicked() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Main","requestCode="+requestCode+"  resultCode="+resultCode);
        // Cancelled results are ignored for both request codes.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, which matches the single-selection mode
                    // set when the picker was opened.
                    LocalMedia media = localMedias.get(0);
                    String path;
                    // The compressed copy is uploaded when the picker produced one, otherwise the
                    // original file.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else
                        path = media.getPath();
                    File file = new File(path);
                    // The previous brand header is cleared so an old result is not shown while the
                    // new upload runs.
                    brandView.setImageURI("");
                    brandDescTv.setText("");
                    brandTv.setText("");

                    loadingDialog = new ProgressDialog(AITestActivity.this);
                    loadingDialog.setMessage("正在分析中，请稍候...");
                    loadingDialog.show();
                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("userId", "700")
                            .addFormDataPart("isCamera", "0")
                            .addFormDataPart("file",
                                    file.getName(),
                                    RequestBody.create(MediaType.parse("img/jpeg"), file))
                            .build();
                    Request request = new Request.Builder().url(getString(R.string.pet_ai_url) + "queryPetGoods/")//请求的url
                            .post(requestBody).build();
                    Log.e("Main","上传json");
                    // Both callbacks run on an OkHttp background thread, so they send their
                    // results through handler instead of touching views here.
                    getOkHttp().newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("Main","jsonerror="+e.toString());
                            handler.post(() -> ToastUtils.showToast("上传失败，请重新上传"));
                            // This empty message still reaches handleMessage so the dialog is
                            // dismissed; its obj is null, which String.valueOf turns into the text
                            // "null" before parsing.
                            handler.sendMessage(handler.obtainMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body text is forwarded whatever the HTTP status; handleMessage
                            // decides by parsing it.
                            String json = response.body().string();
                            Message message = handler.obtainMessage();
                            message.obj = json;
                            handler.sendMessage(message);
                        }
                    });
                    break;

                case PETRESULT:
                    com.yzq.zxinglibrary.response.AIResult aiResult = (com.yzq.zxinglibrary.response.AIResult) data.getSerializableExtra("codedContent");
                    Log.e("Main","aiResult="+aiResult.toString());
                    if(aiResult.getResultBean() != null){
                        String petName = aiResult.getResultBean().getName();
                        Intent intent = new Intent(this, PetFilesActivity.class);
                        intent.putExtra("pet_name", petName);
                        // The score fraction becomes a whole percent by truncation: 0.876 gives
                        // 87.6, cast to 87, shown as "87%".
                        intent.putExtra("score", (int)(aiResult.getResultBean().getScore()*100)+"%");
                        startActivity(intent);
                    }else {
                        // With no result bean, the reply code picks the beep argument: "0005"
                        // passes 1, "0006" passes 4, and any other code passes 6.
                        if(aiResult.getCode().equals("0005")){
                            BeepManager.getInstance(this).playBeepSoundAndVibrate(1);
                        }else if(aiResult.getCode().equals("0006")){
                            BeepManager.getInstance(this).playBeepSoundAndVibrate(4);
                        }else {
                            BeepManager.getInstance(this).playBeepSoundAndVibrate(6);
                        }
                    }
                    break;


                default:
                    break;
            }

        }
    }

    /**
     * Builds a new client on every call, with 100-second connect, read and write timeouts and no
     * automatic retry after a connection failure.
     */
    public OkHttpClient getOkHttp() {
        return new OkHttpClient.Builder()
                .readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(100, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(100, TimeUnit.SECONDS)//设置连接超时时间
                .retryOnConnectionFailure(false)
                .build();
    }


    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * main looper, where views may be changed.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply can arrive after the screen has closed; the views and dialog are then left
            // alone.
            if (isDestroyed()) {
                return;
            }
            // Emptied first so each reply replaces the previous goods rather than adding to them.
            goodsList.clear();
            String json = String.valueOf(msg.obj);
            loadingDialog.dismiss();
            AIResult aiResult = JsonUtil.fromJsonOrNull(json, AIResult.class);
            // An empty or unreadable reply leaves the list empty instead of crashing.
            if (aiResult == null || aiResult.getResultBean() == null) {
                adapter.setNewData(goodsList);
                return;
            }
            List<AIResult.ResultBeanBean.GoodsListBean> list = aiResult.getResultBean().getGoodsList();
            if(list != null){
                goodsList.addAll(list);
            }
            adapter.setNewData(goodsList);
            AIResult.ResultBeanBean.BrandBean brand =  aiResult.getResultBean().getBrand();
            if(brand != null){
                brandView.setImageURI(brand.getImage_cover_url());
                brandDescTv.setText(brand.getDes());
                brandTv.setText(brand.getName());
            }
        }
    };
}
