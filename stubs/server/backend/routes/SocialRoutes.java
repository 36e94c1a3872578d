/* Part of the backend stand-in (backend.BackendServer): the calls of the app's profile, social & messages (H, M) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.routes.FeedRoutes.follows;
import static backend.routes.FeedRoutes.str;

/**
 * Tables: notices (per-user messages, newsType 0 system, 1 new fan, 2 like, 3 comment, 7 pet; "pulled" once the
 * user's message list has fetched it), applies (friend requests, applyStatus 1 pending, 2 accepted), news (platform
 * announcements), invites (inviteUserId invited userId). Follows are FeedRoutes' fans table.
 */
public final class SocialRoutes {
    private SocialRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("social.json");
        s.route("userHandler", "updatePersonalInfo", req -> {
            JsonObject me = self(req.me(), req.need("id", "用户不存在"));
            req.need("nickName", "昵称不能为空");
            for (String f : new String[]{"nickName", "sex", "birthday", "provCd", "cityCd", "areaCd", "signature"}) {
                if (req.str(f) != null) {
                    me.addProperty(f, req.str(f));
                }
            }
            return null;
        });
        s.route("userHandler", "uploadPhotoAvatar", req -> {
            JsonObject me = self(req.me(), req.need("id", "用户不存在"));
            me.addProperty("imageUrl", req.need("imageUrl", "头像不能为空"));
            me.addProperty("imageName", req.need("imageName", "头像不能为空"));
            return null;
        });
        s.route("userHandler", "usersSearchByNickname", req -> {
            String name = req.need("nickName", "搜索内容不能为空"), viewer = req.str("currentUserId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.table("users")) {
                if (contains(str(u, "nickName"), name) || contains(str(u, "accountNo"), name)) {
                    JsonObject o = user(u, "", null);
                    o.addProperty("id", str(u, "id"));
                    o.addProperty("attentionStatus", String.valueOf(relation(s, viewer, str(u, "id"))));
                    out.add(o);
                }
            }
            return BackendServer.page(out);
        });
        s.route("userFansHandler", "currentUserFollow", req -> fans(s, req.me(), "userIdMaster", req.need("userIdMaster", "用户不存在")));
        s.route("userFansHandler", "currentUserFans", req -> fans(s, req.me(), "userIdSlave", req.need("userIdSlave", "用户不存在")));
        s.route("userDynamicHandler", "queryMyUserDynamicList", req -> {
            JsonObject me = self(req.me(), req.need("userId", "用户不存在"));
            return FeedRoutes.posts(s, me, d -> str(me, "id").equals(str(d, "userId")));
        });
        s.route("userDynamicHandler", "querySingleUserDynamicList", req -> {
            String id = req.need("userId", "用户不存在"), type = req.str("dynamicType");
            return FeedRoutes.posts(s, req.user(), d -> id.equals(str(d, "userId")) && (type == null || type.equals(str(d, "dynamicType"))));
        });
        s.route("userDynamicHandler", "queryMyLikeDynamicList", req -> {
            String id = req.need("likeUserId", "用户不存在");
            return FeedRoutes.posts(s, req.user(), d -> FeedRoutes.liked(s, str(d, "id"), id) != null);
        });
        s.route("userDynamicHandler", "searchDynamicBasedOnDesc", req -> {
            String text = req.need("textContent", "搜索内容不能为空");
            return FeedRoutes.posts(s, req.user(), d -> contains(str(d, "dynamicDesc"), text));
        });
        s.route("userDynamicHandler", "queryUserDynamicDetail", req -> {
            JsonObject d = s.need("dynamics", "id", req.need("id", "动态不存在"), "1003", "动态不存在");
            return FeedRoutes.view(s, d, str(req.user(), "id"));
        });
        s.route("serveContentHandler", "IPostTheServiceContent",
                req -> BackendServer.page(ServiceRoutes.view(s, s.rows("services", "userId", req.need("userId", "用户不存在")), str(req.user(), "id"))));
        s.route("serveContentHandler", "searchServeContentBasedOnDesc", req -> {
            String text = req.need("textContent", "搜索内容不能为空");
            List<JsonObject> found = new ArrayList<>();
            s.table("services").stream().filter(r -> contains(str(r, "severContentDesc"), text)).forEach(found::add);
            return BackendServer.page(ServiceRoutes.view(s, found, str(req.user(), "id")));
        });
        s.route("serveContentHandler", "myCollectionOfServices", req -> {
            String me = str(self(req.me(), req.need("userId", "用户不存在")), "id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.rows("collects", "collectUserId", me)) {
                found.add(s.row("services", "id", str(c, "serveContentId")));
            }
            found.removeIf(r -> r == null);
            return BackendServer.page(ServiceRoutes.view(s, found, me));
        });
        s.route("serveContentHandler", "queryServeContentDetail", req -> {
            JsonObject r = s.need("services", "id", req.need("id", "服务不存在"), "1003", "服务不存在");
            return ServiceRoutes.view(s, Collections.singletonList(r), str(req.user(), "id")).get(0);
        });
        s.route("inviteRecordHandler", "thePeopleIInvited", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : s.rows("invites", "inviteUserId", str(self(req.me(), req.need("inviteUserId", "用户不存在")), "id"))) {
                JsonObject o = user(s.row("users", "id", str(i, "userId")), "", null);
                o.addProperty("createAt", str(i, "createAt"));
                out.add(o);
            }
            return BackendServer.page(out);
        });
        s.route("newsHandler", "numberOfUnreadMessages", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("totalNewsCount", notices(s, req, null).stream().filter(n -> "0".equals(str(n, "isRead"))).count());
            return o;
        });
        s.route("newsHandler", "allMessageInterfaces", req -> {
            String type = req.need("newsType", "消息类型不能为空"), me = req.myId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : notices(s, req, type)) {
                if ("1".equals(req.str("isGlobalView")) || !n.has("pulled")) {
                    n.addProperty("pulled", "1");
                    JsonObject o = n.deepCopy();
                    o.remove("pulled");
                    if ("1".equals(type)) {
                        String fan = str(n, "attentionUserId");
                        o.addProperty("isFollowEachOther", follows(s, me, fan) && follows(s, fan, me) ? "1" : "0");
                    }
                    out.add(o);
                }
            }
            return BackendServer.page(out);
        });
        s.route("newsHandler", "readTheMessage", req -> {
            JsonObject n = s.row("notices", "id", req.need("id", "消息不存在"));
            if (n == null || !str(n, "userIdSlave").equals(req.myId())) {
                throw new Refusal("1003", "消息不存在");
            }
            n.addProperty("isRead", "1");
            return null;
        });
        s.route("newsHandler", "allMessageInterfacesReaded", req -> {
            notices(s, req, req.need("newsType", "消息类型不能为空")).forEach(n -> n.addProperty("isRead", "1"));
            return null;
        });
        s.route("newsHandler", "queryNewsList", req -> BackendServer.page(s.table("news")));
        s.route("newsHandler", "queryNewsDetail", req -> {
            return s.need("news", "id", req.need("id", "公告不存在"), "1003", "公告不存在");
        });
        s.route("userApplyHandler", "queryFriendRequest", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.rows("applies", "byApplyUserId", req.myId())) {
                out.add(user(s.row("users", "id", str(a, "applyUserId")), "applyUser", a.deepCopy()));
            }
            return BackendServer.page(out);
        });
        s.route("userApplyHandler", "disposeUserApply", req -> {
            String me = req.myId(), a = req.need("applyUserId", "好友申请不存在"), b = req.need("byApplyUserId", "好友申请不存在");
            JsonObject apply = null;
            for (JsonObject r : s.rows("applies", "applyUserId", a.equals(me) ? b : a)) {
                apply = me.equals(str(r, "byApplyUserId")) ? r : apply;
            }
            if (apply == null || !"1".equals(str(apply, "applyStatus"))) {
                throw new Refusal("1003", apply == null ? "好友申请不存在" : "好友申请已处理");
            }
            apply.addProperty("applyStatus", req.need("applyStatus", "请选择处理方式"));
            if ("2".equals(str(apply, "applyStatus"))) {
                friend(s, me, str(apply, "applyUserId"));
                friend(s, str(apply, "applyUserId"), me);
            }
            return null;
        });
    }

    /** The signed-in caller's row, when the call names the caller; another user's id is refused. */
    private static JsonObject self(JsonObject me, String id) throws Refusal {
        if (!id.equals(str(me, "id"))) {
            throw new Refusal("1003", "无权操作其他用户");
        }
        return me;
    }

    /** A user's public fields under the prefix (nickName, or applyUserNickName ...), added to into or a new object. */
    private static JsonObject user(JsonObject u, String prefix, JsonObject into) {
        JsonObject o = FeedRoutes.user(u, prefix, into == null ? new JsonObject() : into);
        o.addProperty(prefix.isEmpty() ? "signature" : prefix + "Signature", str(u, "signature"));
        return o;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    /** 0 both follow, 1 viewer follows the user, 2 the user follows the viewer, 3 neither. */
    private static int relation(BackendServer s, String viewer, String user) {
        boolean mine = follows(s, viewer, user), theirs = follows(s, user, viewer);
        return mine && theirs ? 0 : mine ? 1 : theirs ? 2 : 3;
    }

    /** The follow rows where field is the user, with both users' names; isFollowEachOther "0" when both follow. */
    private static JsonObject fans(BackendServer s, JsonObject me, String field, String id) throws Refusal {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.rows("fans", field, str(self(me, id), "id"))) {
            JsonObject o = f.deepCopy();
            String master = str(f, "userIdMaster"), slave = str(f, "userIdSlave");
            user(s.row("users", "id", master), "masterUser", o);
            user(s.row("users", "id", slave), "slaveUser", o);
            o.addProperty("isFollowEachOther", follows(s, slave, master) ? "0" : "1");
            out.add(o);
        }
        return BackendServer.page(out);
    }

    /** The caller's notices of the type (all types when null), newest first. */
    private static List<JsonObject> notices(BackendServer s, Req req, String type) throws Refusal {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.rows("notices", "userIdSlave", str(self(req.me(), req.need("userIdSlave", "用户不存在")), "id"))) {
            if (type == null || type.equals(str(n, "newsType"))) {
                out.add(0, n);
            }
        }
        return out;
    }

    private static void friend(BackendServer s, String master, String slave) {
        for (JsonObject f : s.rows("friends", "userIdMaster", master)) {
            if (slave.equals(str(f, "userIdSlave"))) {
                f.addProperty("relationStatus", "0");
                return;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("userIdMaster", master);
        f.addProperty("userIdSlave", slave);
        for (String k : new String[]{"relationStatus", "seeFlagOne", "seeFlagTwo", "userRemark", "userPhone", "userDescribe"}) {
            f.addProperty(k, k.startsWith("user") ? "" : "0");
        }
        s.insert("friends", f);
    }
}
