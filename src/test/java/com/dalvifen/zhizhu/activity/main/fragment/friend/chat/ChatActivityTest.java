package com.dalvifen.zhizhu.activity.main.fragment.friend.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import io.rong.eventbus.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    /** The home screen of a signed-in user: it connects to IM and registers the app's user and group info providers. */
    public static MainActivity home(String userId) {
        // the home screens of earlier calls must not hear this one's IM events
        ((List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "subscribers")).clear();
        Host.signIn(userId);
        MainActivity main = Host.start(MainActivity.class, null);
        Host.settle(200);
        return main;
    }

    /** Connects to IM as userId, as the app does once a user is signed in. */
    public static void connect(String userId) {
        RongIMClient.connect(userId, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** Follows the rong:// conversation link that from opened last, as the manifest routes it. */
    public static ChatActivity conversation(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Host.start(ChatActivity.class, intent);
    }

    @Test
    public void privateChatShowsBothSidesByName() {
        home("1002");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("在吗"));
        MainActivity main = home("1001");
        ChatActivity.open(main, "1002", "小橘");
        ChatActivity chat = conversation(main);
        Host.await(() -> Host.texts(chat).contains("小橘: 在吗"));
        ViewGroup input = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.rong_content)).getChildAt(0)).getChildAt(1);
        ((EditText) input.getChildAt(0)).setText("你好");
        input.getChildAt(1).performClick();
        Host.settle(100);
        List<String> shown = Host.texts(chat);
        assertEquals("小橘", shown.get(0));
        assertEquals(Arrays.asList("小橘: 在吗", "阿知: 你好", "发送"), shown.subList(shown.size() - 3, shown.size()));
    }
}
