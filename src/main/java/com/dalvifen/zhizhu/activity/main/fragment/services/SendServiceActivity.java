/*
 * Publishes a demand (type 0) or a service (type 1) into the serve category serveId: text, up to
 * nine images or one video, and an optional place picked in SearchAddressActivity. Images upload
 * one after another, a video uploads once, and then the request goes to SendServicePresenter.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.EventMessage;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.Label;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.RecyclerAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.SendActivatView;
import com.dalvifen.zhizhu.activity.main.fragment.services.presenter.SendServicePresenter;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.requestmodel.SendServiceRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoUploadResult;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布需求/服务页面
 */
public class SendServiceActivity extends MvpActivity<SendActivatView, SendServicePresenter> implements SendActivatView {
    /**
     * Request code for SearchAddressActivity. Its result code 100 means hide the location, and 101
     * carries the chosen Tip.
     */
    public static final int ADDRESS = 5;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.cha_image)
    ImageView chaImage;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    RecyclerAdapter recyclerAdapter;
    /**
     * Picked images, in order. The grid adapter shows this same list, so adding to it and
     * notifying refreshes the grid. Upload index i matches position i here.
     */
    private List<LocalMedia> mDatas = new ArrayList<>();
    /**
     * Upload results, filled in the same order as mDatas. Its size is the index of the next image
     * to upload.
     */
    private List<FileUploadResult.ResultBeanBean> imageList = new ArrayList<>();
    //发布类型 0=需求 1=服务
    private int type;
    /**
     * Serve category id taken from the launching intent and sent with the post unchanged.
     */
    private String serveId;
    //当前选择的是哪种类型  0=图片  1=视频
    private int myType = 0;
    /**
     * videoPath is set from the picked video. Width and height are set only once the preview
     * player has prepared, so they stay null if sending starts before then.
     */
    private String videoPath, videoWidth, videoHeight;
    //选择的地址
    private String address, city, district, placeName;
    /**
     * Coordinates of the last picked place, passed back to SearchAddressActivity as its starting
     * point. Hiding the location does not clear them, and send does not include them.
     */
    private double lng, lat;
    /**
     * Set while a send is in flight so that a second tap on send is refused. uploadFailure,
     * sendSuccess and sendFailure reset it.
     */
    public boolean isLock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 0 is a demand and 1 a service. It picks the title here and is also passed to
        // SearchAddressActivity.
        type = getIntent().getIntExtra("type", 0);
        serveId = getIntent().getStringExtra("serveId");
        setPresenter(SendServicePresenter.class);
        setContentView(R.layout.activity_send_service);
        setTitle(type == 0 ? "发布需求" : "发布服务");
        setRightTitle("发布");
        // Registers for the EventMessage posts that come from the image grid; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        setBackIcon(R.drawable.icon_return);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, 5));
        recyclerAdapter = new RecyclerAdapter(this, mDatas);
        recyclerView.setAdapter(recyclerAdapter);
        // The close icon on the video preview drops the video and shows the image grid again.
        chaImage.setOnClickListener(v -> resetVideo());
    }

    @Override
    protected void initData() {
    }

    /**
     * Posted by RecyclerAdapter: type 1 picks images, any other type picks one video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage message) {
        // myType records which picker was opened, so onActivityResult knows how to read the
        // result. sendService also uses it to decide whether to upload a video.
        if (message.type == 1) {
            myType = 0;
            // The picker limit is what is left of nine: with four images already picked, it allows
            // five more.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE).isCamera(true).compress(true).isGif(false)
                    .maxSelectNum(9 - mDatas.size()).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            myType = 1;
            // The video pick is single, with both picking and recording capped at 30 seconds.
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE).isCamera(true).videoMaxSecond(30).recordVideoSecond(30)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @OnClick(R.id.rl_location)
    public void chooseAddress() {
        Intent intent = new Intent(this, SearchAddressActivity.class);
        // city is null after a new place is picked, until reverse geocoding fills it in.
        intent.putExtra("city", city);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        intent.putExtra("type", type);
        startActivityForResult(intent, ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Images are appended, so repeated picks add up toward the nine-image limit set in
            // handleEvent.
            if (myType == 0) {
                mDatas.addAll(selectList);
                recyclerAdapter.notifyDataSetChanged();
            } else {
                // The picker runs in single mode, so the first item is the video.
                LocalMedia localMedia = selectList.get(0);
                // uploadVideo later opens this path as a File, so on Android 10 and later the
                // getAndroidQToPath path is used when present.
                videoPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && localMedia.getAndroidQToPath() != null ? localMedia.getAndroidQToPath() : localMedia.getPath();
                recyclerView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                videoView.setVideoPath(videoPath);
                // The size is read from the prepared player and sent with the video as strings.
                // Looping keeps the preview playing.
                videoView.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    videoWidth = String.valueOf(mp.getVideoWidth());
                    videoHeight = String.valueOf(mp.getVideoHeight());
                });
                videoView.start();
            }
        } else if (requestCode == ADDRESS && resultCode == 100) {
            //不显示位置
            address = city = district = placeName = null;
            locationTv.setText("不显示位置");
        } else if (requestCode == ADDRESS && resultCode == 101 && data != null) {
            Tip tip = data.getParcelableExtra("tip");
            // city is cleared so that an old city is not sent if reverse geocoding has not
            // answered before the post goes out. The Tip's district may later be replaced by the
            // geocoder's.
            city = null;
            address = tip.getAddress();
            placeName = tip.getName();
            district = tip.getDistrict();
            locationTv.setText(placeName);
            // Without a point, only the Tip's own address fields are kept, and city stays null.
            if (tip.getPoint() != null) {
                lat = tip.getPoint().getLatitude();
                lng = tip.getPoint().getLongitude();
                searchCity(tip.getPoint());
            }
        }
    }

    /**
     * Reverse-geocodes the chosen point for the city and district shown with the post.
     */
    private void searchCity(LatLonPoint point) {
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // A failed or empty result leaves city null and keeps the Tip's district.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    city = regeocodeResult.getRegeocodeAddress().getCity();
                    district = regeocodeResult.getRegeocodeAddress().getDistrict();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // Searches within 200 metres of the point in AMap coordinates. The answer arrives later on
        // the listener.
        search.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    /**
     * Clears the video state but leaves myType at 1. Without a new pick, sendService then sends
     * images if there are any, or a text-only post.
     */
    private void resetVideo() {
        videoView.stopPlayback();
        videoPath = null;
        videoWidth = videoHeight = null;
        videoLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_top_ok)
    public void sendService() {
        if (isLock) {
            ToastUtils.showToast("请稍等，有正在进行的任务");
            return;
        }
        isLock = true;
        // A video takes precedence over images. With neither, the post is sent with only its text
        // and place.
        if (myType == 1 && !TextUtils.isEmpty(videoPath)) {
            uploadVideo();
        } else if (mDatas.size() > 0) {
            // Clearing imageList restarts the upload from the first image after a failed attempt,
            // because the next index is read from its size.
            imageList.clear();
            uploadImage(0);
        } else {
            send(new SendServiceRequest("serveContentHandler"));
        }
    }

    private void showUploading(boolean show) {
        topTv.setVisibility(show ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void uploadFailure() {
        showUploading(false);
        ToastUtils.showToast("上传失败，请重新上传");
        isLock = false;
    }

    /**
     * Uploads the image at index; each success uploads the next one until all are up.
     */
    private void uploadImage(int index) {
        showUploading(true);
        // index always equals imageList.size() here, so each result lines up with its entry in
        // mDatas.
        LocalMedia localMedia = mDatas.get(index);
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                FileUploadResult result = response.succeed();
                if (result == null || result.getResultBean() == null) {
                    uploadFailure();
                    return;
                }
                imageList.add(result.getResultBean());
                // Uploads are chained, not parallel: the next one starts only in this success
                // callback. With three images, the result count goes 1, 2, then 3, which equals
                // mDatas.size(), and the post is built.
                if (imageList.size() < mDatas.size()) {
                    uploadImage(imageList.size());
                    return;
                }
                showUploading(false);
                SendServiceRequest request = new SendServiceRequest("serveContentHandler");
                // Each field becomes a comma-joined list in upload order with a trailing comma, so
                // two images give "a,b,". TopicDynamicAdapter splits on commas and reads the first
                // entry.
                StringBuilder imageSb = new StringBuilder(), imageUrlSb = new StringBuilder(), thumbImageSb = new StringBuilder();
                StringBuilder thumbUrlSb = new StringBuilder(), webpSb = new StringBuilder(), webpUrlSb = new StringBuilder();
                for (FileUploadResult.ResultBeanBean bean : imageList) {
                    imageSb.append(bean.getImageName()).append(",");
                    imageUrlSb.append(bean.getImageUrl()).append(",");
                    thumbImageSb.append(bean.getThumbImageName()).append(",");
                    thumbUrlSb.append(bean.getThumbImageUrl()).append(",");
                    webpSb.append(bean.getWebpImageName()).append(",");
                    webpUrlSb.append(bean.getWebpImageUrl()).append(",");
                }
                request.setImageName(imageSb.toString());
                request.setImageUrl(imageUrlSb.toString());
                request.setThumbImageName(thumbImageSb.toString());
                request.setThumbImageUrl(thumbUrlSb.toString());
                request.setWebpImageName(webpSb.toString());
                request.setWebpImageUrl(webpUrlSb.toString());
                send(request);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                uploadFailure();
            }
        }, "1", new File(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath()));
    }

    private void uploadVideo() {
        showUploading(true);
        // The whole video goes up in one request, and the server returns its first-frame image
        // with it.
        Http.Media.uploadVideo(new SimpleCallback<VideoUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<VideoUploadResult, String> response) {
                VideoUploadResult result = response.succeed();
                if (result == null || result.getResultBean() == null) {
                    uploadFailure();
                    return;
                }
                showUploading(false);
                VideoUploadResult.ResultBeanBean resultBean = result.getResultBean();
                SendServiceRequest request = new SendServiceRequest("serveContentHandler");
                request.setVideoName(resultBean.getVideoName());
                request.setVideoUrl(resultBean.getVideoUrl());
                request.setVideoFirstFrameImageUrl(resultBean.getVideoFirstFrameImageUrl());
                request.setVideoFirstFrameImageName(resultBean.getVideoFirstFrameImageName());
                // Width and height come from the preview player and stay null if it never
                // prepared.
                request.setVideoWidth(videoWidth);
                request.setVideoHeight(videoHeight);
                send(request);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                uploadFailure();
            }
        }, "1", new File(videoPath));
    }

    public void send(SendServiceRequest request) {
        // Shared by all three send paths. It fills in the user, category, text and place, then
        // hands off to the presenter, which reports back through sendSuccess or sendFailure.
        request.setMethodName("uploadServeContent");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
        request.setServeId(serveId);
        request.setSeverContentDesc(editText.getText().toString());
        // The place fields are null when no place was chosen or when it was hidden.
        request.setAddress(address);
        request.setCity(city);
        request.setDistrict(district);
        request.setPlaceName(placeName);
        presenter.sendActivate(request);
    }

    @Override
    public void sendSuccess() {
        isLock = false;
        ToastUtils.showToast("发布成功");
        finish();
    }

    @Override
    public void sendFailure() {
        // Unlocks so the user can retry. On a retry every image is uploaded again, because
        // imageList is cleared.
        isLock = false;
        ToastUtils.showToast("发布失败");
    }

    @Override
    public void addLabel(Label label) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any looping preview so that the player does not outlive the screen.
        videoView.stopPlayback();
        EventBus.getDefault().unregister(this);
    }
}
