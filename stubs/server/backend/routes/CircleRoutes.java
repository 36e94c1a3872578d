/* Part of the backend stand-in (backend.BackendServer): the calls of the app's circles, rankings & courses (E, F) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.now;
import static backend.routes.FeedRoutes.str;

public final class CircleRoutes {
    private CircleRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("circle.json");
        s.route("carouselPictureHandler", "communityCircleRotationMap", req -> BackendServer.page(s.table("circleBanners")));
        s.route("circleHandler", "listOfTheCircle", req -> BackendServer.page(s.table("circles")));
        s.route("circleHandler", "detailsOfIndividualCircles", req -> circle(s, req.need("id", "圈子不存在")));
        s.route("userDynamicHandler", "singleCircleDynamic", req -> {
            circle(s, req.need("circleId", "圈子不存在"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : FeedRoutes.newest(s.rows("dynamics", "circleId", req.str("circleId")))) {
                rows.add(FeedRoutes.view(s, d, req.str("userId")));
            }
            return BackendServer.page(rows);
        });
        s.route("userCircleHandler", "userIsJoinThisCircle", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("isJoinThisCircle", member(s, req.me(), req.str("circleId")) != null ? "0" : "1");
            return o;
        });
        s.route("userCircleHandler", "userJoinCircle", req -> {
            JsonObject me = req.me();
            JsonObject circle = circle(s, req.need("circleId", "圈子不存在"));
            if (member(s, me, req.str("circleId")) != null) {
                throw new Refusal("1003", "已加入该圈子");
            }
            JsonObject m = new JsonObject();
            m.addProperty("userId", me.get("id").getAsString());
            m.addProperty("circleId", req.str("circleId"));
            m.addProperty("createAt", now());
            s.insert("circleMembers", m);
            add(circle, "joinUserNumber", 1);
            return null;
        });

        s.route("userDynamicHandler", "activityDynamicThumbUpLeaderboard", req -> {
            List<JsonObject> board = leaderboard(s, req.str("userId"));
            return BackendServer.page(board.subList(0, Math.min(board.size(), num(req.str("pageSize"), 50))));
        });
        s.route("userDynamicHandler", "fiveThingsIInvolvedIn", req -> {
            String me = req.myId();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject d : leaderboard(s, me)) {
                if (me.equals(str(d, "userId")) && mine.size() < 5) {
                    mine.add(d);
                }
            }
            return BackendServer.page(mine);
        });

        s.route("userRecordHandler", "queryUserDonationRank", req -> {
            Map<String, Integer> sums = new LinkedHashMap<>();
            for (JsonObject d : s.table("donations")) {
                sums.merge(str(d, "userId"), d.get("foodCoupon").getAsInt(), Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : sums.entrySet()) {
                JsonObject u = s.row("users", "id", e.getKey());
                JsonObject r = new JsonObject();
                r.addProperty("userId", e.getKey());
                r.addProperty("nickName", str(u, "nickName"));
                r.addProperty("accountNo", str(u, "accountNo"));
                r.addProperty("imageUrl", str(u, "imageUrl") + str(u, "imageName"));
                r.addProperty("foodCouponSUM", e.getValue());
                rows.add(r);
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("foodCouponSUM").getAsInt()).reversed());
            JsonObject o = BackendServer.page(rows);
            o.addProperty("endAt", str(s.table("donationActivity").get(0), "endAt"));
            return o;
        });
        s.route("userHandler", "saveDonationRecordByUser", req -> {
            JsonObject me = req.me();
            s.need("users", "id", req.need("toUserId", "捐赠对象不存在"), "1004", "捐赠对象不存在");
            int amount = num(req.str("foodCoupon"), 0);
            if (amount <= 0) {
                throw new Refusal("1002", "捐赠粮票不能为0");
            }
            spend(me, "foodCouponValue", amount, "粮票不足");
            JsonObject d = new JsonObject();
            d.addProperty("userId", me.get("id").getAsString());
            d.addProperty("toUserId", req.str("toUserId"));
            d.addProperty("foodCoupon", amount);
            d.addProperty("createAt", now());
            s.insert("donations", d);
            return null;
        });

        s.route("petHospiceGoldHandler", "freeExchangeCharmValue", req -> {
            JsonObject me = req.me();
            JsonObject target = hitTarget(s, req);
            String day = now().substring(0, 10);
            for (JsonObject h : s.rows("charmHits", "hitsUserId", me.get("id").getAsString())) {
                if (day.equals(str(h, "day"))) {
                    throw new Refusal("1005", "今天已经免费打过榜了");
                }
            }
            JsonObject h = new JsonObject();
            h.addProperty("hitsUserId", me.get("id").getAsString());
            h.addProperty("byHitsUserId", target.get("id").getAsString());
            h.addProperty("day", day);
            s.insert("charmHits", h);
            add(target, "charmValue", 1);
            return null;
        });
        s.route("petHospiceGoldHandler", "exchangeCharmValue", req -> {
            JsonObject me = req.me();
            JsonObject target = hitTarget(s, req);
            int coins = num(req.str("petCurrency"), 0);
            if (coins <= 0) {
                throw new Refusal("1002", "添加宠币不能为0");
            }
            spend(me, "sumPetCoin", coins, "宠币不足");
            add(target, "charmValue", coins * 10);
            JsonObject o = new JsonObject();
            o.addProperty("count", me.get("sumPetCoin").getAsInt());
            return o;
        });

        s.route("masterClassHandler", "masterClassList", req -> {
            JsonObject me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.table("courses")) {
                if (!c.has("masterClassifyId")) {
                    rows.add(course(s, c, me));
                }
            }
            return BackendServer.page(rows);
        });
        s.route("masterClassHandler", "masterClassListVidea", req -> {
            String ids = req.str("masterClassifyId");
            List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split("-"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.table("courses")) {
                String cls = str(c, "masterClassifyId");
                JsonObject kind = cls == null ? null : s.row("courseClassifies", "id", cls);
                if (cls != null && (wanted == null || wanted.contains(cls) || kind != null && wanted.contains(str(kind, "parentId")))) {
                    rows.add(course(s, c, req.user()));
                }
            }
            return BackendServer.page(rows);
        });
        s.route("masterClassHandler", "masterClassDetails", req -> {
            JsonObject c = s.need("courses", "id", req.need("masterClassId", "课程不存在"), "1004", "课程不存在");
            JsonObject o = course(s, c, req.user());
            o.addProperty("commentNum", s.rows("courseComments", "masterClassId", str(c, "id")).size());
            return o;
        });
        s.route("masterClassHandler", "courseExchangePay", req -> {
            JsonObject me = req.me();
            JsonObject c = s.need("courses", "id", req.need("masterClassId", "课程不存在"), "1004", "课程不存在");
            if (bought(s, c, me)) {
                throw new Refusal("1003", "已兑换过该课程");
            }
            int price = num(str(c, "price"), 0);
            spend(me, "foodCouponValue", price, "粮票不足，无法兑换");
            JsonObject p = new JsonObject();
            p.addProperty("userId", me.get("id").getAsString());
            p.addProperty("masterClassId", str(c, "id"));
            p.addProperty("courseTitle", str(c, "courseTitle"));
            p.addProperty("price", price);
            p.addProperty("createAt", now());
            s.insert("coursePurchases", p);
            return null;
        });
        s.route("masterClassClassifyHandler", "masterClassClassifyListVidea", req -> {
            List<JsonObject> parents = new ArrayList<>();
            for (JsonObject p : s.table("courseClassifies")) {
                if (!p.has("parentId")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(p, "id"));
                    o.addProperty("name", str(p, "name"));
                    o.add("childNodes", nodes(s.rows("courseClassifies", "parentId", str(p, "id"))));
                    parents.add(o);
                }
            }
            return BackendServer.page(parents);
        });
        s.route("masterClassClassifyHandler", "masterClassClassifyListLink", req -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject a : s.rows("courseArticles", "courseType", req.need("courseType", "分类不存在"))) {
                if (str(a, "animalsType").equals(req.str("animalsType"))) {
                    groups.computeIfAbsent(str(a, "group"), k -> new ArrayList<>()).add(a);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", g.getKey());
                o.add("childNodes", nodes(g.getValue()));
                rows.add(o);
            }
            return BackendServer.page(rows);
        });
        s.route("masterClassHandler", "masterClassLinkDetail", req -> {
            JsonObject a = s.need("courseArticles", "id", req.need("masterClassifyId", "文章不存在"), "1004", "文章不存在");
            JsonObject o = new JsonObject();
            o.addProperty("courseTitle", str(a, "courseTitle"));
            o.addProperty("essayPath", str(a, "essayPath"));
            JsonArray goods = new JsonArray();
            for (String id : str(a, "goodsIds").split(",")) {
                JsonObject g = s.row("goods", "goodsId", id);
                if (g != null) {
                    goods.add(g);
                }
            }
            o.add("goodsList", goods);
            return o;
        });

        s.route("masterClassCommentHandler", "getMasterClassFirstGradeCommentByThisMasterClass", req -> {
            List<JsonObject> all = s.rows("courseComments", "masterClassId", req.need("masterClassId", "课程不存在"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : FeedRoutes.newest(all)) {
                if (!c.has("parentId")) {
                    List<JsonObject> replies = replies(s, c);
                    JsonObject o = FeedRoutes.comment(s, c);
                    if (!replies.isEmpty()) {
                        o.add("userSecondLevelComment", replies.get(0));
                    }
                    o.addProperty("remainingQty", Math.max(0, replies.size() - 1));
                    rows.add(o);
                }
            }
            JsonObject page = BackendServer.page(rows);
            page.addProperty("totalNum", all.size());
            return page;
        });
        s.route("masterClassCommentHandler", "getMasterClassTheRestOfComments", req -> {
            JsonObject first = s.row("courseComments", "id", req.need("id", "评论不存在"));
            List<JsonObject> replies = first == null ? new ArrayList<>() : replies(s, first);
            return BackendServer.page(replies.subList(Math.min(1, replies.size()), replies.size()));
        });
        s.route("masterClassCommentHandler", "userCommentMasterClass", req -> {
            JsonObject me = req.me();
            String content = req.need("commentContent", "评论不能为空");
            s.need("courses", "id", req.need("masterClassId", "课程不存在"), "1004", "课程不存在");
            JsonObject c = new JsonObject();
            c.addProperty("masterClassId", req.str("masterClassId"));
            c.addProperty("commentContent", content);
            c.addProperty("createAt", now());
            c.addProperty("commentUserId", me.get("id").getAsString());
            c.addProperty("commentLevel", "1");
            String parentId = req.str("parentId");
            if (parentId != null && !parentId.isEmpty()) {
                JsonObject parent = s.need("courseComments", "id", parentId, "1004", "评论不存在");
                JsonObject first = parent.has("firstId") ? s.row("courseComments", "id", str(parent, "firstId")) : parent;
                c.addProperty("parentId", parentId);
                c.addProperty("firstId", str(first, "id"));
                c.addProperty("commentLevel", String.valueOf(num(str(parent, "commentLevel"), 1) + 1));
                c.addProperty("multistageByCommentUserId", str(parent, "commentUserId"));
            }
            JsonObject o = FeedRoutes.comment(s, s.insert("courseComments", c));
            o.addProperty("commentTotalNumber", s.rows("courseComments", "masterClassId", req.str("masterClassId")).size());
            return o;
        });
    }

    private static JsonObject circle(BackendServer s, String id) throws Refusal {
        return s.need("circles", "id", id, "1004", "圈子不存在");
    }

    private static JsonObject member(BackendServer s, JsonObject me, String circleId) {
        for (JsonObject m : s.rows("circleMembers", "userId", me.get("id").getAsString())) {
            if (m.get("circleId").getAsString().equals(circleId)) {
                return m;
            }
        }
        return null;
    }

    /** Event posts (dynamicType 0) with a picture or video as the viewer sees them, most liked first; a post's first picture is its thumbnail. */
    private static List<JsonObject> leaderboard(BackendServer s, String viewer) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.rows("dynamics", "dynamicType", "0")) {
            if (d.has("webpImageName") || d.has("videoFirstFrameImageName")) {
                JsonObject o = FeedRoutes.view(s, d, viewer);
                if (d.has("webpImageName")) {
                    o.addProperty("thumbImageUrl", str(d, "webpImageUrl"));
                    o.addProperty("thumbImageName", str(d, "webpImageName"));
                }
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject d) -> num(str(d, "fabulousNum"), 0)).reversed());
        return rows;
    }

    private static JsonObject hitTarget(BackendServer s, Req req) throws Refusal {
        return s.need("users", "id", req.need("byHitsUserId", "打榜对象不存在"), "1004", "打榜对象不存在");
    }

    /** Takes amount from the user's balance field, refusing with desc when it is short. */
    private static void spend(JsonObject user, String field, int amount, String desc) throws Refusal {
        if (num(str(user, field), 0) < amount) {
            throw new Refusal("1006", desc);
        }
        add(user, field, -amount);
    }

    private static void add(JsonObject user, String field, int amount) {
        user.addProperty(field, String.valueOf(num(str(user, field), 0) + amount));
    }

    private static boolean bought(BackendServer s, JsonObject course, JsonObject user) {
        if (user != null) {
            for (JsonObject p : s.rows("coursePurchases", "userId", user.get("id").getAsString())) {
                if (str(course, "id").equals(str(p, "masterClassId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A course as the viewer may see it: a paid course not yet bought comes without its video. */
    private static JsonObject course(BackendServer s, JsonObject c, JsonObject viewer) {
        JsonObject o = c.deepCopy();
        boolean bought = bought(s, c, viewer), open = num(str(c, "price"), 0) == 0 || bought;
        o.addProperty("isBuy", bought ? "1" : "0");
        if (!open) {
            o.remove("videoUrl");
            o.remove("videoName");
        }
        return o;
    }

    private static List<JsonObject> replies(BackendServer s, JsonObject first) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : FeedRoutes.oldest(s.rows("courseComments", "firstId", str(first, "id")))) {
            out.add(FeedRoutes.comment(s, r));
        }
        return out;
    }

    private static JsonArray nodes(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject n = new JsonObject();
            n.addProperty("id", str(r, "id"));
            n.addProperty("name", str(r, "name"));
            a.add(n);
        }
        return a;
    }

    private static int num(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
