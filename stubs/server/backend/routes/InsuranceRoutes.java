/* Part of the backend stand-in (backend.BackendServer): the calls of the app's pet insurance (K) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendServer.now;

/**
 * Tables (seed/insurance.json): insurSale (the product's sale period and the insurer's purchase page), hospitals
 * (partner hospitals by provCd/cityCd, point "lng,lat"), insurPolicies (policies by userId; isInvite "0" while no
 * inviter is recorded), insurRebates (rebates paid to rabateUserId for the purchase of byRabateUserId), qrcodes (the
 * poster QR image saved per user, on the media host). An invitation code is the inviter's 8-character accountNo.
 */
public final class InsuranceRoutes {
    private static final String INSUR = "insurHandler";
    private static final String MEDIA = "http://api.server.example:8080";

    private InsuranceRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("insurance.json");
        s.route(INSUR, "isLegalTime", req -> {
            JsonObject sale = s.table("insurSale").get(0);
            String now = now();
            boolean legal = now.compareTo(str(sale, "saleStart")) >= 0 && now.compareTo(str(sale, "saleEnd")) <= 0;
            JsonObject bean = new JsonObject();
            bean.addProperty("isLegal", legal);
            if (legal) {
                bean.addProperty("insurUrl", str(sale, "insurUrl"));
            }
            JsonObject o = BackendServer.reply("0000", legal ? "成功" : "当前不在投保时间内，暂不能投保");
            o.add("resultBean", bean);
            return o;
        });
        // authType "1" rests on a passed personal verification, "2" on a passed business one; "" on the name and ID sent
        s.route(INSUR, "authProfileHandler", req -> {
            JsonObject u = req.me();
            String type = req.str("authType");
            if ("1".equals(type) || "2".equals(type)) {
                boolean passed = "1".equals(type) ? "2".equals(str(u, "officialStatus")) : "1".equals(str(u, "isBusinessAuthSuccess"));
                if (!passed) {
                    throw new Refusal("1003", "认证信息未通过审核");
                }
            } else {
                String name = req.need("realName", "请填写姓名");
                String idNumber = req.need("idNumber", "请填写身份证号");
                if (!idNumber.matches("\\d{17}[\\dXx]")) {
                    throw new Refusal("1002", "身份证号格式不正确");
                }
                u.addProperty("realName", name);
                u.addProperty("idNumber", idNumber.toUpperCase());
            }
            u.addProperty("isInsurCertify", "1");
            return null;
        });
        s.route(INSUR, "queryInsurHospitalList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.table("hospitals")) {
                if (str(h, "provCd").equals(str(req.data, "provCd"))
                        && (str(req.data, "cityCd").isEmpty() || str(h, "cityCd").equals(str(req.data, "cityCd")))) {
                    out.add(h);
                }
            }
            return BackendServer.page(out);
        });
        s.route(INSUR, "queryMyInsurList", req -> req.page(s.rows("insurPolicies", "userId", req.myId())));
        s.route(INSUR, "queryMyInsurDetails", req -> {
            JsonObject p = s.row("insurPolicies", "insurNo", req.need("insurNo", "保单号不能为空"));
            if (p == null || !str(p, "userId").equals(req.myId())) {
                throw new Refusal("1003", "保单不存在");
            }
            return p;
        });
        // the inviter gets the rebate rate of each of the caller's policies that has no inviter yet
        s.route(INSUR, "addInsurInviteRecord", req -> {
            JsonObject u = req.me();
            String code = req.need("insurCode", "请输入邀请码");
            if (code.length() != 8) {
                throw new Refusal("1002", "邀请码为8位");
            }
            JsonObject inviter = s.need("users", "accountNo", code, "1003", "邀请码不存在");
            if (inviter == u) {
                throw new Refusal("1003", "不能输入自己的邀请码！");
            }
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject p : s.rows("insurPolicies", "userId", str(u, "id"))) {
                if ("0".equals(str(p, "isInvite"))) {
                    open.add(p);
                }
            }
            if (open.isEmpty()) {
                throw new Refusal("1003", "已填写过邀请码");
            }
            double rate = Double.parseDouble(str(s.table("insurSale").get(0), "rebateRate"));
            for (JsonObject p : open) {
                p.addProperty("isInvite", "1");
                JsonObject r = new JsonObject();
                r.addProperty("rabateUserId", str(inviter, "id"));
                r.addProperty("rabateUserAccountNo", code);
                r.addProperty("byRabateUserId", str(u, "id"));
                r.addProperty("byRabateUserAccountNo", str(u, "accountNo"));
                r.addProperty("productName", str(p, "product"));
                r.addProperty("buyInsurPeopleName", str(p, "insuredName"));
                r.addProperty("buyTime", str(p, "createAt"));
                r.addProperty("insurOrder", str(p, "insurNo"));
                r.addProperty("rabateAmt", Math.round(Double.parseDouble(str(p, "premium")) * rate * 100) / 100.0);
                r.addProperty("createTime", now());
                s.insert("insurRebates", r);
            }
            return null;
        });
        s.route("userHandler", "invitInsurRebateRecord", req -> {
            JsonObject u = req.me();
            req.need("signMsg", "签名错误");
            List<JsonObject> mine = new ArrayList<>(s.rows("insurRebates", "rabateUserId", str(u, "id")));
            Collections.reverse(mine);
            return req.page(mine);
        });
        s.route("qrcodeHandler", "saveQrcodeByUser", req -> {
            JsonObject u = req.me();
            JsonObject q = s.row("qrcodes", "userId", str(u, "id"));
            if (q == null) {
                q = new JsonObject();
                q.addProperty("userId", str(u, "id"));
                q.addProperty("qrcodeImgUrl", MEDIA + "/upload/qrcode/" + str(u, "accountNo") + ".png");
                s.table("qrcodes").add(q);
            }
            return q;
        });
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
