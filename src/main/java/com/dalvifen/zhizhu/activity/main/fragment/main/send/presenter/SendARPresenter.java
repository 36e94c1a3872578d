/*
 * Fills a publish screen with two media items passed in the launching intent and sends them on
 * when the top confirm button is tapped. The left panel always shows the camera image. The right
 * panel shows an image, plays an mp4 in the video view, or shows a placeholder. On confirm, image
 * paths go straight to upload. Local paths starting with "/" are first re-encoded into the cache
 * folder, and the new file path replaces rightValue before upload. The view fields are injected by
 * SendARPresenter_ViewBinding, which must run before init or any click handler.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.send.presenter;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.send.permission.SendPermissionActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.ARSendResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoUploadResult;
import com.dalvifen.zhizhu.lib.updater.utils.FileTool;
import com.dalvifen.zhizhu.popup.LoadingPopup;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.io.File;
import java.util.ArrayList;

public class SendARPresenter extends BasePresenter {
    /**
     * Tapping this label opens the permission screen, and its text is later replaced by the choice
     * that screen returns.
     */
    @BindView(R.id.tv_send_ar_publish)
    TextView tv_send_ar_publish;

    @BindView(R.id.iv_send_left)
    SimpleDraweeView iv_send_left;
    @BindView(R.id.iv_send_right)
    RCRelativeLayout iv_send_right;

    @BindView(R.id.vv_send_ar)
    IjkplayerVideoView_TextureView vv_send_ar;
    @BindView(R.id.tv_top_ok)
    View tv_top_ok;
    @BindView(R.id.tv_send_ar_location)
    TextView tv_send_ar_location;

    private String videoId;
    /**
     * Created lazily on the first confirm tap and reused for every later tap.
     */
    LoadingPopup loadingPopup;
    /**
     * Absolute path of the camera image, read from INTENT_KEY_CAM.
     */
    private String leftValue;
    /**
     * Path of the second item, read from INTENT_KEY_OTHER; after a successful re-encode it points
     * at the compressed cache file instead.
     */
    private String rightValue;
    /**
     * Position of the visibility option picked on the permission screen, sent with the post; null
     * until one is picked.
     */
    private String dynamicPermissions;

    public SendARPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The chosen permission comes back through onActivityResult, not from this call.
     */
    @OnClick(R.id.tv_send_ar_publish)
    public void permissionPulish() {
        SendPermissionActivity.to(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("RONG", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Neither requestCode nor resultCode is checked, so any returned intent with a RESULT_KEY
        // string overwrites the label, and returning without an intent leaves it unchanged.
        if (data == null) return;
        String result = data.getStringExtra("RESULT_KEY");
        if (result != null) {
            tv_send_ar_publish.setText(result);
            dynamicPermissions = String.valueOf(data.getIntExtra("type", 0));
        }
    }

    /**
     * initView runs first so both intent paths are loaded before anything else uses them; the hint
     * only runs when Constants.isShowHint is true.
     */
    @Override
    public void init() {
        initView();
        permission();

        if (Constants.isShowHint()) {
            hint();
        }
    }

    /**
     * Requests coarse location at runtime; a grant is only logged and a denial has no effect.
     */
    private void permission() {
        /* 权限*/
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onDenied(permissions -> {

                })
                .onGranted(permissions -> Log.d("RONG", "permission() called"))
                .start();

    }

    @Override
    public void initView() {
        super.initView();
        tv_top_ok.setVisibility(View.VISIBLE);
        setTitle("发布动态");
        setBackIcon(R.mipmap.back);

        leftValue = activity.getIntent().getStringExtra("INTENT_KEY_CAM");
        iv_send_left.setImageURI("file://" + leftValue);

        // The suffix test is case-sensitive, so "/sdcard/A.JPG" matches none of the image or mp4
        // tests and falls to the placeholder branch; a null path leaves the right panel's layout
        // content as it is.
        rightValue = activity.getIntent().getStringExtra("INTENT_KEY_OTHER");
        /*  判断所传过来的路径是什么样的  空/图片/视频  */
        if (rightValue == null) {

        } else if (rightValue.endsWith("jpg") || rightValue.endsWith("png") || rightValue.endsWith("jpeg")) {
            // Clears the panel's children before adding a new image view, and -1, -1 is
            // MATCH_PARENT for both width and height.
            iv_send_right.removeAllViews();
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(activity);
            simpleDraweeView.setImageURI("file://" + rightValue);

            iv_send_right.addView(simpleDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        } else if (rightValue.endsWith("mp4")) {
            // The video plays in vv_send_ar, not inside iv_send_right.
            playVideo(rightValue);
        } else {
            iv_send_right.removeAllViews();
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.mipmap.promotion_none);
            iv_send_right.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Sets the source first, then starts playback.
     */
    private void playVideo(String path) {
        vv_send_ar.setVideoPath(path);
        vv_send_ar.start();
    }

    @OnClick(R.id.tv_top_ok)
    public void bt_send() {
        if (rightValue == null) return;
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(activity);
        }
        // Guards against showing the popup twice on repeated taps.
        if (!loadingPopup.isShowing()) {
            loadingPopup.showPopupWindow();
        }
        // Stops the preview before any re-encoding or upload starts.
        vv_send_ar.stop();
        if (rightValue.endsWith("jpg") || rightValue.endsWith("png") || rightValue.endsWith("jpeg")) {
            upload();
        } else if (rightValue.startsWith("/")) {// 本地视频文件先压缩再上传

            // A path starting with "/" that is not one of the image types is treated as a local
            // video file, and it must exist as a file or the send stops with a toast.
            if (!FileTool.isFile(rightValue)) {
                ToastUtils.showToast("非法文件");
                loadingPopup.dismiss();
                return;
            }

            Log.d("RONG", "bt_send() called");
            // Naming the output by the current millis keeps each run's output separate, e.g.
            // "1234.mp4" in the cache folder.
            File file = new File(FileTool.getCacheFolder(activity), System.currentTimeMillis() + ".mp4");
            // ffmpeg-style arguments: scale=-1:960 sets the height to 960 and keeps the aspect
            // ratio, so a 1080x1920 source becomes 540x960, and -crf 22 sets the quality.
            String command = "-i " + rightValue + " -vf scale=-1:960 -crf 22 " + file;
            // The source duration is passed along with the command; progress callbacks are only
            // logged.
            EpEditor.execCmd(command, VideoUitls.getDuration(rightValue), new OnEditorListener() {
                @Override
                public void onSuccess() {
                    // Swaps in the compressed file so upload works on the cache copy rather than
                    // the original.
                    rightValue = file.getAbsolutePath();
                    upload();
                }

                @Override
                public void onFailure() {
                    ToastUtils.showToast("视频解析失败");
                    activity.runOnUiThread(() -> loadingPopup.dismiss());
                }

                @Override
                public void onProgress(float progress) {
                    Log.d("RONG", "onProgress() called with: progress = [" + progress + "]");
                }
            });

        } else {
            // Paths that are neither image files nor absolute paths skip compression.
            upload();
        }

    }

    ArrayList<File> es = new ArrayList<>();

    private void upload() {
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                if (response.succeed() == null) {
                    loadingPopup.dismiss();
                    return;
                }
                String imageId = response.succeed().getResultBean().getImageName();
                if (rightValue.endsWith("jpg") || rightValue.endsWith("png") || rightValue.endsWith("jpeg")) {
                    Http.Media.upload(new SimpleCallback<FileUploadResult>() {
                        @Override
                        public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                            if (response.succeed() == null) {
                                loadingPopup.dismiss();
                                return;
                            }
                            send(imageId, response.succeed().getResultBean().getImageName());
                        }
                    }, "1", new File(rightValue));
                } else {
                    Http.Media.uploadVideo(new SimpleCallback<VideoUploadResult>() {
                        @Override
                        public void onResponse(SimpleResponse<VideoUploadResult, String> response) {
                            if (response.succeed() == null) {
                                loadingPopup.dismiss();
                                return;
                            }
                            send(imageId, response.succeed().getResultBean().getVideoName());
                        }
                    }, "1", new File(rightValue));
                }
            }
        }, "1", new File(leftValue));
    }

    private void send(String imageId, String videoId) {
        Http.Dynamic.send(imageId, videoId, null, null, null, null, null, null, null, dynamicPermissions, new SimpleCallback<ARSendResult>() {
            @Override
            public void onResponse(SimpleResponse<ARSendResult, String> response) {
                loadingPopup.dismiss();
                activity.finish();
            }
        }, null);
    }

    /**
     * Stops and releases the player when the presenter is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vv_send_ar.stop();
        vv_send_ar.release();
    }

    private void hint() {
    }

}
