// Stand-in for RongCloud IMKit 2.x (RongIM), written for this project: opens the app's chat screen and caches the user and group info the app provides.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private final Set<String> asked = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /** The store lives in this process, so there is nothing to start. */
    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /**
     * The cache flag is ignored here and in the two setters below, so answers are always cached,
     * whereas RongIM asks the provider again when the flag is false.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    /** Opens the activity that handles rong://<package>/conversation/<type>?targetId=..&title=.. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon().appendPath("conversation")
                .appendPath(type.getName()).appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
        EventBus.getDefault().post(userInfo);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        groupUsers.put(groupUserInfo.getGroupId() + "/" + groupUserInfo.getUserId(), groupUserInfo);
        EventBus.getDefault().post(groupUserInfo);
    }

    public UserInfo getUserInfo(final String userId) {
        return lookup(users, "user", userId, userInfoProvider == null ? null : () -> userInfoProvider.getUserInfo(userId));
    }

    /**
     * Groups reach this cache only through the provider, since this stub has no counterpart to
     * RongIM's refreshGroupInfoCache.
     */
    public Group getGroupInfo(final String groupId) {
        return lookup(groups, "group", groupId, groupInfoProvider == null ? null : () -> groupInfoProvider.getGroupInfo(groupId));
    }

    public GroupUserInfo getGroupUserInfo(final String groupId, final String userId) {
        return lookup(groupUsers, "member", groupId + "/" + userId, groupUserInfoProvider == null ? null : () -> groupUserInfoProvider.getGroupUserInfo(groupId, userId));
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    /** Answers from the cache. On a miss the provider is asked once, on a worker thread because providers may block, and its answer is cached and posted. */
    private <T> T lookup(final Map<String, T> cache, String kind, final String key, final Ask<T> provider) {
        T value = cache.get(key);
        if (value == null && provider != null && asked.add(kind + ":" + key)) {
            new Thread(() -> {
                T answer = provider.ask();
                if (answer != null) {
                    cache.put(key, answer);
                    EventBus.getDefault().post(answer);
                }
            }).start();
        }
        return value;
    }

    private interface Ask<T> {
        T ask();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }
}
