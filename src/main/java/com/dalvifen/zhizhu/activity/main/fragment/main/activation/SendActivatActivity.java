/*
 * Lets the user compose and publish a post made of text plus either up to nine images or one
 * video, with labels or a fixed topic and a visibility setting. Gallery picks come back through
 * onActivityResult, which either adds images to mDatas or stores the video path in realPath and
 * starts a looping preview; myType records which gallery was opened last. sendActivate chooses the
 * publish path. With no media it sends at once; images upload one after another until every one
 * has a result; a video is compressed on a worker thread when it is large, with progress passed
 * through handler, and then uploaded. Every path ends in send, which fills the shared request
 * fields and hands the request to the presenter. isLock blocks a second publish until success,
 * failure or an upload exception clears it.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nex3z.flowlayout.FlowLayout;
import com.vincent.videocompressor.VideoCompress;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.adapter.RecyclerAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter.SendActivatPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.SendActivatView;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.requestmodel.SendActivatRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoUploadResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.FileUtils;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.TextureVideoViewOutlineProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 发动态页面
 */
public class SendActivatActivity extends MvpActivity<SendActivatView, SendActivatPresenter> implements SendActivatView {
    /**
     * Post body; send uses it as the description and falls back to a fixed default when it is
     * blank after trimming.
     */
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Publish button; its click is bound to sendActivate.
     */
    @BindView(R.id.img_top_ok)
    ImageView imgTopOk;
    /**
     * Holds the label chips, plus either the add-label chip or the fixed topic chip that initView
     * adds.
     */
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * Three-column grid of the selected images, backed by mDatas.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.permission_img)
    ImageView permissionImg;
    /**
     * Shows the visibility text that matches permissionType after a PERMISSION result.
     */
    @BindView(R.id.permission_tv)
    TextView permission_tv;
    @BindView(R.id.location_img)
    ImageView locationImg;
    @BindView(R.id.location_tv)
    TextView locationTv;
    /**
     * Looping preview of the chosen video; it is paused in onStop, resumed in onResume and stopped
     * in onDestroy.
     */
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    /**
     * Close icon on the video preview; onActivityResult sets its click to resetViews.
     */
    @BindView(R.id.cha_image)
    ImageView chaImage;
    /**
     * Compression progress from 0 to 100, driven by handler or by setVideoCompressB; it is hidden
     * once an upload returns a result bean.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Status text such as the compression percentage or the uploading notice, shown and hidden
     * together with progressBar.
     */
    @BindView(R.id.top_tv)
    TextView topTv;

    /**
     * Built over the same mDatas list instance, so every change to mDatas needs a notify call
     * before the grid shows it.
     */
    RecyclerAdapter recyclerAdapter;


    /**
     * Message.what codes handled by handler; the compression thread sends PROGRESS, SUCCESS and
     * FAILURE.
     */
    public static final int SUCCESS = 3;
    public static final int START = 1;
    public static final int PROGRESS = 2;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int ADD_LABEL = 2;
    public static final int PERMISSION = 3;
    public static final int FAILURE = 4;


    //权限的类型 （公开 0，好友 1, 私密 2)
    public int permissionType = 0;
    //当前选择的是哪种类型  0=图片  1=视频
    public int myType = -1;

    /**
     * Arguments for showView.
     */
    public static final int SHOW_IMAGE = 0;
    public static final int SHOW_VIDEO = 1;
    /**
     * The videoView layout size, captured once by setVideoViewParams the first time either value
     * is still zero.
     */
    private int initWidth = 0;
    private int initHeight = 0;

    /**
     * Chosen labels, unique by name; send joins their ids into labelIds.
     */
    private List<Label> flowlList = new ArrayList<>();
    /**
     * Selected images in grid order; openImageGallery limits the next pick to 9 minus its size,
     * and uploadImage reads it by index.
     */
    private List<LocalMedia> mDatas = new ArrayList<>();
    /**
     * Set when a video or image publish starts. It is cleared by sendSuccess, sendFailure, an
     * upload exception, an upload without a result or an empty path, and while set, sendActivate
     * only shows a wait toast.
     */
    public boolean isLock = false;
    /**
     * Index into mDatas of the next image to upload; it is reset to 0 at the start of each image
     * publish.
     */
    public int uploadCount = 0;

    /**
     * Reads the launch extras into the fields that initView and send use. The intent must carry
     * dynamicType, because send calls equals on it. EventBus is registered here and unregistered
     * in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicType = getIntent().getStringExtra("dynamicType");
        topicId = getIntent().getStringExtra("topicId");
        topicName = getIntent().getStringExtra("topicName");
        circleId = getIntent().getStringExtra("circleId");
        setPresenter(SendActivatPresenter.class);
        setContentView(R.layout.activity_sendactivat);
        ButterKnife.bind(this);
        setRightTitle("发布");
        EventBus.getDefault().register(this);
    }


    /**
     * Does nothing when no view has focus; otherwise hides the keyboard using the focused view's
     * window token.
     */
    public void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Runs on the main thread. Type 1 switches back to the image grid and opens the image picker;
     * any other type opens the video picker and leaves the visibility of the views unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage message) {
        hideSoftKeyboard(this);
        if (message.type == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            openImageGallery();
        } else {
            openVideoGallery();
        }
    }

    @Override
    protected void initData() {
        applyPermission();
        initLocation();
    }

    private void applyPermission() {
    }


    /**
     * Stops any playback before unregistering from EventBus; the null check covers a videoView
     * that was never bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.pause();
            videoView.stopPlayback();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launch extras. A non-empty topicId switches initView and send into fixed-topic mode, and
     * circleId is forwarded to AddLabelActivity and, for type "1" posts, to the request.
     */
    private String circleId;
    private String topicId;
    private String topicName;


    private void initLocation() {
    }

    @OnClick({R.id.rl_location})
    public void clickLocation() {
        initLocation();
    }

    /**
     * Opens a multi-select image picker that can use the camera, compresses, and skips GIFs. The
     * limit is what is left of nine: with 4 images already chosen, at most 5 more can be picked.
     */
    public void openImageGallery() {
        int size = 9 - mDatas.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewEggs(true)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .minimumCompressSize(150)
                .maxSelectNum(size)
                .minSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Set as soon as the picker launches, so sendActivate treats the post as an image post;
        // a cancelled pick sets it again in onActivityResult.
        myType = 0;
    }

    /**
     * Opens a single-select video picker with recording, capped at 30 seconds both for picking and
     * for recording.
     */
    public void openVideoGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .videoQuality(1)//1 高质量  0 普通质量 默认0
                .minimumCompressSize(100)//小于不压缩
                .videoMaxSecond(30)//视频最大多少秒选择
                .recordVideoSecond(30)//录像功能最大时间
                .forResult(PictureConfig.CHOOSE_REQUEST);
        myType = 1;
    }

    /**
     * Chooses the publish path from myType. -1 sends a text-only post right away without taking
     * the lock. 1 takes the lock and compresses or uploads realPath. 0 takes the lock and starts
     * the chain of image uploads.
     */
    @OnClick({R.id.img_top_ok})
    public void sendActivate() {
        if (!isLock) {
            if (myType == -1) {
                send(new SendActivatRequest("userDynamicHandler"));
            } else if (myType == 1) {
                isLock = true;
                setVideoCompress(realPath);
            } else if (myType == 0) {
                isLock = true;
                // Both are reset before the first upload, because uploadFile decides the chain is
                // done by comparing the list size with the image count.
                imageRequestList.clear();
                uploadCount = 0;
                uploadImage();
            }
        } else {
            ToastUtils.showToast("请稍等，有正在进行的任务");
        }
    }


    /**
     * Uploads the image at index uploadCount, using its compressed path when there is one.
     * uploadFile's success callback calls this again, so images go up one at a time. With three
     * images: index 0 uploads, the list reaches 1 (not 3) and index 1 follows, then index 2, and
     * at size 3 the post is sent. An empty mDatas just releases the lock.
     */
    private void uploadImage() {
        if (mDatas.size() > 0) {
            ToastUtils.showToast("正在上传照片，请稍后...");
            LocalMedia localMedia = mDatas.get(uploadCount);
            String realPath = "";
            if (localMedia.isCompressed()) {
                realPath = localMedia.getCompressPath();
            } else {
                realPath = localMedia.getPath();
            }
            uploadFile(realPath, mDatas.size());
            // The counter moves on while the upload is still running; the response comes later, so
            // the next call reads the next index.
            uploadCount++;
        } else {
            isLock = false;
        }
    }

    /**
     * Clears both the chosen images and the video path, then shows the grid instead of the
     * preview; playback stops only if it is running.
     */
    public void resetViews() {
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
        mDatas.clear();
        recyclerAdapter.notifyDataSetChanged();
        realPath = "";
        myType = -1;
        videoLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The add-label chip, inflated only when topicId is empty; addLabel changes its visibility to
     * keep at most three labels.
     */
    View addLayout;

    /**
     * Without a topic, it adds a tappable chip that opens AddLabelActivity. With a topic, it shows
     * a single "#topicName" chip with its close icon hidden. In both cases it then sets up the
     * three-column image grid with a 5 spacing decoration.
     */
    @Override
    protected void initView() {
        setBackIcon(R.drawable.icon_return);
        if (TextUtils.isEmpty(topicId)) {
            addLayout = View.inflate(this, R.layout.item_add_label, null);
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent addLabelIntent = new Intent(SendActivatActivity.this, AddLabelActivity.class);
                    if (!TextUtils.isEmpty(circleId)) {
                        addLabelIntent.putExtra("circleId", circleId);
                    }
                    // The picked label comes back in onActivityResult under ADD_LABEL.
                    startActivityForResult(addLabelIntent, ADD_LABEL);
                }
            });
            flowLayout.addView(addLayout);
        } else {
            View inflate = View.inflate(this, R.layout.item_labeltext, null);
            TextView textView = inflate.findViewById(R.id.textView);
            ImageView closeImage = inflate.findViewById(R.id.closeImage);
            closeImage.setVisibility(View.GONE);
            textView.setText("#" + topicName);
            flowLayout.addView(inflate);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, 5);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerAdapter = new RecyclerAdapter(this, mDatas);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Ignores a label whose name is already in the list. The add chip is hidden when two labels
     * are already present before this one is added, so the third label hides it. Each chip's close
     * icon removes its view and its label, and shows the add chip again once fewer than three
     * remain.
     */
    @Override
    public void addLabel(Label label) {
        for (int i = 0; i < flowlList.size(); i++) {
            Label temp = flowlList.get(i);
            if (temp.getName().equals(label.getName())) {
                return;
            }
        }
        if (flowlList.size() == 2) {
            addLayout.setVisibility(View.GONE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
        }

        flowlList.add(label);
        View inflate = View.inflate(this, R.layout.item_labeltext, null);
        TextView textView = inflate.findViewById(R.id.textView);
        ImageView closeImage = inflate.findViewById(R.id.closeImage);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the close icon's direct parent, so the icon must sit directly inside the
                // root of the chip layout.
                View ll_content = (View) v.getParent();
                flowLayout.removeView(ll_content);
                // Removes the label object captured when this chip was created.
                flowlList.remove(label);
                if (flowlList.size() < 3) {
                    if (addLayout.getVisibility() == View.GONE) {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        textView.setText("#" + label.getName());
        flowLayout.addView(inflate);
    }

    /**
     * Releases the lock and closes the screen after the presenter reports success.
     */
    @Override
    public void sendSuccess() {
        isLock = false;
        ToastUtils.showToast("发送成功");
        finish();
    }

    /**
     * Releases the lock but keeps the screen and its content, so the user can publish again.
     */
    @Override
    public void sendFailure() {
        isLock = false;
        ToastUtils.showToast("发送失败");
    }

    /**
     * For a picker result with RESULT_OK, the first item's path decides between images and video.
     * Images are appended to the grid. A video gets a looping preview, and its size is taken once
     * the player is prepared. The label and visibility results are read in the branch for result
     * codes other than RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Main", "requestCode=" + requestCode + "  resultCode=" + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is checked for its type; for images, the whole selection
                    // is appended below.
                    LocalMedia localMedia = selectList.get(0);
                    String realPath = "";
                    if (localMedia.isCompressed()) {
                        realPath = localMedia.getCompressPath();
                    } else {
                        realPath = localMedia.getPath();
                    }
                    this.realPath = realPath;
                    // The suffix check is case-sensitive and covers only these spellings, so for
                    // example "a.Jpg" would go down the video branch.
                    if (realPath.endsWith("jpg") || realPath.endsWith("jpeg") || realPath.endsWith("png") || realPath.endsWith("JPG") || realPath.endsWith("JPEG") || realPath.endsWith("PNG")) {
                        showView(SHOW_IMAGE);
                        Log.e("Main", "Image源图片大小" + FileUtils.getAutoFileOrFilesSize(realPath));
                        mDatas.addAll(selectList);
                        recyclerAdapter.notifyDataSetChanged();
                        // Resetting the sizes to "0" makes send leave the video width and height
                        // out of an image post.
                        videoWidth = "0";
                        videoHeight = "0";
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        // On Android Q and above, the path from getAndroidQToPath replaces the one
                        // used for preview and upload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            realPath = localMedia.getAndroidQToPath();
                            this.realPath = realPath;
                        }
                        videoLayout.setVisibility(View.VISIBLE);
                        Log.d("Main", "视频=" + localMedia.getWidth() + "-" + localMedia.getHeight());
                        // Clips the preview to a rounded outline with a 10dp radius where the
                        // outline API exists (API 21).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            videoView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtil.dip2px(10)));
                            videoView.setClipToOutline(true);
                        }
                        chaImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resetViews();
                            }
                        });
                        // When the picker already knows the width, the preview keeps its layout
                        // and only records the real video size when it is prepared.
                        if (localMedia.getWidth() > 0) {
                            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                            videoView.setVideoPath(realPath);
                            videoView.start();
                            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    videoView.start();
                                    mp.setLooping(true);
                                    videoWidth = String.valueOf(mp.getVideoWidth());
                                    videoHeight = String.valueOf(mp.getVideoHeight());
                                }
                            });
                        } else {
                            videoView.setVideoPath(realPath);
                            videoView.start();
                            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    videoView.getLayoutParams();
                                    Log.d("Main", "视频2=" + "width=" + videoView.getWidth() + "height=" + videoView.getHeight());
                                    setVideoViewParams(videoView.getWidth(), videoView.getHeight());
                                    Log.d("Main", "duration=" + mp.getDuration());
                                    // Rejects clips longer than 31000 ms, which is the picker's
                                    // 30-second limit plus one second; rejecting also clears the
                                    // selection.
                                    if (mp.getDuration() > 31000) {
                                        ToastUtils.showToast("暂时不支持30秒以上的视频");
                                        resetViews();
                                        return;
                                    } else {
                                        videoWidth = String.valueOf(mp.getVideoWidth());
                                        videoHeight = String.valueOf(mp.getVideoHeight());
                                        videoView.start();
                                        mp.setLooping(true);
                                    }
                                }
                            });
                        }
                        // Copied into an effectively final local, because the anonymous listener
                        // cannot capture realPath after it has been reassigned.
                        String finalRealPath = realPath;
                        videoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the preview opens the video full screen in the picker
                                // library's player.
                                PictureSelector.create(SendActivatActivity.this).externalPictureVideo(finalRealPath);
                            }
                        });
                    }

                    break;
            }
        } else {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // A cancelled pick sets myType back to what is actually chosen.
                    myType = !mDatas.isEmpty() ? 0 : (videoLayout.getVisibility() == View.VISIBLE ? 1 : -1);
                    break;
                case ADD_LABEL:
                    if (null != data) {
                        // The label is Serializable; addLabel then ignores it if a label with the
                        // same name is already chosen.
                        Label label = (Label) data.getSerializableExtra("label");
                        Log.d("Main", "label=" + label.toString());
                        addLabel(label);
                    }
                    break;
                case PERMISSION:
                    if (null != data) {
                        // Defaults to 0 (public). Values outside 0 to 2 are still stored but leave
                        // the text unchanged.
                        permissionType = data.getIntExtra("type", 0);
                        switch (permissionType) {
                            case 0:
                                permission_tv.setText("公开");
                                break;
                            case 1:
                                permission_tv.setText("好友可见");
                                break;
                            case 2:
                                permission_tv.setText("私密");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sizes the preview so its shorter side is 150dp. A landscape 1920x1080 video with 150dp =
     * 300px gets height 300 and width 1920*300/1080 = 533, capped at the screen width minus 40dp.
     * A portrait 1080x1920 video gets width 300 and height 533. The float division keeps the
     * fraction until the final cast.
     */
    private void setVideoScale(int width, int height) {
        int dp = ScreenUtil.dip2px(150);
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        if (width > height) {
            videoParams.height = dp;
            videoParams.width = (int) ((width * dp) / (float) height);
            int max = ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) - ScreenUtil.dip2px(40);
            if (videoParams.width > max) {
                videoParams.width = max;
            }
        } else {
            videoParams.width = dp;
            videoParams.height = (int) ((height * dp) / (float) width);
        }
        videoView.setLayoutParams(videoParams);
    }

    /**
     * Compression output file, named temp.mp4 in the ZhiZhu folder; after an upload it is renamed
     * to the video name the server returns.
     */
    private File destPath;

    /**
     * An empty path releases the lock. Otherwise small files upload directly, and larger ones are
     * compressed on a new thread whose callbacks store the path to use in realPath and then post
     * SUCCESS, FAILURE or PROGRESS to handler. If reading the size throws, size keeps its previous
     * value, which starts at 0, so the file uploads uncompressed.
     */
    private void setVideoCompress(String videoPath) {
        if (!TextUtils.isEmpty(videoPath)) {
            Log.e("Main", "Video源视频大小" + FileUtils.getAutoFileOrFilesSize(videoPath));
            File file = new File(videoPath);
            try {
                size = FileUtils.getFileSize(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //小于1.5M直接上传，不压缩
            if (size < 2 * 768 * 1024) {
                realPath = videoPath;
                uploadVideoFile();
            } else {
                File fileDir = Environment.getExternalStorageDirectory();
                File mainDir = new File(fileDir, "ZhiZhu");
                if (!mainDir.exists()) {
                    mainDir.mkdirs();
                }
                // The file name is fixed, so each compression overwrites the previous output.
                destPath = new File(mainDir, "temp.mp4");

                ToastUtils.showToast("正在压缩视频，请稍后...");
                Log.e("Main", "Video开始压缩");
                topTv.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // With FFmpeg-style arguments, scale=-1:960 sets the height to 960 and
                        // keeps the aspect ratio for the width, and -crf 22 sets the quality
                        // level.
                        EpEditor.execCmd("-i " + videoPath + " -vf scale=-1:960 -crf 22 " + destPath, VideoUitls.getDuration(videoPath), new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                Log.e("Main", "Video压缩成功");
                                Log.e("Main", "Video压缩视频大小" + FileUtils.getAutoFileOrFilesSize(destPath.getAbsolutePath()));
                                // realPath is assigned on the worker thread before the message is
                                // posted, so the upload started by handler reads the compressed
                                // file.
                                realPath = destPath.getAbsolutePath();
                                handler.sendEmptyMessage(SUCCESS);
                            }

                            @Override
                            public void onFailure() {
                                // On failure the original file is used, and handler still goes on
                                // to upload it.
                                realPath = videoPath;
                                handler.sendEmptyMessage(FAILURE);
                            }

                            @Override
                            public void onProgress(float progress) {//这里获取处理进度
                                // The value is treated as a fraction, so 0.456 becomes 45; handler
                                // shows anything at or above 100 as 100%.
                                int progress1 = (int) (progress * 100);
                                Log.e("Main", "Video压缩百分比" + progress1 + "%");
                                Message message = handler.obtainMessage();
                                message.what = PROGRESS;
                                message.obj = progress1;
                                handler.sendMessage(message);
                            }
                        });
                    }
                }.start();
            }
        } else {
            isLock = false;
        }
    }

    /**
     * Alternative compressor that writes a low-quality copy to destPath, which must already have
     * been set by setVideoCompress. Its callbacks update the views directly. Success uploads
     * through handler, and failure uploads the original file.
     */
    public void setVideoCompressB(String videoPath) {
        VideoCompress.compressVideoLow(videoPath, destPath.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Log.e("Main", "Video开始压缩");
                topTv.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess() {
                ToastUtils.showToast("正在上传视频，请稍后...");
                topTv.setText("正在上传");
                Log.e("Main", "Video压缩成功");
                Log.e("Main", "Video压缩后视频大小" + FileUtils.getAutoFileOrFilesSize(destPath.getAbsolutePath()));
                realPath = destPath.getAbsolutePath();
                handler.sendEmptyMessage(SUCCESS);
            }

            @Override
            public void onFail() {
                realPath = videoPath;
                uploadVideoFile();
            }

            @Override
            public void onProgress(float percent) {
                // Here the percent already runs from 0 to 100 and is only truncated, for example
                // 45.7 becomes 45.
                int progress = (int) percent;
                Log.e("Main", "Video压缩百分比" + progress + "%");
                topTv.setText("正在压缩" + progress + "%");
                progressBar.setProgress(progress);
            }
        });

    }

    /**
     * Path of the media to upload. It is written by the picker result, the compression callbacks
     * and resetViews, and read by uploadVideoFile.
     */
    public String realPath;

    /**
     * Created in a field initializer of the activity, so it handles messages on the main thread,
     * where the compression thread's updates can safely touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PROGRESS:
                    // msg.obj holds the boxed percent from onProgress.
                    if ((int) msg.obj < 100) {
                        topTv.setText("正在压缩 " + msg.obj + "%");
                        progressBar.setProgress((Integer) msg.obj);
                    } else {
                        topTv.setText("正在压缩 100%");
                        progressBar.setProgress(100);
                    }
                    break;
                case SUCCESS:
                    ToastUtils.showToast("正在上传视频，请稍后...");
                    topTv.setText("正在上传");
                    // SUCCESS and FAILURE both upload realPath, which the compression callback has
                    // already set to the compressed file or to the original.
                    uploadVideoFile();
                    break;
                case FAILURE:
                    Log.e("Main", "视频压缩失败，转压缩方案B进行压缩");
                    topTv.setText("正在上传");
                    uploadVideoFile();
                    break;
            }
        }
    };


    /**
     * Uploads the file at realPath. When a result bean comes back, it hides the progress views,
     * renames the compressed temp file, fills the video fields of a new request and sends it. An
     * exception or an empty path releases the lock.
     */
    private void uploadVideoFile() {
        Log.e("Main", "开始上传视频");
        if (!TextUtils.isEmpty(realPath)) {
            Http.Media.uploadVideo(new SimpleCallback<VideoUploadResult>() {
                @Override
                public void onResponse(SimpleResponse<VideoUploadResult, String> response) {
                    VideoUploadResult result = response.succeed();
                    VideoUploadResult.ResultBeanBean resultBean = result == null ? null : result.getResultBean();
                    if (resultBean != null) {
                        topTv.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                        SendActivatRequest request = new SendActivatRequest("userDynamicHandler");
                        Log.e("Main", "上传视频动态的id=" + resultBean.getVideoName());
                        // The rename happens only when a compressed file exists; the file is given
                        // the name the server returned.
                        if (destPath != null && destPath.exists()) {
                            File file = new File(destPath.getParentFile(), resultBean.getVideoName());
                            destPath.renameTo(file);
                        }
                        request.setVideoName(resultBean.getVideoName());
                        request.setVideoFirstFrameImageUrl(resultBean.getVideoFirstFrameImageUrl());
                        request.setVideoFirstFrameImageName(resultBean.getVideoFirstFrameImageName());
                        request.setVideoUrl(resultBean.getVideoUrl());
                        send(request);
                    } else {
                        ToastUtils.showToast("上传失败，请重新上传");
                        isLock = false;
                    }
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    Log.e("Main", "上传视频失败");
                    ToastUtils.showToast("上传失败，请重新上传");
                    isLock = false;
                }
            }, "1", new File(realPath));
        } else {
            isLock = false;
        }
    }

    /**
     * count is the total number of images. Each successful response adds one ImageRequest. When
     * the list reaches count, every field is joined with a trailing comma, so names a and b give
     * "a,b,", and the post is sent; otherwise the next image is uploaded.
     */
    private void uploadFile(String realPath, int count) {
        Log.e("Main", "上传Image=" + realPath);
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                FileUploadResult result = response.succeed();
                FileUploadResult.ResultBeanBean resultBean = result == null ? null : result.getResultBean();
                Log.e("Main", "resultBean=" + JsonUtil.getJson().toJson(resultBean));
                if (resultBean != null) {
                    ImageRequest imageRequest = new ImageRequest();
                    imageRequest.setImageName(resultBean.getImageName());
                    imageRequest.setImageUrl(resultBean.getImageUrl());
                    imageRequest.setThumbImageName(resultBean.getThumbImageName());
                    imageRequest.setThumbImageUrl(resultBean.getThumbImageUrl());
                    imageRequest.setWebpImageName(resultBean.getWebpImageName());
                    imageRequest.setWebpImageUrl(resultBean.getWebpImageUrl());
                    imageRequestList.add(imageRequest);
                    if (imageRequestList.size() == count) {
                        topTv.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        Log.e("Main", "上传list=" + imageRequestList.toString());
                        SendActivatRequest sendActivatRequest = new SendActivatRequest("userDynamicHandler");
                        StringBuilder imageSb = new StringBuilder();
                        StringBuilder imageUrlSb = new StringBuilder();
                        StringBuilder thumbImageSb = new StringBuilder();
                        StringBuilder thumbUrlSb = new StringBuilder();
                        StringBuilder webpSb = new StringBuilder();
                        StringBuilder webpUrlSb = new StringBuilder();
                        for (int i = 0; i < imageRequestList.size(); i++) {
                            ImageRequest _request = imageRequestList.get(i);
                            thumbImageSb.append(_request.getThumbImageName()).append(",");
                            thumbUrlSb.append(_request.getThumbImageUrl()).append(",");
                            imageSb.append(_request.getImageName()).append(",");
                            imageUrlSb.append(_request.getImageUrl()).append(",");
                            webpSb.append(_request.getWebpImageName()).append(",");
                            webpUrlSb.append(_request.getWebpImageUrl()).append(",");
                        }
                        sendActivatRequest.setImageUrl(imageUrlSb.toString());
                        sendActivatRequest.setImageName(imageSb.toString());
                        sendActivatRequest.setThumbImageName(thumbImageSb.toString());
                        sendActivatRequest.setThumbImageUrl(thumbUrlSb.toString());
                        sendActivatRequest.setWebpImageName(webpSb.toString());
                        sendActivatRequest.setWebpImageUrl(webpUrlSb.toString());
                        send(sendActivatRequest);
                    } else {
                        Log.e("Main", "上传了第" + imageRequestList.size() + "张");
                        uploadImage();
                    }
                } else {
                    ToastUtils.showToast("上传失败，请重新上传");
                    isLock = false;
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                ToastUtils.showToast("上传失败，请重新上传");
                isLock = false;
            }

        }, "1", new File(realPath));

    }

    /**
     * Upload results in upload order; sendActivate clears it before each image publish.
     */
    List<ImageRequest> imageRequestList = new ArrayList<>();

    /**
     * Fills the description, the fixed method name, the user identity and dynamicType. circleId is
     * added only for type "1", and the video size only when neither value is "0". A topic id
     * replaces any label chips; otherwise label ids are joined without a trailing comma, so ids 4
     * and 7 give "4,7". The presenter later reports through sendSuccess or sendFailure.
     */
    public void send(SendActivatRequest request) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            request.setDynamicDesc("分享动态");
        } else {
            request.setDynamicDesc(editText.getText().toString());
        }


        request.setMethodName("uploadUserDynamic");
        request.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
        request.setUserId(Constants.UserManager.get().realmGet$id());
        request.setDynamicType(dynamicType);
        if (dynamicType.equals("1")) {
            request.setCircleId(circleId);
        }
        if (!videoWidth.equals("0") && !videoHeight.equals("0")) {
            request.setVideoWidth(videoWidth);
            request.setVideoHeight(videoHeight);
        }

        if (TextUtils.isEmpty(topicId)) {
            if (flowlList.size() > 0) {
                StringBuilder labelSb = new StringBuilder();
                for (int i = 0; i < flowlList.size(); i++) {
                    Label label = flowlList.get(i);
                    if (i < flowlList.size() - 1) {
                        labelSb.append(label.getId()).append(",");
                    } else {
                        labelSb.append(label.getId());
                    }
                }
                request.setLabelIds(labelSb.toString());
            }
        } else {
            request.setLabelIds(topicId);
        }
        presenter.sendActivate(request);
    }

    /**
     * Size in bytes of the last source video checked; it keeps its value between calls.
     */
    private long size;

    public void showView(int what) {
    }

    /**
     * Called with the preview's current width and height, not the video's. The shorter side
     * becomes 130dp and the other keeps the ratio. For 300x600 the scale is 0.5, so a 390px width
     * gives a height of 780. For 800x450 the scale is about 1.78, so a 390px height gives a width
     * of 693.
     */
    private void setVideoViewParams(int videoWidth, int videoHeight) {
        Log.d("Main", "videoWidth=" + videoWidth + " videoHeight=" + videoHeight);
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        if (initWidth == 0 || initHeight == 0) {
            initWidth = layoutParams.width;
            initHeight = layoutParams.height;
            Log.d("Main", "init =" + initWidth + "-" + initHeight);
        }
        float scale = (float) videoWidth / (float) videoHeight;
        Log.d("Main", "视频scale=" + scale);
        if (videoWidth < videoHeight) {
            layoutParams.width = ScreenUtil.dp2px(this, 130);
            layoutParams.height = (int) (layoutParams.width / scale);
            videoView.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = ScreenUtil.dp2px(this, 130);
            layoutParams.width = (int) (layoutParams.height * scale);
            Log.d("Main", "改变后的横版视频 width=" + layoutParams.width + " height=" + layoutParams.height);
            videoView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Resumes the preview only while the video view is shown, which pairs with the pause in
     * onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.pause();
        }
    }

    /**
     * The real video size as strings, taken from MediaPlayer when the preview is prepared; "0"
     * means there is no size, and send then leaves both out.
     */
    public String videoWidth = "0";
    public String videoHeight = "0";

    /**
     * Static, so it is shared by every instance and overwritten by each onCreate; "1" makes send
     * attach circleId.
     */
    public static String dynamicType = "";
}
