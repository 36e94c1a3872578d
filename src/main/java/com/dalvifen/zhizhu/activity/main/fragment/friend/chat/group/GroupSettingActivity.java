/*
 * Group settings screen that forwards its lifecycle and activity results to GroupSettingPresenter,
 * which holds the screen's logic. It also listens for MessageBean events and closes itself on any
 * of them. When the event carries the flag 10 and the target "GroupSettingActivity", it first
 * passes a flag 10 event on to "ChatActivity", so the chat screen can react too.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.group.presenter.GroupSettingPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.MessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSettingActivity extends BaseActivity {

    public static void open(Context context, String libId, String content, String groupIconUrl) {

        // The group id goes under "key" and the display text under "name"; only these two extras
        // are written.
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("key", libId);
        intent.putExtra("name", content);
        context.startActivity(intent);
    }

    /**
     * Static, so its value is shared by every instance and outlives the activity.
     */
    public static String groupIconUrl;
    private GroupSettingPresenter groupSettingPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting);
        groupSettingPresenter = new GroupSettingPresenter(this);
        groupSettingPresenter.init();
    }


    /**
     * Hands every result to the presenter unchanged, so request codes are matched there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        groupSettingPresenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        groupSettingPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        groupSettingPresenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        groupSettingPresenter.onResume();
    }

    /**
     * Runs on the main thread, so calling finish() here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 无粘性的事件接收方法（不需要设置 sticky = true），ThreadMode 为 MAIN，表示在主线程中接收事件
    public void onMessageEvent(MessageBean myEvent) {
        Log.d("MessageBean", "onMessageEvent: "+myEvent.toString());
        // Only flag 10 addressed to this screen is relayed, and it is relayed with a null payload.
        if (myEvent.flag == 10 && myEvent.message.equals("GroupSettingActivity")){
            EventBus.getDefault().post(new MessageBean(10,null,"ChatActivity"));
        }
        // Sits outside the if, so every received MessageBean closes this screen, whatever its
        // flag.
        finish();
    }


}
