/*
 * Shows a group-settings menu anchored to a view, with actions for clearing the chat and
 * dissolving the group. Dissolving first closes the menu, then asks for confirmation in an
 * AlertDialog. It sends the request only after the user confirms. The request uses the groupId set
 * earlier through setGroupId. A successful reply shows a toast and posts a MessageBean on the
 * default EventBus, so subscribers can react.
 */
package com.dalvifen.zhizhu.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.GroupSettingActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.MessageBean;
import com.dalvifen.zhizhu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class GroupSettingPop extends BasePopupWindow {
    public GroupSettingPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.item_groupsetting);
    }

    GroupSettingActivity activity;

    @Override
    public void showPopupWindow(View view) {
        super.showPopupWindow(view);
        TextView cleanMessageTv = (TextView) findViewById(R.id.tv_cleanMessage);
        TextView dissolutionTv = (TextView) findViewById(R.id.tv_dissolution);

        cleanMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear-chat entry shows a toast and closes the menu; no request is sent from
                // this class.
                ToastUtils.showToast("清除聊天记录");
                GroupSettingPop.this.dismiss();
            }
        });

        dissolutionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("解散群");
                // The menu is dismissed before the dialog is built. The dialog uses the popup's
                // context, so that context must still be valid for showing a dialog.
                GroupSettingPop.this.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(GroupSettingPop.this.getContext());
                builder.setMessage("是否解散此群");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming sends the request; cancelling only closes the dialog.
                        dissolutionGroup();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
    }

    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setActivity(GroupSettingActivity activity) {
        this.activity = activity;
    }

    public void dissolutionGroup() {
        // groupId is passed as stored, so setGroupId must be called before confirming; otherwise
        // null is sent.
        Http.GROUP.dissolutionGroup(groupId, new SimpleCallback<BaseResponse>() {
            @Override
            public void onResponse(SimpleResponse<BaseResponse, String> response) {
                Log.d("GroupSettingPop", "onResponse: " + response.succeed());
                if (response.succeed() == null) {
                    return;
                }
                // Comparing from the literal does not throw when the reply code is null; such a
                // reply falls into the else branch.
                if ("0000".equals(response.succeed().getCode())) {
                    ToastUtils.showToast("该群已解散");
                    // Posted only on success; a failure code shows the server's description
                    // instead.
                    EventBus.getDefault().post(new MessageBean(10, null, "GroupSettingActivity"));
                } else {
                    ToastUtils.showToast(response.succeed().getDesc());
                }
            }

            @Override
            public void onException(Exception e) {
                // Errors are logged only, with no toast shown to the user.
                super.onException(e);
                Log.d("GroupSettingPop", "onException: " + e.getMessage());

            }
        });
    }
}
