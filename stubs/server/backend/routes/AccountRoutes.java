/* Part of the backend stand-in (backend.BackendServer): the calls of the app's login & account (B) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Tables: smsCodes (the last code sent to each phoneNo, used up by the call that checks it), users (a login gives the
 * row a new token and a rongToken "<id>" for the IM stand-in), invites (inviteUserId invited userId). Login, register
 * and bind answer the users row as LoginResult's User.
 */
public final class AccountRoutes {
    private static final String USER = "userHandler";
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    public static void register(BackendServer s) {
        s.route("messageAuthCodeHandler", "", req -> {
            String phone = phone(req);
            s.table("smsCodes").removeIf(c -> phone.equals(c.get("phoneNo").getAsString()));
            JsonObject c = new JsonObject();
            c.addProperty("phoneNo", phone);
            c.addProperty("authCode", String.format("%06d", RANDOM.nextInt(1000000)));
            s.table("smsCodes").add(c);
            return c;
        });
        s.route(USER, "ifPhoneNumberExists", req -> flag("ifPhoneNumberExists", s.row("users", "phoneNo", phone(req)) != null));
        s.route(USER, "whetherThirdCccountIsBound", req -> {
            JsonObject u = social(s, req.str("weChatThirdAccount"), req.str("qqThirdAccount"));
            return flag("isBind", u != null && u.has("phoneNo"));
        });
        // loginType 0 phone + code (a new number opens an account), 5 phone + password, 2 QQ, 3 WeChat (an unknown
        // openId opens an account without a phone, which the app then sends to binding)
        s.route("userLoginHandler", "", req -> {
            String type = req.need("loginType", "登录方式不能为空");
            JsonObject u;
            if ("0".equals(type)) {
                String phone = phone(req);
                check(s, phone, req.str("authCode"));
                u = s.row("users", "phoneNo", phone);
                if (u == null) {
                    u = open(s, req, phone);
                }
            } else if ("5".equals(type)) {
                u = s.row("users", "phoneNo", phone(req));
                if (u == null || !u.has("pwd") || !u.get("pwd").getAsString().equals(req.str("pwd"))) {
                    throw new Refusal("1003", "手机号或密码错误");
                }
            } else {
                String wx = "3".equals(type) ? req.need("wechatNum", "授权失败") : null;
                String qq = "2".equals(type) ? req.need("qqNum", "授权失败") : null;
                u = social(s, wx, qq);
                if (u == null) {
                    u = open(s, req, null);
                }
            }
            return login(u);
        });
        s.route(USER, "tiedToPhoneNumber", req -> {
            String phone = phone(req), wx = req.str("wechatNum"), qq = req.str("qqNum");
            check(s, phone, req.str("authCode"));
            JsonObject owner = s.row("users", "phoneNo", phone);
            JsonObject u;
            if (wx == null && qq == null) {
                u = req.me();
                if (owner != null && owner != u) {
                    throw new Refusal("1003", "该手机号已被绑定");
                }
            } else {
                u = owner != null ? owner : social(s, wx, qq);
                if (u == null) {
                    u = open(s, req, null);
                }
            }
            u.addProperty("phoneNo", phone);
            if (wx != null) {
                u.addProperty("wechatNum", wx);
            }
            if (qq != null) {
                u.addProperty("qqNum", qq);
            }
            return login(u);
        });
        s.route(USER, "passwordModified", req -> {
            JsonObject u = req.me();
            if (!u.has("pwd") || !u.get("pwd").getAsString().equals(req.str("oldPassword"))) {
                throw new Refusal("1003", "原密码错误");
            }
            return password(u, req);
        });
        s.route(USER, "passwordNotModified", req -> {
            JsonObject u = req.me();
            String phone = phone(req);
            if (!u.has("phoneNo") || !phone.equals(u.get("phoneNo").getAsString())) {
                throw new Refusal("1003", "请绑定手机后再设置密码");
            }
            check(s, phone, req.str("authCode"));
            return password(u, req);
        });
        s.route("userLoginOutHandler", "", req -> {
            req.me().remove("token");
            return null;
        });
    }

    private static String phone(Req req) throws Refusal {
        String phone = req.need("phoneNo", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal("1002", "手机号格式不正确");
        }
        return phone;
    }

    /** The code must be the last one sent to the phone; it is used up. */
    static void check(BackendServer s, String phone, String code) throws Refusal {
        JsonObject c = s.row("smsCodes", "phoneNo", phone);
        if (c == null || !c.get("authCode").getAsString().equals(code)) {
            throw new Refusal("1004", "验证码错误");
        }
        s.table("smsCodes").remove(c);
    }

    private static JsonObject social(BackendServer s, String wx, String qq) {
        return wx != null ? s.row("users", "wechatNum", wx) : s.row("users", "qqNum", qq);
    }

    /** A new account for a phone or a social sign-in; an invite code names the inviter. */
    private static JsonObject open(BackendServer s, Req req, String phone) throws Refusal {
        String code = req.str("inviteCode");
        JsonObject inviter = code == null || code.isEmpty() ? null : s.row("users", "accountNo", code);
        if (code != null && !code.isEmpty() && inviter == null) {
            throw new Refusal("1003", "邀请码不存在");
        }
        JsonObject u = new JsonObject();
        for (String key : new String[]{"nickName", "imageName", "wechatNum", "qqNum"}) {
            if (req.str(key) != null && !req.str(key).isEmpty()) {
                u.addProperty(key, req.str(key));
            }
        }
        if (phone != null) {
            u.addProperty("phoneNo", phone);
        }
        u.addProperty("userStatus", "1");
        u.addProperty("realAuthType", "0");
        u.addProperty("auditStatus", "0");
        s.insert("users", u);
        String id = u.get("id").getAsString();
        u.addProperty("accountNo", phone != null ? phone : "zz" + id);
        u.addProperty("inviteCode", "ZZ" + id);
        if (inviter != null) {
            JsonObject i = new JsonObject();
            i.addProperty("inviteUserId", inviter.get("id").getAsString());
            i.addProperty("userId", id);
            i.addProperty("createAt", BackendServer.now());
            s.insert("invites", i);
        }
        return u;
    }

    private static JsonObject login(JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString());
        u.addProperty("rongToken", u.get("id").getAsString());
        return u;
    }

    private static JsonObject password(JsonObject u, Req req) throws Refusal {
        u.addProperty("pwd", req.need("pwd", "请填写新密码"));
        JsonObject o = new JsonObject();
        o.addProperty("pwd", u.get("pwd").getAsString());
        return o;
    }

    private static JsonObject flag(String name, boolean yes) {
        JsonObject o = new JsonObject();
        o.addProperty(name, yes ? "1" : "0");
        return o;
    }
}
