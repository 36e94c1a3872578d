// Stand-in for RongCloud IMLib 2.x (RongIMClient), written for this project: conversations and messages kept in this process.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    /** Messages by conversation key: "GROUP/groupId" or "PRIVATE/userA/userB" with the two ids sorted. */
    private final Map<String, List<Message>> chats = new LinkedHashMap<>();
    /** Users who sent in or opened each group conversation. */
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    /** Newest message id each user has read, by "user|key". */
    private final Map<String, Integer> readUpTo = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> statuses = new HashMap<>();
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return instance;
    }

    /** The token names its user before the first ':' (a token without ':' is the user id itself). */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        // Unlike the real SDK, which connects to RongCloud's servers and reports through the
        // callback later, this stub takes the user id from the token itself and calls back before
        // returning.
        instance.currentUserId = token.split(":")[0];
        callback.onSuccess(instance.currentUserId);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Stores a message from the current user and posts the changed Conversation on the EventBus; null when not connected. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        if (currentUserId == null) {
            return null;
        }
        String key = key(type, targetId);
        Message message = new Message(++lastMessageId, type, targetId, currentUserId, content, System.currentTimeMillis());
        List<Message> messages = chats.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
            chats.put(key, messages);
        }
        messages.add(message);
        join(key);
        EventBus.getDefault().post(conversation(key));
        return message;
    }

    /** The current user's conversations, the one with the newest message first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (currentUserId != null) {
            for (String key : chats.keySet()) {
                if (isMember(key)) {
                    list.add(conversation(key));
                }
            }
        }
        Collections.sort(list, (a, b) -> b.getLatestMessageId() - a.getLatestMessageId());
        return list;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            count += conversation.getUnreadMessageCount();
        }
        callback.onSuccess(count);
    }

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        List<Message> result = new ArrayList<>();
        List<Message> messages = chats.get(key(type, targetId));
        for (int i = messages == null ? -1 : messages.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId < 0 || messages.get(i).getMessageId() < oldestMessageId) {
                result.add(messages.get(i));
            }
        }
        callback.onSuccess(result);
    }

    /** Marks every message of the conversation read for the current user, who joins it if it is a group. */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return false;
        }
        String key = key(type, targetId);
        // The real SDK leaves group membership to the app's server when unread status is cleared,
        // but here clearing it also adds the current user to the group, which getConversationList
        // needs before it lists a group.
        join(key);
        List<Message> messages = chats.get(key);
        if (messages != null) {
            int newest = messages.get(messages.size() - 1).getMessageId();
            Integer before = readUpTo.put(currentUserId + "|" + key, newest);
            if (before == null || before != newest) {
                EventBus.getDefault().post(conversation(key));
            }
        }
        return true;
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        statuses.put(currentUserId + "|" + key(type, targetId), status);
        callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        Conversation.ConversationNotificationStatus status = statuses.get(currentUserId + "|" + key(type, targetId));
        callback.onSuccess(status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
    }

    private String key(Conversation.ConversationType type, String targetId) {
        if (type == Conversation.ConversationType.GROUP) {
            return "GROUP/" + targetId;
        }
        return currentUserId.compareTo(targetId) < 0 ? "PRIVATE/" + currentUserId + "/" + targetId : "PRIVATE/" + targetId + "/" + currentUserId;
    }

    private void join(String key) {
        if (key.startsWith("GROUP/")) {
            if (!groupMembers.containsKey(key)) {
                groupMembers.put(key, new HashSet<String>());
            }
            groupMembers.get(key).add(currentUserId);
        }
    }

    private boolean isMember(String key) {
        if (key.startsWith("GROUP/")) {
            return groupMembers.containsKey(key) && groupMembers.get(key).contains(currentUserId);
        }
        String[] parts = key.split("/");
        return parts[1].equals(currentUserId) || parts[2].equals(currentUserId);
    }

    /** The conversation under key as the current user sees it: the other side as target, the messages from others after the last read one as unread. */
    private Conversation conversation(String key) {
        String[] parts = key.split("/");
        String targetId = parts.length == 2 || !parts[1].equals(currentUserId) ? parts[1] : parts[2];
        List<Message> messages = chats.get(key);
        Integer read = readUpTo.get(currentUserId + "|" + key);
        int unread = 0;
        for (Message message : messages) {
            if ((read == null || message.getMessageId() > read) && !message.getSenderUserId().equals(currentUserId)) {
                unread++;
            }
        }
        return new Conversation(Conversation.ConversationType.valueOf(parts[0]), targetId, unread, messages.get(messages.size() - 1));
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        IPC_DISCONNECT("IPC is not connected");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
