/* Part of the backend stand-in (backend.BackendServer): the calls of the app's pets & adoption, pet-AI (L) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.now;
import static backend.routes.FeedRoutes.str;

public final class PetRoutes {
    private static final String FILES = "userPetFilesHandler", ADOPT = "userPetAdoptRecordHandler", NEWS = "userPetAdoptNewsHandler";
    private static final String[] SAVED = {"petName", "petKindId", "petKindName", "petCatagory", "petBirthday", "petSex", "isVaccination",
            "isSterilizes", "isExpellingParasite", "petDemand", "isPublic", "petStory", "provCd", "cityCd", "phoneNo"};

    private PetRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("pet.json");
        // 宠物档案
        s.route(FILES, "queryHomePetFilesList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.rows("pets", "petCatagory", req.str("petCatagory"))) {
                if ("1".equals(str(p, "isPublic")) && any(req.str("provCd"), str(p, "provCd")) && any(req.str("sex"), str(p, "petSex"))
                        && any(req.str("petKindId"), str(p, "petKindId")) && any(req.str("ageNum"), ageNum(months(p)))) {
                    out.add(view(s, p));
                }
            }
            return BackendServer.page(newest(out));
        });
        s.route(FILES, "queryDataProvList", req -> {
            List<String> provs = new ArrayList<>();
            provs.add("全部");
            for (JsonObject p : s.rows("pets", "isPublic", "1")) {
                if (!empty(str(p, "provCd")) && !provs.contains(str(p, "provCd"))) {
                    provs.add(str(p, "provCd"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("dataList", s.gson.toJsonTree(provs));
            return o;
        });
        s.route(FILES, "queryPetFilesList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.rows("pets", "userId", req.need("userId", "缺少用户"))) {
                if (any(req.str("isPublic"), str(p, "isPublic"))) {
                    out.add(view(s, p));
                }
            }
            return BackendServer.page(page(newest(out), req.str("pageNumber"), req.str("pageSize")));
        });
        s.route(FILES, "queryPetFilesDetails", req -> view(s, pet(s, req.str("id"))));
        s.route(FILES, "increasePetViewNum", req -> {
            JsonObject p = pet(s, req.str("id"));
            p.addProperty("viewNum", p.get("viewNum").getAsInt() + 1);
            return null;
        });
        s.route(FILES, "deletePetFiles", req -> {
            s.table("pets").remove(own(s, req));
            return null;
        });
        s.route(FILES, "saveUserPetFiles", req -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", req.myId());
            p.addProperty("viewNum", 0);
            p.addProperty("createAt", now());
            save(req, p, true);
            return s.insert("pets", p);
        });
        s.route(FILES, "updateUserPetFiles", req -> save(req, own(s, req), "1".equals(req.str("isUpdatePhotos"))));
        // 领养申请与签约：adoptStatus 1 待受理，2 主人同意待签约，3 签约成功，4 主人拒绝
        s.route(ADOPT, "petAdoptVerify", req -> {
            verify(s, req);
            return null;
        });
        s.route(ADOPT, "applyPetAdopt", req -> {
            JsonObject pet = verify(s, req), me = req.me(), card = s.row("idCards", "userId", str(me, "id"));
            if (card == null || empty(str(card, "sideImage")) || empty(str(card, "backImage"))) {
                throw new Refusal("1004", "请先上传身份证");
            }
            JsonObject r = new JsonObject();
            r.addProperty("petId", str(pet, "id"));
            r.addProperty("userId", str(pet, "userId"));
            r.addProperty("adoptUserId", str(me, "id"));
            r.addProperty("adoptStatus", "1");
            r.addProperty("createAt", now());
            news(s, "1", s.insert("adoptRecords", r), str(me, "id"), str(pet, "userId"), name(s, str(me, "id")) + "申请领养你的宠物" + str(pet, "petName"));
            return null;
        });
        s.route(ADOPT, "queryPetAdoptDetails", req -> {
            JsonObject r = record(s, req), o = new JsonObject(), user = identity(s, str(r, "adoptUserId")), status = new JsonObject();
            user.addProperty("userName", name(s, str(r, "adoptUserId")));
            status.addProperty("adoptStatus", str(r, "adoptStatus"));
            o.add("userEmail", r.get("userEmail"));
            o.add("petFilesMap", view(s, pet(s, str(r, "petId"))));
            o.add("userMap", user);
            o.add("userPetAdoptRecord", status);
            return o;
        });
        s.route(ADOPT, "agreePetAdopt", req -> decide(s, req, "2", req.need("email", "请填写邮箱"), "同意了你对%s的领养申请，请确认签约"));
        s.route(ADOPT, "refusePetAdopt", req -> decide(s, req, "4", null, "拒绝了你对%s的领养申请"));
        s.route(ADOPT, "sureAdoptThePet", req -> {
            JsonObject r = record(s, req), pet = pet(s, str(r, "petId"));
            if (!str(r, "adoptUserId").equals(req.myId()) || !"2".equals(str(r, "adoptStatus"))) {
                throw new Refusal("1004", "当前状态不能签约");
            }
            r.addProperty("adoptStatus", "3");
            pet.addProperty("petDemand", "3");
            news(s, "4", r, str(r, "userId"), str(r, "adoptUserId"), "你对" + str(pet, "petName") + "的领养签约已完成，可查看双方联系信息");
            news(s, "4", r, str(r, "adoptUserId"), str(r, "userId"), str(pet, "petName") + "的领养签约已完成，可查看双方联系信息");
            return null;
        });
        s.route(ADOPT, "queryAdoptRecordAboutInfo", req -> {
            String id = req.need("petAdoptRecordId", "缺少领养记录");
            if (!md5("SIGN_KEY_PLACEHOLDER" + id).equalsIgnoreCase(String.valueOf(req.str("signMsg")))) {
                throw new Refusal("1005", "签名错误");
            }
            JsonObject r = record(s, req), o = new JsonObject();
            if (!"3".equals(str(r, "adoptStatus"))) {
                throw new Refusal("1004", "签约尚未完成");
            }
            o.add("petInfo", view(s, pet(s, str(r, "petId"))));
            o.add("petOwnerPeopleInfo", identity(s, str(r, "userId")));
            o.add("petAdoptPeopleInfo", identity(s, str(r, "adoptUserId")));
            return o;
        });
        s.route("insurHandler", "executeOCRIdcard", req -> {
            String me = req.myId(), side = req.need("sideImage", "请上传身份证正面"), back = req.need("backImage", "请上传身份证反面");
            JsonObject card = s.row("idCards", "userId", me);
            if (card == null) {
                card = new JsonObject();
                card.addProperty("userId", me);
                s.table("idCards").add(card);
            }
            card.addProperty("sideImage", side);
            card.addProperty("backImage", back);
            return null;
        });
        // 领养消息：userIdSlave 收到，userIdMaster 发出
        s.route(NEWS, "queryPetAdoptNewsList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.rows("adoptNews", "userIdSlave", req.myId())) {
                JsonObject v = n.deepCopy();
                v.add("petPhotos", view(s, pet(s, str(n, "petId"))).get("petPhotos"));
                out.add(v);
            }
            return BackendServer.page(page(newest(out), req.str("currPage"), req.str("pageSize")));
        });
        s.route(NEWS, "upadteAllIsReadByUserId", req -> {
            s.rows("adoptNews", "userIdSlave", req.myId()).forEach(n -> n.addProperty("isRead", "1"));
            return null;
        });
        s.route(NEWS, "queryNewPetAdtop", req -> {
            String me = req.myId(), since = req.str("notificationTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.rows("pets", "petDemand", "1")) {
                if ("1".equals(str(p, "isPublic")) && !me.equals(str(p, "userId")) && (empty(since) || str(p, "createAt").compareTo(since) > 0)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", Integer.parseInt(str(p, "id")));
                    n.addProperty("petId", str(p, "id"));
                    n.addProperty("newsType", "0");
                    n.addProperty("title", "新宠待领养");
                    n.addProperty("content", str(p, "petName") + "（" + str(p, "petKindName") + "）在" + str(p, "cityCd") + "等待领养");
                    n.addProperty("createAt", str(p, "createAt"));
                    n.addProperty("isRead", "0");
                    n.addProperty("userIdMaster", str(p, "userId"));
                    n.addProperty("userIdSlave", me);
                    n.add("petPhotos", view(s, p).get("petPhotos"));
                    out.add(n);
                }
            }
            return BackendServer.page(newest(out));
        });
        // 品种库（表单接口）：主服务用 catagory 1 狗 2 猫，宠物识别服务（/ai/）用 1 猫 2 狗
        s.path("/getPetMenuList/", req -> breeds(s, req.str("catagory_id"), null));
        s.path("/ai/getPetMenuList/", req -> breeds(s, "1".equals(req.str("catagory_id")) ? "2" : "1", null));
        s.path("/searchPets/", req -> breeds(s, req.str("pet_catagory"), req.need("keyword", "搜索内容不能为空")));
        s.path("/getPetCatagory/", req -> brief(breed(s, req)));
        s.path("/getPetInfo/", req -> {
            JsonObject b = breed(s, req), o = new JsonObject();
            o.add("pet", b);
            o.add("content", b.get("content"));
            return o;
        });
        s.path("/ai/getPetInfo/", req -> {
            JsonObject b = breed(s, req), o = new JsonObject();
            o.add("pet", b);
            o.add("content", sections(b));
            return o;
        });
        s.path("/ai/getPetFiles/", req -> {
            req.data.addProperty("pet_name", req.str("name"));
            JsonObject b = breed(s, req), o = new JsonObject(), sections = sections(b);
            String[][] keys = {{"name", "pet_name"}, {"coverurl", "pet_image"}, {"nation", "origin"}, {"life", "life"}, {"price", "price"}, {"des", "desc"}};
            for (String[] k : keys) {
                o.add(k[0], b.get(k[1]));
            }
            o.add("character", sections.get("character"));
            o.add("easyofdisease", sections.get("disease"));
            o.add("feedpoints", sections.get("diet"));
            return o;
        });
        // 识别服务：认出照片文件名里的品种，答出该品种和它的商品；认不出时两者为空
        s.path("/ai/queryPetGoods/", req -> {
            JsonObject o = new JsonObject(), brand = null;
            JsonArray goods = new JsonArray();
            for (JsonObject b : s.table("breeds")) {
                if (String.valueOf(req.str("file")).contains(str(b, "pet_name"))) {
                    brand = new JsonObject();
                    brand.add("name", b.get("pet_name"));
                    brand.add("des", b.get("desc"));
                    brand.add("image_cover_url", b.get("pet_image"));
                    s.rows("petGoods", "pet_id", str(b, "pet_id")).forEach(goods::add);
                }
            }
            o.add("brand", brand);
            o.add("goodsList", goods);
            return o;
        });
    }

    private static JsonObject pet(BackendServer s, String id) throws Refusal {
        return s.need("pets", "id", id, "1003", "宠物档案不存在");
    }

    /** The caller's own pet named by data.id. */
    private static JsonObject own(BackendServer s, Req req) throws Refusal {
        JsonObject p = pet(s, req.str("id"));
        if (!str(p, "userId").equals(req.myId())) {
            throw new Refusal("1004", "不能修改别人的宠物档案");
        }
        return p;
    }

    private static JsonObject save(Req req, JsonObject p, boolean photos) throws Refusal {
        req.need("petName", "请填写宠物昵称");
        req.need("petKindName", "请选择宠物品种");
        req.need("petSex", "请选择宠物性别");
        req.need("petDemand", "请选择宠物需求");
        for (String k : SAVED) {
            p.add(k, req.data.get(k));
        }
        if (photos) {
            JsonArray list = req.data.has("petPhotos") ? req.data.getAsJsonArray("petPhotos") : new JsonArray();
            if (list.size() == 0) {
                throw new Refusal("1002", "请选择宠物照片");
            }
            p.add("petPhotosList", list);
        }
        return p;
    }

    /** A pet file as the app reads it: its owner's name and phone, its age and its first photo added. */
    private static JsonObject view(BackendServer s, JsonObject p) {
        JsonObject v = p.deepCopy(), owner = s.row("users", "id", str(p, "userId"));
        if (owner != null) {
            v.add("nickName", owner.get("nickName"));
            v.add("phoneNo", owner.get("phoneNo"));
        }
        if (!v.has("isVirtualId")) {
            v.addProperty("isVirtualId", "0");
        }
        int m = months(p);
        if (m >= 0) {
            v.addProperty("petAge", m < 12 ? m + "个月" : m / 12 + "岁");
        }
        JsonArray photos = v.getAsJsonArray("petPhotosList");
        if (photos != null && photos.size() > 0) {
            v.add("petPhotos", photos.get(0));
            v.add("petPhoto", photos.get(0).getAsJsonObject().get("ossPetImage"));
        }
        return v;
    }

    /** Months since the pet's birthday, -1 when it has none. */
    private static int months(JsonObject p) {
        try {
            Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str(p, "petBirthday")));
            return (now.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - b.get(Calendar.MONTH);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The home filter's age band: 1 under 6 months, 2 under a year, 3 under 3 years, 4 under 6 years, 5 older. */
    private static String ageNum(int m) {
        return m < 0 ? "" : m < 6 ? "1" : m < 12 ? "2" : m < 36 ? "3" : m < 72 ? "4" : "5";
    }

    private static JsonObject verify(BackendServer s, Req req) throws Refusal {
        JsonObject pet = pet(s, req.str("petId"));
        String me = req.myId();
        if (!"1".equals(str(pet, "petDemand"))) {
            throw new Refusal("1004", "该宠物不在领养中");
        }
        if (me.equals(str(pet, "userId"))) {
            throw new Refusal("1004", "不能领养自己的宠物");
        }
        for (JsonObject r : s.rows("adoptRecords", "petId", str(pet, "id"))) {
            if (me.equals(str(r, "adoptUserId")) && ("1".equals(str(r, "adoptStatus")) || "2".equals(str(r, "adoptStatus")))) {
                throw new Refusal("1004", "您已提交过领养申请");
            }
        }
        return pet;
    }

    /** The adoption record of data.petAdoptRecordId, seen only by its two parties. */
    private static JsonObject record(BackendServer s, Req req) throws Refusal {
        JsonObject r = s.row("adoptRecords", "id", req.str("petAdoptRecordId")), me = req.me();
        if (r == null || !(str(me, "id").equals(str(r, "userId")) || str(me, "id").equals(str(r, "adoptUserId")))) {
            throw new Refusal("1003", "领养记录不存在");
        }
        return r;
    }

    private static Object decide(BackendServer s, Req req, String status, String email, String text) throws Refusal {
        JsonObject r = record(s, req);
        if (!str(r, "userId").equals(req.myId()) || !"1".equals(str(r, "adoptStatus"))) {
            throw new Refusal("1004", "该申请已处理");
        }
        r.addProperty("adoptStatus", status);
        if (email != null) {
            r.addProperty("userEmail", email);
        }
        String newsType = "2".equals(status) ? "2" : "3";
        news(s, newsType, r, str(r, "userId"), str(r, "adoptUserId"), name(s, str(r, "userId")) + String.format(text, str(pet(s, str(r, "petId")), "petName")));
        return null;
    }

    private static void news(BackendServer s, String type, JsonObject record, String from, String to, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("newsType", type);
        n.addProperty("adoptId", str(record, "id"));
        n.addProperty("petId", str(record, "petId"));
        n.addProperty("userIdMaster", from);
        n.addProperty("userIdSlave", to);
        n.addProperty("content", content);
        n.addProperty("createAt", now());
        n.addProperty("isRead", "0");
        s.insert("adoptNews", n);
    }

    /** What the adoption screens show of a person: the ID card read at upload, else the real-name data of the account. */
    private static JsonObject identity(BackendServer s, String userId) {
        JsonObject card = s.row("idCards", "userId", userId), user = s.row("users", "id", userId), o = new JsonObject();
        for (String k : new String[]{"realName", "idNumber", "birthplace"}) {
            o.add(k, card != null && card.has(k) ? card.get(k) : user == null ? null : user.get(k));
        }
        return o;
    }

    private static String name(BackendServer s, String userId) {
        JsonObject u = s.row("users", "id", userId);
        return u == null ? "" : str(u, "nickName");
    }

    private static List<JsonObject> breeds(BackendServer s, String catagory, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.table("breeds")) {
            if (any(catagory, str(b, "pet_catagory")) && (keyword == null || str(b, "pet_name").contains(keyword))) {
                out.add(brief(b));
            }
        }
        return out;
    }

    private static JsonObject brief(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"pet_id", "pet_name", "pet_catagory", "image_url", "hot_image"}) {
            o.add(k, b.get(k));
        }
        return o;
    }

    /** The breed of the form's pet_id, else of its pet_name. */
    private static JsonObject breed(BackendServer s, Req req) throws Refusal {
        JsonObject b = empty(req.str("pet_id")) ? s.row("breeds", "pet_name", req.str("pet_name")) : s.row("breeds", "pet_id", req.str("pet_id"));
        if (b == null) {
            throw new Refusal("1003", "未找到该品种");
        }
        return b.deepCopy();
    }

    /** The breed's text sections as the pet-AI service answers them: one field per section key. */
    private static JsonObject sections(JsonObject breed) {
        JsonObject o = new JsonObject();
        breed.getAsJsonArray("content").forEach(c -> o.add(str(c.getAsJsonObject(), "key"), c.getAsJsonObject().get("desc")));
        return o;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> String.valueOf(str(b, "createAt")).compareTo(String.valueOf(str(a, "createAt"))));
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, String number, String size) {
        int n = empty(number) ? 1 : Integer.parseInt(number), z = empty(size) ? rows.size() : Integer.parseInt(size);
        return rows.subList(Math.min(rows.size(), (n - 1) * z), Math.min(rows.size(), n * z));
    }

    /** An empty filter takes every value. */
    private static boolean any(String filter, String value) {
        return empty(filter) || filter.equals(value);
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
