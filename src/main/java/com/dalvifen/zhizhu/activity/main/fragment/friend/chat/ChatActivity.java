/*
 * Starts a chat with another user or a group through RongIM and hosts the RongIM conversation
 * screen. The static open methods pass the title, and for groups the icon URL, through static
 * fields. onCreate later reads those fields together with the target id and conversation type
 * parsed from the launching intent's data URI. It then picks a group or single-chat presenter from
 * that type and calls its init, and the activity listens on EventBus for a request to close.
 */
package com.dalvifen.zhizhu.activity.main.fragment.friend.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter.GroupChatPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.presenter.SingleChatPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.base.BasePresenter;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.MessageBean;
import com.dalvifen.zhizhu.model.User;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity {
    private static final String TAG = "ChatActivity";

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.rong_content)
    FrameLayout rongContent;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private String mTargetId;

    private String mTargetIds;

    /**
     * These statics are shared by every ChatActivity instance, so the most recent open or
     * openGroup call decides what the next created screen shows.
     */
    public static String groupIconUrl;
    private static String title;
    private static String msgTitle;

    private Conversation.ConversationType mConversationType;

    private BasePresenter chatPresenter;

    /**
     * Refreshes RongIM's cached info for the logged-in user before starting a private
     * conversation. The display name is the nickname, or the account number when the nickname is
     * empty, and the avatar URL is built from the stored image path and name.
     */
    public static void open(Context context, String id, String title) {
        User user = Constants.UserManager.get();
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.realmGet$id(), TextUtils.isEmpty(user.realmGet$nickName()) ? user.realmGet$accountNo() : user.realmGet$nickName(), Uri.parse(Http.Media.getFileUrl(user.realmGet$imageUrl(), user.realmGet$imageName()))));
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, id, title);
        Log.d("Main", "chatTitle=" + title);
        ChatActivity.msgTitle = title;
    }

    /**
     * Unlike open, this does not refresh the user-info cache.
     */
    public static void openGroup(Context context, String id, String title, String iconUrl) {
        RongIM.getInstance().startGroupChat(context, id, title);
        ChatActivity.groupIconUrl = iconUrl;
        ChatActivity.msgTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        title = intent.getData().getQueryParameter("title");
        // The last path segment names the conversation type and is upper-cased, so "private" maps
        // to PRIVATE; valueOf throws IllegalArgumentException for any name that is not in the
        // enum.
        String conversationType = intent.getData().getLastPathSegment().toUpperCase();
        mConversationType = Conversation.ConversationType.valueOf(conversationType);
        ConversationFragment fragment = new ConversationFragment();
        // The fragment's URI is rebuilt from the package name, the lower-cased type name and the
        // target id only.
        fragment.setUri(Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon().appendPath("conversation").appendPath(mConversationType.getName().toLowerCase()).appendQueryParameter("targetId", mTargetId).build());
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.rong_content, fragment);
        fragmentTransaction.commit();
        Log.d("Main", "msgTitle=" + msgTitle);
        titleTv.setText(msgTitle);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The check uses the upper-cased segment, so "group" in any case selects the group
        // presenter; every other type, including PRIVATE, gets the single-chat presenter.
        if (conversationType.equals("GROUP")) {
            chatPresenter = new GroupChatPresenter(this, groupIconUrl, msgTitle);
        } else {
            chatPresenter = new SingleChatPresenter(this, msgTitle);
        }
        chatPresenter.init();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so the bus drops its reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {

        Log.d("MessageBean", "onMessageEvent: " + messageBean.toString());
        // Only a MessageBean whose message equals this class's TAG and whose flag is 10 closes the
        // screen; all other events are just logged.
        if (TAG.equals(messageBean.message)) {
            if (messageBean.flag == 10) {
                Log.d("MessageBean", "onMessageEvent: 123123");
                finish();
            }
        }
    }

}
