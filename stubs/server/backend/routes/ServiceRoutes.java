/* Part of the backend stand-in (backend.BackendServer): the calls of the app's services marketplace (G) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.now;
import static backend.routes.FeedRoutes.str;

/**
 * Tables: serveClassify (the four categories, each with its demand and service serve), services (posts; authors, counts
 * and the viewer's isCollect are joined on read by view), collects, comments (rows with serveContentId in Feed's table,
 * same levels and rootId), realNameAuths and merchants (certification, checked against AccountRoutes' smsCodes).
 */
public final class ServiceRoutes {
    /** Text fields a published service always has (empty when not sent), as the app reads them without null checks. */
    private static final String[] TEXT = {"severContentDesc", "address", "city", "district", "placeName", "imageUrl",
            "imageName", "thumbImageUrl", "thumbImageName", "webpImageUrl", "webpImageName", "videoUrl", "videoName",
            "videoFirstFrameImageUrl", "videoFirstFrameImageName"};

    private ServiceRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("service.json");
        s.route("serveClassifyHandler", "serviceList", req -> BackendServer.page(s.table("serveClassify")));
        s.route("serveContentHandler", "serveContentInAllServices", req -> BackendServer.page(view(s, s.table("services"), req.str("userId"))));
        s.route("serveContentHandler", "serveContentOfOneService",
                req -> BackendServer.page(view(s, s.rows("services", "serveId", req.need("serveId", "请选择服务类别")), req.str("userId"))));
        s.route("serveContentHandler", "uploadServeContent", req -> {
            JsonObject me = req.me();
            if (serve(s, req.str("serveId")) == null) {
                throw new Refusal("1002", "服务类别不存在");
            }
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> e : req.data.entrySet()) {
                if (!e.getKey().equals("app") && !e.getKey().equals("methodName")) {
                    row.add(e.getKey(), e.getValue());
                }
            }
            for (String f : TEXT) {
                if (!row.has(f)) {
                    row.addProperty(f, "");
                }
            }
            row.addProperty("userId", me.get("id").getAsString());
            row.addProperty("createAt", now());
            return s.insert("services", row);
        });
        s.route("serveContentHandler", "deleteServeContent", req -> {
            JsonObject row = s.row("services", "id", req.need("id", "服务不存在"));
            if (row == null || !row.get("userId").getAsString().equals(req.myId())) {
                throw new Refusal("1003", row == null ? "服务不存在" : "只能删除自己的服务");
            }
            s.table("services").remove(row);
            return null;
        });
        s.route("serveCollectHandler", "userCollectionService", req -> {
            String user = req.myId(), id = content(s, req).get("id").getAsString();
            if (collect(s, user, id) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("collectUserId", user);
                row.addProperty("serveContentId", id);
                s.insert("collects", row);
            }
            return null;
        });
        s.route("serveCollectHandler", "userCancelCollectionService", req -> {
            s.table("collects").remove(collect(s, req.myId(), content(s, req).get("id").getAsString()));
            return null;
        });
        s.route("serveContentHandler", "getNumberOfCollectionsForService", req -> {
            return FeedRoutes.count(s.rows("collects", "serveContentId", content(s, req).get("id").getAsString()).size());
        });

        s.route("serveCommentHandler", "getServeFirstGradeCommentByThisServeContent", req -> {
            List<JsonObject> all = s.rows("comments", "serveContentId", req.need("serveContentId", "服务不存在"));
            List<JsonObject> first = new ArrayList<>();
            for (JsonObject c : all) {
                if (!c.has("rootId")) {
                    JsonObject o = FeedRoutes.comment(s, c);
                    List<JsonObject> thread = s.rows("comments", "rootId", c.get("id").getAsString());
                    if (!thread.isEmpty()) {
                        o.add("userSecondLevelComment", FeedRoutes.comment(s, thread.get(0)));
                    }
                    o.addProperty("remainingQty", Math.max(0, thread.size() - 1));
                    first.add(0, o);
                }
            }
            JsonObject page = BackendServer.page(first);
            page.addProperty("totalNum", all.size());
            return page;
        });
        s.route("serveCommentHandler", "getServeTheRestOfComments", req -> {
            List<JsonObject> rest = new ArrayList<>();
            for (JsonObject c : s.rows("comments", "rootId", req.need("id", "评论不存在"))) {
                rest.add(FeedRoutes.comment(s, c));
            }
            return BackendServer.page(rest.isEmpty() ? rest : rest.subList(1, rest.size()));
        });
        s.route("serveCommentHandler", "userCommentService", req -> {
            JsonObject me = req.me();
            String id = content(s, req).get("id").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("serveContentId", id);
            row.addProperty("commentUserId", me.get("id").getAsString());
            row.addProperty("byCommentUserId", req.str("byCommentUserId"));
            row.addProperty("multistageByCommentUserId", req.str("multistageByCommentUserId"));
            row.addProperty("commentContent", req.need("commentContent", "评论不能为空"));
            row.addProperty("commentLevel", "1");
            String parentId = req.str("parentId");
            if (parentId != null && !parentId.isEmpty()) {
                JsonObject parent = s.row("comments", "id", parentId);
                if (parent == null || !id.equals(str(parent, "serveContentId"))) {
                    throw new Refusal("1002", "评论不存在");
                }
                row.addProperty("parentId", parentId);
                row.addProperty("rootId", parent.has("rootId") ? str(parent, "rootId") : parentId);
                row.addProperty("commentLevel", String.valueOf(Integer.parseInt(str(parent, "commentLevel")) + 1));
            }
            row.addProperty("createAt", now());
            JsonObject o = FeedRoutes.comment(s, s.insert("comments", row));
            o.addProperty("commentTotalNumber", s.rows("comments", "serveContentId", id).size());
            return o;
        });

        s.route("userHandler", "realNameAuthentication", req -> {
            JsonObject me = req.me();
            JsonObject row = new JsonObject();
            row.addProperty("userId", me.get("id").getAsString());
            row.addProperty("name", req.need("realName", "真实姓名不能为空"));
            row.addProperty("idNo", req.need("idNumber", "身份证号不能为空"));
            row.addProperty("phoneNo", code(s, req, "realNamePhoneNo"));
            s.table("realNameAuths").remove(s.row("realNameAuths", "userId", me.get("id").getAsString()));
            s.insert("realNameAuths", row);
            me.addProperty("realAuthType", "1");
            return null;
        });
        s.route("userHandler", "myRealNameAuthenticaInfo", req -> s.row("realNameAuths", "userId", req.myId()));
        s.route("businessHandler", "merchantsCertification", req -> {
            JsonObject me = req.me();
            JsonObject row = new JsonObject();
            row.addProperty("userId", me.get("id").getAsString());
            row.addProperty("businessLicenseImage", req.need("businessLicenseImageUrl", "营业执照不能为空") + req.need("businessLicenseImageName", "营业执照不能为空"));
            row.addProperty("storefrontImage", req.need("storefrontImageUrl", "商家店面照片不能为空") + req.need("storefrontImageName", "商家店面照片不能为空"));
            row.addProperty("phoneNo", code(s, req, "businessPhoneNo"));
            row.addProperty("isBusinessAuthSuccess", "2");
            s.table("merchants").remove(s.row("merchants", "userId", me.get("id").getAsString()));
            s.insert("merchants", row);
            me.addProperty("auditStatus", "1");
            return null;
        });
        s.route("businessHandler", "myMerchantCertificaInfo", req -> s.row("merchants", "userId", req.myId()));
    }

    /** The phone in field, once the code is the last one sent to it (AccountRoutes.check); the code is used up. */
    private static String code(BackendServer s, Req req, String field) throws Refusal {
        String phone = req.need(field, "手机号不能为空");
        AccountRoutes.check(s, phone, req.str("authCode"));
        return phone;
    }

    private static JsonObject serve(BackendServer s, String id) {
        for (JsonObject c : s.table("serveClassify")) {
            for (JsonElement e : c.getAsJsonArray("serveList")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject content(BackendServer s, Req req) throws Refusal {
        return s.need("services", "id", req.str("serveContentId"), "1002", "服务不存在");
    }

    private static JsonObject collect(BackendServer s, String user, String id) {
        for (JsonObject c : s.rows("collects", "serveContentId", id)) {
            if (user.equals(str(c, "collectUserId"))) {
                return c;
            }
        }
        return null;
    }

    /** Services newest first, with their author, counts and whether the viewer collected them. */
    static List<JsonObject> view(BackendServer s, List<JsonObject> rows, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = r.deepCopy();
            JsonObject u = s.row("users", "id", str(r, "userId"));
            o.addProperty("nickName", str(u, "nickName"));
            o.addProperty("accountNo", str(u, "accountNo"));
            o.addProperty("userImageUrl", str(u, "imageUrl"));
            o.addProperty("userImageName", str(u, "imageName"));
            o.addProperty("realAuthType", str(u, "realAuthType"));
            o.addProperty("collectionNum", s.rows("collects", "serveContentId", str(r, "id")).size());
            o.addProperty("commentNum", s.rows("comments", "serveContentId", str(r, "id")).size());
            o.addProperty("isCollect", viewer != null && collect(s, viewer, str(r, "id")) != null ? "1" : "0");
            out.add(o);
        }
        out.sort((a, b) -> str(b, "createAt").compareTo(str(a, "createAt")));
        return out;
    }
}
