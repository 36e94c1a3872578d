// Stand-in for JMessage's Conversation, written for this project: a single chat of the logged-in user, kept in this process.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;

public class Conversation {
    private final String targetId;
    private String extra = "";

    private Conversation(String targetId) {
        this.targetId = targetId;
    }

    /** The logged-in user's conversation with username, made on first use; null when nobody is logged in. */
    public static Conversation createSingleConversation(String username) {
        Conversation conversation = JMessageClient.getSingleConversation(username);
        if (conversation == null && JMessageClient.getMyInfo() != null) {
            conversation = new Conversation(username);
            JMessageClient.getConversationList().add(conversation);
        }
        return conversation;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getExtra() {
        return extra;
    }

    public boolean updateConversationExtra(String extra) {
        this.extra = extra;
        return true;
    }
}
