/* Part of the backend stand-in (backend.BackendServer): the calls of the app's chat, groups & friends (N) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.routes.FeedRoutes.str;

public final class ChatRoutes {
    private static final String RONG = "rongYunHandler";

    private ChatRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("chat.json");
        // friends: one row per direction, the master's view of the slave (remark, visibility flags, status 0 friend, 1 blocked, 2 deleted, 3 starred)
        s.route("userRelationHandler", "getBuddyList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.rows("friends", "userIdMaster", req.myId())) {
                out.add(FeedRoutes.user(s.row("users", "id", r.get("userIdSlave").getAsString()), "slaveUser", r.deepCopy()));
            }
            return BackendServer.page(out);
        });
        s.route("userRelationHandler", "setFriendsViewPermission", req -> {
            JsonObject rel = relation(s, req.me(), req.need("userIdSlave", "请选择好友"));
            for (String f : new String[]{"seeFlagOne", "seeFlagTwo", "relationStatus", "userRemark", "userPhone", "userDescribe"}) {
                if (req.str(f) != null && !(f.equals("relationStatus") && req.str(f).isEmpty())) {
                    rel.addProperty(f, req.str(f));
                }
            }
            return null;
        });
        // groups: {groupId, groupName, groupIconUrl, groupIconName, groupOwnerId}; groupMembers: {groupId, userId, userNickName}
        s.route(RONG, "queryMyGroup", req -> {
            JsonObject me = req.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.rows("groupMembers", "userId", me.get("id").getAsString())) {
                JsonObject row = s.row("groups", "groupId", m.get("groupId").getAsString()).deepCopy();
                row.addProperty("userId", str(m, "userId"));
                row.addProperty("userNickName", str(m, "userNickName"));
                row.addProperty("nickName", str(me, "nickName"));
                out.add(row);
            }
            return req.page(out);
        });
        s.route(RONG, "findGroupDetail", req -> group(s, req.str("id")));
        s.route(RONG, "queryGroupMembers", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.rows("groupMembers", "groupId", group(s, req.str("groupId")).get("groupId").getAsString())) {
                JsonObject u = s.row("users", "id", m.get("userId").getAsString()), row = m.deepCopy();
                row.addProperty("nickName", str(u, "nickName"));
                row.addProperty("imageUrl", str(u, "imageUrl"));
                row.addProperty("imageName", str(u, "imageName"));
                out.add(row);
            }
            return BackendServer.page(out);
        });
        s.route(RONG, "createGroup", req -> {
            String owner = req.myId();
            JsonObject g = new JsonObject();
            g.addProperty("groupName", req.need("groupName", "请输入群聊名称"));
            JsonArray users = known(s, req.data.getAsJsonArray("groupUsers"));
            g.addProperty("groupOwnerId", owner);
            g.addProperty("groupIconUrl", "");
            g.addProperty("groupIconName", "");
            s.insert("groups", g).addProperty("groupId", g.get("id").getAsString());
            join(s, g, owner);
            for (JsonElement id : users) {
                join(s, g, id.getAsString());
            }
            return null;
        });
        s.route(RONG, "joinGroup", req -> {
            JsonObject g = member(s, req, req.str("id"));
            JsonArray users = known(s, req.data.getAsJsonArray("groupUsers"));
            if (users.size() == 0) {
                throw new Refusal("1002", "请选择要添加的好友");
            }
            for (JsonElement id : users) {
                join(s, g, id.getAsString());
            }
            return null;
        });
        s.route(RONG, "updateMyInformation", req -> {
            member(s, req, req.str("groupId"));
            membership(s, req.str("groupId"), req.myId()).addProperty("userNickName", req.need("userNickName", "请输入群昵称"));
            return null;
        });
        s.route(RONG, "updateGroupName", req -> {
            owned(s, req).addProperty("groupName", req.need("groupName", "请输入群名称"));
            return null;
        });
        s.route(RONG, "uploadGroupIcon", req -> {
            JsonObject g = owned(s, req);
            g.addProperty("groupIconUrl", req.need("groupIconUrl", "请上传群头像"));
            g.addProperty("groupIconName", req.need("groupIconName", "请上传群头像"));
            return null;
        });
        s.route(RONG, "dissolveGroup", req -> {
            JsonObject g = owned(s, req);
            s.table("groups").remove(g);
            s.table("groupMembers").removeAll(s.rows("groupMembers", "groupId", g.get("groupId").getAsString()));
            return null;
        });
    }

    private static JsonObject relation(BackendServer s, JsonObject me, String friendId) throws Refusal {
        for (JsonObject r : s.rows("friends", "userIdMaster", me.get("id").getAsString())) {
            if (friendId.equals(str(r, "userIdSlave"))) {
                return r;
            }
        }
        throw new Refusal("1003", "对方不是您的好友");
    }

    private static JsonObject group(BackendServer s, String groupId) throws Refusal {
        return s.need("groups", "groupId", groupId, "1003", "群不存在或已解散");
    }

    private static JsonObject membership(BackendServer s, String groupId, String userId) {
        for (JsonObject m : s.rows("groupMembers", "groupId", groupId)) {
            if (userId.equals(str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }

    /** The group, if the caller is one of its members. */
    private static JsonObject member(BackendServer s, Req req, String groupId) throws Refusal {
        JsonObject g = group(s, groupId);
        if (membership(s, groupId, req.myId()) == null) {
            throw new Refusal("1004", "您不是该群成员");
        }
        return g;
    }

    /** The group named by "id", if the caller owns it. */
    private static JsonObject owned(BackendServer s, Req req) throws Refusal {
        JsonObject g = group(s, req.str("id"));
        if (!req.myId().equals(str(g, "groupOwnerId"))) {
            throw new Refusal("1004", "只有群主可以操作");
        }
        return g;
    }

    /** The user ids sent, each of a known user. */
    private static JsonArray known(BackendServer s, JsonArray ids) throws Refusal {
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            s.need("users", "id", id.getAsString(), "1003", "用户不存在");
        }
        return ids == null ? new JsonArray() : ids;
    }

    private static void join(BackendServer s, JsonObject g, String userId) {
        if (membership(s, g.get("groupId").getAsString(), userId) == null) {
            JsonObject m = new JsonObject();
            m.addProperty("groupId", g.get("groupId").getAsString());
            m.addProperty("userId", userId);
            m.addProperty("userNickName", "");
            s.table("groupMembers").add(m);
        }
    }
}
