/* Part of the backend stand-in (backend.BackendServer): the calls of the app's home feed & posting (C, D) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.BackendServer.now;

/**
 * Tables: dynamics (posts, as SquareResultModel rows without the counts and names, which are worked out per read),
 * comments (rootId = the first-level comment a reply hangs under), labels (topics), likes, shares, reports, and fans
 * (userIdMaster follows userIdSlave). In a post row isLike / isCare "0" means the viewer likes it / follows its author.
 */
public final class FeedRoutes {
    private FeedRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("feed.json");
        s.route("userDynamicHandler", "homePageRecommendation", req -> posts(s, req.user(), d -> true));
        s.route("userDynamicHandler", "IFollowTheUserDynamics", req -> {
            JsonObject me = req.me();
            return posts(s, me, d -> follows(s, str(me, "id"), str(d, "userId")));
        });
        s.route("userDynamicHandler", "getTopicRelatedDynamic", req -> {
            String label = req.need("labelIds", "话题不存在");
            return posts(s, req.user(), d -> ids(d).contains(label));
        });
        s.route("userDynamicHandler", "uploadUserDynamic", req -> {
            JsonObject me = req.me();
            // Type 1 is a circle's post, or an AR post (imageId, videoId: the AR composer's uploads), which names no circle.
            if ("1".equals(req.need("dynamicType", "动态类型不能为空")) && req.str("imageId") == null) {
                req.need("circleId", "请选择圈子");
            }
            JsonObject row = req.data.deepCopy();
            row.remove("app");
            row.remove("methodName");
            row.addProperty("userId", str(me, "id"));
            row.addProperty("createAt", now());
            return s.insert("dynamics", row);
        });
        s.route("userDynamicHandler", "deleteUserDynamic", req -> {
            JsonObject post = post(s, req.need("id", "动态不存在"));
            if (!str(post, "userId").equals(req.myId())) {
                throw new Refusal("1003", "只能删除自己的动态");
            }
            s.table("dynamics").remove(post);
            return null;
        });
        s.route("userDynamicHandler", "getUserThumbsUpCountByThisDynamic", req -> count(s.rows("likes", "dynamicId", req.need("dynamicId", "动态不存在")).size()));
        s.route("userLikeHandler", "userThumbUp", req -> {
            JsonObject post = post(s, req.need("dynamicId", "动态不存在"));
            String me = req.myId();
            if (liked(s, str(post, "id"), me) != null) {
                throw new Refusal("1003", "已经点过赞了");
            }
            JsonObject like = new JsonObject();
            like.addProperty("dynamicId", str(post, "id"));
            like.addProperty("likeUserId", me);
            like.addProperty("byLikeUserId", str(post, "userId"));
            like.addProperty("likeType", req.str("likeType"));
            return s.insert("likes", like);
        });
        s.route("userLikeHandler", "cancelUserLike", req -> {
            JsonObject like = liked(s, req.need("dynamicId", "动态不存在"), req.myId());
            if (like == null) {
                throw new Refusal("1003", "还没有点赞");
            }
            s.table("likes").remove(like);
            return null;
        });
        s.route("userFansHandler", "focusOnUser", req -> {
            String me = req.myId();
            String slave = req.need("userIdSlave", "用户不存在");
            if (s.row("users", "id", slave) == null || slave.equals(me)) {
                throw new Refusal("1003", slave.equals(me) ? "不能关注自己" : "用户不存在");
            }
            if (follows(s, me, slave)) {
                throw new Refusal("1003", "已经关注过了");
            }
            JsonObject fan = new JsonObject();
            fan.addProperty("userIdMaster", me);
            fan.addProperty("userIdSlave", slave);
            return s.insert("fans", fan);
        });
        s.route("userFansHandler", "unfollowUser", req -> {
            String me = req.myId();
            String slave = req.need("userIdSlave", "用户不存在");
            if (!s.table("fans").removeIf(f -> me.equals(str(f, "userIdMaster")) && slave.equals(str(f, "userIdSlave")))) {
                throw new Refusal("1003", "还没有关注");
            }
            return null;
        });
        for (String channel : new String[]{"weChatFriendShare", "friendCircleShare", "qqFriendShare", "qqSpaceShare"}) {
            s.route("userShareHandler", channel, req -> {
                JsonObject share = new JsonObject();
                share.addProperty("dynamicId", req.need("dynamicId", "分享内容不存在"));
                share.addProperty("shareUserId", req.myId());
                share.addProperty("byShareUserId", req.str("byShareUserId"));
                share.addProperty("shareType", req.str("shareType"));
                share.addProperty("channel", channel);
                return s.insert("shares", share);
            });
        }
        s.route("userShareHandler", "getUserShareCountByThisDynamic", req -> count(s.rows("shares", "dynamicId", req.need("dynamicId", "分享内容不存在")).size()));
        s.route("userReportHandler", "userReport", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("userId", req.myId());
            report.addProperty("byUserId", req.str("byUserId"));
            report.addProperty("dynamicId", str(post(s, req.need("dynamicId", "动态不存在")), "id"));
            report.addProperty("reportContent", req.need("reportContent", "请填写举报内容"));
            report.addProperty("createAt", now());
            return s.insert("reports", report);
        });
        s.route("userCommentHandler", "getUserFirstGradeCommentByThisDynamic", req -> {
            List<JsonObject> all = s.rows("comments", "dynamicId", req.need("dynamicId", "动态不存在"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newest(all)) {
                if ("1".equals(str(c, "commentLevel"))) {
                    List<JsonObject> replies = oldest(s.rows("comments", "rootId", str(c, "id")));
                    JsonObject o = comment(s, c);
                    if (!replies.isEmpty()) {
                        o.add("userSecondLevelComment", comment(s, replies.get(0)));
                    }
                    o.addProperty("remainingQty", Math.max(0, replies.size() - 1));
                    list.add(o);
                }
            }
            JsonObject page = BackendServer.page(list);
            page.addProperty("totalNum", all.size());
            return page;
        });
        s.route("userCommentHandler", "getTheRestOfComments", req -> {
            List<JsonObject> rest = new ArrayList<>();
            List<JsonObject> replies = oldest(s.rows("comments", "rootId", req.need("id", "评论不存在")));
            for (JsonObject c : replies.subList(Math.min(1, replies.size()), replies.size())) {
                rest.add(comment(s, c));
            }
            return BackendServer.page(rest);
        });
        s.route("userCommentHandler", "userComment", req -> {
            JsonObject me = req.me();
            String dynamicId = str(post(s, req.need("dynamicId", "动态不存在")), "id");
            JsonObject c = new JsonObject();
            c.addProperty("dynamicId", dynamicId);
            c.addProperty("commentUserId", str(me, "id"));
            c.addProperty("byCommentUserId", req.str("byCommentUserId"));
            c.addProperty("multistageByCommentUserId", req.str("multistageByCommentUserId"));
            c.addProperty("commentType", req.str("commentType"));
            c.addProperty("commentContent", req.need("commentContent", "评论不能为空"));
            c.addProperty("commentLevel", "1");
            String parentId = req.str("parentId");
            if (parentId != null && !parentId.isEmpty()) {
                JsonObject parent = s.row("comments", "id", parentId);
                if (parent == null || !dynamicId.equals(str(parent, "dynamicId"))) {
                    throw new Refusal("1003", "评论不存在");
                }
                c.addProperty("parentId", parentId);
                c.addProperty("rootId", parent.has("rootId") ? str(parent, "rootId") : parentId);
                c.addProperty("commentLevel", String.valueOf(Integer.parseInt(str(parent, "commentLevel")) + 1));
            }
            c.addProperty("createAt", now());
            JsonObject o = comment(s, s.insert("comments", c));
            o.addProperty("commentTotalNumber", s.rows("comments", "dynamicId", dynamicId).size());
            return o;
        });
        s.route("labelHandler", "findLabelListByName", req -> {
            String name = req.need("name", "请输入话题名称");
            return labels(s, s.table("labels"), l -> str(l, "name").contains(name), null, false);
        });
        s.route("labelHandler", "getTwentyHotLabel", req -> labels(s, s.table("labels"), l -> true, null, true));
        s.route("labelHandler", "getTwentyNewLabel", req -> labels(s, s.table("labels"), l -> true, null, false));
        s.route("labelHandler", "getEachCircleTwentyHotLabel", req -> circleLabels(s, req.need("circleId", "圈子不存在"), true));
        s.route("labelHandler", "getEachCircleTwentyNewLabel", req -> circleLabels(s, req.need("circleId", "圈子不存在"), false));
        s.route("labelHandler", "newLabel", req -> {
            String name = req.need("name", "话题名称不能为空");
            if (s.row("labels", "name", name) != null) {
                throw new Refusal("1003", "话题已存在");
            }
            JsonObject label = new JsonObject();
            label.addProperty("name", name);
            label.addProperty("subjectClassify", "1");
            label.addProperty("userId", req.myId());
            return s.insert("labels", label);
        });
    }

    /** The posts that pass the filter, newest first, as the viewer sees them. */
    static JsonObject posts(BackendServer s, JsonObject viewer, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : newest(s.table("dynamics"))) {
            if (filter.test(d)) {
                list.add(view(s, d, viewer == null ? null : str(viewer, "id")));
            }
        }
        return BackendServer.page(list);
    }

    static JsonObject view(BackendServer s, JsonObject d, String viewer) {
        JsonObject o = d.deepCopy();
        for (String f : new String[]{"imageUrl", "imageName", "thumbImageUrl", "thumbImageName", "webpImageUrl", "webpImageName",
                "videoUrl", "videoName", "videoFirstFrameImageUrl", "videoFirstFrameImageName"}) {
            if (!o.has(f)) {
                o.addProperty(f, "");
            }
        }
        String id = str(d, "id");
        JsonObject author = s.row("users", "id", str(d, "userId"));
        if (author != null) {
            o.addProperty("nickName", str(author, "nickName"));
            o.addProperty("accountNo", str(author, "accountNo"));
            o.addProperty("userImageUrl", str(author, "imageUrl"));
            o.addProperty("userImageName", str(author, "imageName"));
        }
        o.addProperty("fabulousNum", String.valueOf(s.rows("likes", "dynamicId", id).size()));
        o.addProperty("commentNum", String.valueOf(s.rows("comments", "dynamicId", id).size()));
        o.addProperty("totalShareNum", String.valueOf(s.rows("shares", "dynamicId", id).size()));
        o.addProperty("isLike", liked(s, id, viewer) != null ? "0" : "1");
        o.addProperty("isCare", follows(s, viewer, str(d, "userId")) ? "0" : "1");
        List<String> names = new ArrayList<>();
        for (String labelId : ids(d)) {
            JsonObject label = s.row("labels", "id", labelId);
            if (label != null) {
                names.add(str(label, "name"));
                if (!o.has("subjectClassify")) {
                    o.addProperty("subjectClassify", str(label, "subjectClassify"));
                }
            }
        }
        if (!names.isEmpty()) {
            o.addProperty("labelNames", String.join(",", names));
        }
        return o;
    }

    /** A comment row (of a post or a course) with the names and avatars of its writer and of the user it answers. */
    static JsonObject comment(BackendServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        for (String who : new String[]{"comment", "multistageByComment"}) {
            JsonObject u = s.row("users", "id", str(c, who + "UserId"));
            if (u != null) {
                user(u, who, o);
            }
        }
        return o;
    }

    /** A user's name and avatar fields under the prefix (nickName, or commentNickName ...), added to into. */
    static JsonObject user(JsonObject u, String prefix, JsonObject into) {
        for (String f : new String[]{"nickName", "accountNo", "imageUrl", "imageName"}) {
            into.addProperty(prefix.isEmpty() ? f : prefix + Character.toUpperCase(f.charAt(0)) + f.substring(1), str(u, f));
        }
        return into;
    }

    /** Up to twenty labels, hottest (most posts, of the circle when given) or newest first. */
    private static JsonObject labels(BackendServer s, List<JsonObject> from, Predicate<JsonObject> filter, String circleId, boolean hot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : newest(from)) {
            if (filter.test(l)) {
                JsonObject o = l.deepCopy();
                int n = 0;
                for (JsonObject d : s.table("dynamics")) {
                    n += ids(d).contains(str(l, "id")) && (circleId == null || circleId.equals(str(d, "circleId"))) ? 1 : 0;
                }
                o.addProperty("number", String.valueOf(n));
                list.add(o);
            }
        }
        if (hot) {
            list.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(str(o, "number"))).reversed());
        }
        return BackendServer.page(list.subList(0, Math.min(20, list.size())));
    }

    private static JsonObject circleLabels(BackendServer s, String circleId, boolean hot) {
        List<String> used = new ArrayList<>();
        for (JsonObject d : s.rows("dynamics", "circleId", circleId)) {
            used.addAll(ids(d));
        }
        return labels(s, s.table("labels"), l -> circleId.equals(str(l, "circleId")) || used.contains(str(l, "id")), circleId, hot);
    }

    private static JsonObject post(BackendServer s, String id) throws Refusal {
        return s.need("dynamics", "id", id, "1003", "动态不存在");
    }

    static JsonObject liked(BackendServer s, String dynamicId, String userId) {
        for (JsonObject like : s.rows("likes", "dynamicId", dynamicId)) {
            if (str(like, "likeUserId").equals(userId)) {
                return like;
            }
        }
        return null;
    }

    static boolean follows(BackendServer s, String master, String slave) {
        for (JsonObject f : s.rows("fans", "userIdMaster", master)) {
            if (str(f, "userIdSlave").equals(slave)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(JsonObject d) {
        String labelIds = str(d, "labelIds");
        return labelIds == null ? new ArrayList<>() : Arrays.asList(labelIds.split(","));
    }

    static JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> list = oldest(rows);
        Collections.reverse(list);
        return list;
    }

    static List<JsonObject> oldest(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparingLong(r -> Long.parseLong(str(r, "id"))));
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
