/*
 * Drives the composer for a post with a picture and a local video. At start it requests coarse
 * location. The user can pick a publish scope, and the post goes out once text is entered. A
 * background encode reports progress, success or failure as Handler messages; these update the
 * shared LoadingPopup and, on success, point the video view at the new file. imgPath and videoPath
 * are shared between send, upload and the encode callbacks.
 */
package com.dalvifen.zhizhu.activity.main.fragment.ar.presenter;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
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

public class SendFriendsDynamicPresenter extends BasePresenter {


    @BindView(R.id.iv_send_left)
    SimpleDraweeView ivSendLeft;
    @BindView(R.id.vv_send_ar)
    IjkplayerVideoView_TextureView vvSendAr;
    @BindView(R.id.iv_send_right)
    RCRelativeLayout ivSendRight;
    @BindView(R.id.tv_send_ar_publish)
    TextView tvSendArPublish;
    @BindView(R.id.tv_send_ar_location)
    TextView tv_send_ar_location;
    @BindView(R.id.ed_publishedText)
    EditText ed_publishedText;
    @BindView(R.id.tv_top_ok)
    View tv_top_ok;
    /**
     * Request codes of the two panes' gallery picks.
     */
    private static final int PICK_IMAGE = 2;
    private static final int PICK_VIDEO = 3;
    String imgValueId;
    String videoValueId;
    /**
     * 显示视频第一帧的图片值
     */
    String imgPath;
    /**
     * 本地视频地址
     */
    String videoPath;
    /**
     * Position of the visibility option picked on the permission screen; null until one is picked.
     */
    String dynamicPermissions;
    /**
     * One popup instance serves both the encode and publishing, so each caller sets its own text
     * and progress before showing it.
     */
    LoadingPopup popup = new LoadingPopup(activity);
    // what: 1 = compression progress, 2 = compression done, 3 = compression failed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final int progress = msg.arg1;
                popup.update(progress, "正在压缩");
            } else if (msg.what == 2) {
                // The compressed file's path replaced videoPath before this message was sent, so
                // the player loads the new file. The OK button appears only once both paths are
                // known.
                vvSendAr.setVideoPath(videoPath);
                if (imgPath != null && videoPath != null) {
                    tv_top_ok.setVisibility(View.VISIBLE);
                }
                popup.dismiss();
            } else if (msg.what == 3) {
                popup.dismiss();
            }
        }
    };

    public SendFriendsDynamicPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
        // The grant and deny callbacks do nothing beyond a log line, so nothing later in init
        // waits on the user's answer.
        permission();
        hint();
    }

    private void permission() {
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onDenied(permissions -> {
                })
                .onGranted(permissions -> {
                    Log.d("RONG", "permission() called");
                })
                .start();
    }

    private void hint() {

    }

    @Override
    public void initView() {
        super.initView();
    }


    @OnClick({R.id.iv_send_left, R.id.iv_send_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send_left:
                PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE).forResult(PICK_IMAGE);
                break;
            case R.id.iv_send_right:
                PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE).forResult(PICK_VIDEO);
                break;
        }
    }

    @OnClick(R.id.tv_send_ar_publish)
    public void permissionPulish() {
        // The chosen scope comes back through onActivityResult, which writes it into
        // tvSendArPublish.
        SendPermissionActivity.to(activity);
    }


    @OnClick(R.id.tv_top_ok)
    public void send() {

        String text = ed_publishedText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("不说点什么吗？");
            return;
        }
        // The toast shows right after upload returns; the uploads and the post go on in the
        // background.
        upload(imgPath, videoPath, text);
        ToastUtils.showToast("发表吧");
    }

    private void upload(String imgPath, String videoPath, String description) {

        Constants.AR.save(imgPath, videoPath);
        popup.update(0, "发表动态");
        popup.showPopupWindow();
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                if (response.succeed() == null) {
                    popup.dismiss();
                    return;
                }
                String imageId = response.succeed().getResultBean().getImageName();
                Http.Media.uploadVideo(new SimpleCallback<VideoUploadResult>() {
                    @Override
                    public void onResponse(SimpleResponse<VideoUploadResult, String> response) {
                        if (response.succeed() == null) {
                            popup.dismiss();
                            return;
                        }
                        Http.Dynamic.send(imageId, response.succeed().getResultBean().getVideoName(), description,
                                null, null, null, null, null, null, null, dynamicPermissions, new SimpleCallback<ARSendResult>() {
                                    @Override
                                    public void onResponse(SimpleResponse<ARSendResult, String> response) {
                                        popup.dismiss();
                                        activity.finish();
                                    }
                                }, null);
                    }
                }, "1", new File(videoPath));
            }
        }, "1", new File(imgPath));
    }

    private void videoCompression(final String mVideoPath) {
        // Tapping outside cannot close the popup while the encode runs; only message 2 or 3
        // dismisses it.
        popup.setOutSideDismiss(false);
        popup.showPopupWindow();

        // The encode runs off the calling thread, and its callbacks report back only through
        // handler, so popup and view updates happen on the Handler's thread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                // The name comes from the current time in milliseconds inside the app cache
                // folder, so each run writes a new file rather than overwriting an earlier output.
                final File outFile = new File(FileTool.getCacheFolder(activity), System.currentTimeMillis() + ".mp4");


                // Scales to a height of 960 with width -1, so the aspect ratio is kept, and
                // encodes with a constant rate factor of 22. The source duration is passed
                // alongside, and onProgress receives a fraction.
                String cmd = "-i " + mVideoPath + " -vf scale=-1:960 -crf 22 " + outFile;
                long duration = VideoUitls.getDuration(mVideoPath);
                EpEditor.execCmd(cmd, duration, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        // This is set on the callback's thread before the message is sent, so the
                        // handler reads the new path.
                        videoPath = outFile.getAbsolutePath();
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);


                    }

                    @Override
                    public void onFailure() {
                        Message message = handler.obtainMessage();
                        message.what = 3;
                        handler.sendMessage(message);
                        ToastUtils.showToast("视频解析失败");
                    }

                    @Override
                    public void onProgress(float progress) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        // Converts the fraction to a whole percent; for example 0.427 becomes 42,
                        // because the cast truncates.
                        message.arg1 = (int) (progress * 100);
                        Log.d("RONG", "onProgress() called with: progress = [" + message.arg1 + "]");
                        handler.sendMessage(message);
                    }
                });

            }
        }.start();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned Intent there is nothing to read. The label changes only when resultCode
        // is 2 and RESULT_KEY is non-empty.
        if (data == null) {
            return;
        }
        Log.d("RONG", "requestCode: " + requestCode + "  resultCode:" + resultCode + "  data:" + data.getStringExtra("RESULT_KEY"));
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_VIDEO) {
            videoCompression(PictureSelector.obtainMultipleResult(data).get(0).getPath());
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE) {
            imgPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
            ivSendLeft.setImageURI("file://" + imgPath);
            if (videoPath != null) {
                tv_top_ok.setVisibility(View.VISIBLE);
            }
        }
        String s = data.getStringExtra("RESULT_KEY");
        if (resultCode == SendPermissionActivity.RESULT_CODE && !TextUtils.isEmpty(s)) {
            tvSendArPublish.setText(data.getStringExtra("RESULT_KEY"));
            dynamicPermissions = String.valueOf(data.getIntExtra("type", 0));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
