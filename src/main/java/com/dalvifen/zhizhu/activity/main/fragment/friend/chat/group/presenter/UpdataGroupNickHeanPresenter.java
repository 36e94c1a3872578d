/*
 * Presenter for a group profile screen that renames a group and replaces its avatar. It reads the
 * group id, the group name and an edit flag from the launching Intent. Only when that flag is true
 * does the save button appear and does tapping the avatar open a single-image gallery picker,
 * whose chosen path comes back into heanCallBack. heanCallBack compresses the image on a worker
 * thread and posts the result to handler, which starts uploadImage. The save button asks for
 * confirmation, then sends the edited name, and on success posts an EventBus message and finishes.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.UpdataGroupNickHeanActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter.GroupChatPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.FileUploadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MessageBean;
import com.dalvifen.zhizhu.lib.updater.utils.BitmapUtils;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.popup.LoadingPopup;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 修改群昵称和头像的
 */
public class UpdataGroupNickHeanPresenter extends BasePresenter {
    /**
     * tvTopRight is both the title-bar label and the save button; the binding class routes its
     * clicks to save().
     */
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.sdv_friend_headpic)
    SimpleDraweeView sdvFriendHeadpic;
    @BindView(R.id.ed_groupnick)
    EditText edGroupnick;
    /**
     * groupId is sent with both the rename request and the avatar request; groupName is read but
     * not shown on screen.
     */
    private String groupId;
    private String groupName;
    /**
     * Defaults to false when the extra is missing, so a caller that omits it gets a read-only
     * screen.
     */
    private boolean isUpdata;

    public UpdataGroupNickHeanPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        groupId = activity.getIntent().getStringExtra(UpdataGroupNickHeanActivity.INTENT_GROUPID);
        groupName = activity.getIntent().getStringExtra(UpdataGroupNickHeanActivity.INTENT_GROUPNAME);
        isUpdata = activity.getIntent().getBooleanExtra(UpdataGroupNickHeanActivity.INTENT_ISUPDATA,
                false);
        this.setTitle("群资料");
        this.setBackIcon(R.mipmap.back);
        // The avatar comes from the static field of the most recently constructed
        // GroupChatPresenter; it is null if none has been built in this process.
        sdvFriendHeadpic.setImageURI(GroupChatPresenter.groupIconUrl);
        // In read-only mode the button keeps whatever visibility and text the layout gives it.
        if (isUpdata == true) {
            //可编辑
            tvTopRight.setBackgroundColor(Color.parseColor("#3a91f3"));
            tvTopRight.setText("保存");
            tvTopRight.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.sdv_friend_headpic)
    public void updataHean() {
        // A tap in read-only mode does nothing; otherwise the picker result arrives under the
        // request code UpdataGroupNickHeanActivity.FLAG.
        if (isUpdata == true) {
            //可编辑
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE).forResult(UpdataGroupNickHeanActivity.FLAG);
        }
    }

    /**
     * The popup is shown and made non-dismissable before the thread starts, so the user can't act
     * while decoding and compressing, which block, run off this thread; results return through
     * handler, not by calling uploadImage from the worker.
     */
    public void heanCallBack(final String filePath) {
        Log.d("RONG", "heanCallBack: " + filePath);
        loadingPopup.showPopupWindow();
        loadingPopup.setOutSideDismiss(false);
        new Thread() {
            @Override
            public void run() {
                Log.d("RONG", "uploadImage: " + new File(filePath).length());
                // Every call writes to this one fixed path, overwriting the previous compressed
                // copy; uploadImage deletes only a file at exactly this path.
                String pathImageMobile = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/DCIM/Camera/Image_Head.jpg";
                try {
                    BitmapUtils.compressAndGenImage(BitmapFactory.decodeFile(filePath),
                            pathImageMobile);
                    final File file = new File(pathImageMobile);
                    Log.d("RONG", "uploadImage: " + file.length() + "    filePath:" + file.getPath());
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    // If the compressed file was not written, the original picked path is uploaded
                    // instead, so the upload still goes ahead.
                    if (file.exists()) {
                        message.obj = file.getAbsolutePath();
                    } else {
                        message.obj = filePath;
                    }
                    handler.sendMessage(message);
                } catch (IOException e) {
                    handler.sendEmptyMessage(2);
                    e.printStackTrace();
                }

            }
        }.start();
    }

    @OnClick(R.id.tv_top_right)
    public void save() {
        // Nothing is sent unless the user taps the positive button; the negative button only
        // closes the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage("确认保存？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                User user = Constants.UserManager.get();
                // The text is sent exactly as typed, including an empty string.
                final String newName = edGroupnick.getText().toString();
                Http.GROUP.updataGroupNick(groupId, user.realmGet$id(), newName, new SimpleCallback<BaseResponse>() {
                    @Override
                    public void onResponse(SimpleResponse<BaseResponse, String> response) {
                        Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                        // Success needs a non-null body whose code is "0000"; any other answer
                        // leaves the screen open with no message.
                        if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                            ToastUtils.showToast("修改成功");
                            // Subscribers receive the new name in this message before the screen
                            // closes.
                            EventBus.getDefault().post(new MessageBean(11, newName, "GroupSettingActivity"));
                            finish();
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        super.onException(e);
                        Log.d("RONG", "onException: " + e.getMessage());
                        ToastUtils.showToast("修改失败");
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * A field initializer runs after super(activity) has returned, so the popup is built with the
     * activity the base class received.
     */
    LoadingPopup loadingPopup = new LoadingPopup(activity);

    // what 1: upload the image at msg.obj; what 2: compression failed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("RONG", "handleMessage: " + msg.toString());
            if (msg.what == 1) {
                Log.d("RONG", "handleMessage:1111111111 ");
                // The cast holds because heanCallBack puts only String paths into obj for what 1.
                String filePath = (String) msg.obj;
                uploadImage(filePath);
            } else if (msg.what == 2) {
                loadingPopup.dismiss();
            }
        }
    };

    /**
     * 上传图片到文件服务器
     *
     * @param filePath
     */
    private void uploadImage(final String filePath) {
        // Uploads the file first, then stores the returned URL and name as the group avatar. The
        // local file is deleted and the popup closed once the upload answers, before the avatar
        // update returns. When the compressed copy could not be written, the path here is the
        // original picked file, which is kept.
        Log.d("RONG", "uploadImage: " + filePath);
        Http.Media.upload(new SimpleCallback<FileUploadResult>() {
            @Override
            public void onResponse(SimpleResponse<FileUploadResult, String> response) {
                Log.d("RONG", "onResponse: " + String.valueOf(response.succeed()));
                // If the upload fails or returns another code, only a toast is shown; the group
                // avatar request is not sent.
                if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                    final String imageUrl = response.succeed().getResultBean().getImageUrl();
                    final String imageName = response.succeed().getResultBean().getImageName();
                    // The displayed avatar changes only when this second request succeeds;
                    // GroupChatPresenter.groupIconUrl is not updated here.
                    Http.GROUP.uploadHean(groupId, imageUrl, imageName, new SimpleCallback<BaseResponse>() {
                        @Override
                        public void onResponse(SimpleResponse<BaseResponse, String> response) {
                            if (response.succeed() != null && "0000".equals(response.succeed().getCode())) {
                                sdvFriendHeadpic.setImageURI(Http.Media.getFileUrl(imageUrl, imageName));
                                ToastUtils.showToast("修改成功");
                            } else
                                ToastUtils.showToast("修改失败");
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            ToastUtils.showToast("修改失败");
                        }
                    });
                } else
                    ToastUtils.showToast("上传失败");
                // Comparing the path with the fixed compression target keeps a user's original
                // picture from being deleted.
                File file1 = new File(filePath);
                if (file1.getAbsolutePath().equals(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/DCIM/Camera/Image_Head.jpg")) {
                    file1.delete();
                }
                loadingPopup.dismiss();

            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // On a transport failure the popup closes but the compressed file stays; the next
                // heanCallBack overwrites it.
                loadingPopup.dismiss();
            }
        }, "3", new File(filePath));
    }

}
