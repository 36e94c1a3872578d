// Stand-in for JMessage's JMessageClient, written for this project: users and their conversations kept in this process.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    private static UserInfo myInfo;

    /**
     * Accounts live only in this process's maps, and the callback runs before register returns.
     * JMessage instead registers with its server and answers asynchronously.
     */
    public static void register(String userName, String password, BasicCallback callback) {
        if (passwords.containsKey(userName)) {
            callback.gotResult(898001, "user exist");
            return;
        }
        passwords.put(userName, password);
        conversations.put(userName, new ArrayList<Conversation>());
        callback.gotResult(0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (!passwords.containsKey(userName)) {
            callback.gotResult(801003, "user not exist");
        } else if (!passwords.get(userName).equals(password)) {
            callback.gotResult(801004, "invalid password");
        } else {
            myInfo = new UserInfo(userName);
            callback.gotResult(0, "Success");
        }
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /** The logged-in user's conversations (empty when nobody is logged in). */
    public static List<Conversation> getConversationList() {
        return myInfo == null ? new ArrayList<Conversation>() : conversations.get(myInfo.getUserName());
    }

    public static Conversation getSingleConversation(String userName) {
        for (Conversation conversation : getConversationList()) {
            if (conversation.getTargetId().equals(userName)) {
                return conversation;
            }
        }
        return null;
    }
}
