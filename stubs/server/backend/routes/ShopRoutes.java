/* Part of the backend stand-in (backend.BackendServer): the calls of the app's tasks, wallet, shop & pay (I, J) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;
import backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.now;

/**
 * Tables: tasks (userId, taskId 0 check-in / 1 share / 2 post / 3 invite), checkins, exp/love/foodCoupon records,
 * accounts + accountFlows + withdraws (wallet), shopLoops, activities (status worked out from startAt/endAt), brands,
 * brandTypes, vipLevels, goods (reStockGoods = what can still be sold), orders (orderPayStatus "1" paid, "0" waiting
 * for BeeCloud), rechargeOrders, logistics, exchangeCodes (userId = who redeemed it). Balances live on the users rows.
 */
public final class ShopRoutes {
    private static final String SHOP = "shopHandler";

    private ShopRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("shop.json");
        registerTasks(s);
        registerWallet(s);
        registerShop(s);
        registerOrders(s);
    }

    private static void registerTasks(BackendServer s) {
        s.route("userHandler", "taskCenter", req -> {
            JsonObject me = req.me();
            JsonArray list = new JsonArray();
            for (int i = 0; i < 4; i++) {
                list.add(task(s, str(me, "id"), String.valueOf(i)));
            }
            JsonObject o = new JsonObject();
            o.add("dataList", list);
            return o;
        });
        s.route("userSignInHandler", "userSignIn", req -> {
            JsonObject me = req.me();
            String today = now().substring(0, 10);
            for (JsonObject c : s.rows("checkins", "userId", str(me, "id"))) {
                if (today.equals(str(c, "date"))) {
                    throw new Refusal("1003", "今日已签到");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", str(me, "id"));
            c.addProperty("date", today);
            s.insert("checkins", c);
            task(s, str(me, "id"), "0").addProperty("isComplete", "1");
            add(me, "expValue", 10);
            record(s, "expRecords", me, "每日签到", "expValue", 10);
            add(me, "foodCouponValue", 1);
            record(s, "foodCouponRecords", me, "每日签到", "foodCoupon", 1);
            return null;
        });
        s.route("userSignInHandler", "queryLastUserSignIn", req -> {
            // The days checked in without a gap up to today (or yesterday, before today's check-in), counted in
            // rounds of seven as the popup shows them.
            List<String> dates = new ArrayList<>();
            s.rows("checkins", "userId", str(req.me(), "id")).forEach(c -> dates.add(str(c, "date")));
            Calendar day = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if (!dates.contains(format.format(day.getTime()))) {
                day.add(Calendar.DATE, -1);
            }
            int days = 0;
            for (; dates.contains(format.format(day.getTime())); day.add(Calendar.DATE, -1)) {
                days++;
            }
            JsonObject o = BackendServer.reply("0000", "成功");
            o.addProperty("signInDays", days == 0 ? 0 : (days - 1) % 7 + 1);
            return o;
        });
        s.route("userHandler", "expValueRecord", req -> records(s, "expRecords", req));
        s.route("userHandler", "loveValueRecord", req -> records(s, "loveRecords", req));
        s.route("userHandler", "foodCouponRecord", req -> records(s, "foodCouponRecords", req));
    }

    private static void registerWallet(BackendServer s) {
        s.route("userAccountHandler", "queryUserAccountInfo", req -> {
            JsonObject me = req.me();
            JsonObject o = new JsonObject();
            o.add("userAccount", account(s, me));
            JsonArray flows = new JsonArray();
            newestFirst(s.rows("accountFlows", "userId", str(me, "id"))).forEach(flows::add);
            o.add("userAccountFow", flows);
            return o;
        });
        s.route("userHandler", "bindUserPayInfo", req -> {
            JsonObject account = account(s, req.me());
            if (!str(account, "id").equals(req.need("accountId", "账户不存在"))) {
                throw new Refusal("1003", "账户不存在");
            }
            if (!"1".equals(req.str("bindType"))) {
                throw new Refusal("1003", "不支持的绑定方式");
            }
            String openId = req.need("bindInfo", "微信授权失败");
            req.need("signMsg", "签名错误");
            account.addProperty("wxIsBind", 1);
            account.addProperty("wxJson", openId);
            account.addProperty("spareStr", req.str("spareStr"));
            return null;
        });
        s.route("wechatPayHandler", "transferWechat", req -> {
            JsonObject me = req.me();
            JsonObject account = account(s, me);
            if (account.get("wxIsBind").getAsInt() != 1) {
                throw new Refusal("1003", "请先绑定微信");
            }
            int amount = num(req.need("accountAmount", "请选择提现金额"));
            if (amount <= 0) {
                throw new Refusal("1003", "请选择提现金额");
            }
            if (amount > account.get("accountAmount").getAsDouble()) {
                throw new Refusal("1003", "可提余额不足");
            }
            account.addProperty("accountAmount", account.get("accountAmount").getAsDouble() - amount);
            account.addProperty("totalAccount", account.get("totalAccount").getAsDouble() - amount);
            JsonObject flow = new JsonObject();
            flow.addProperty("userId", str(me, "id"));
            flow.addProperty("accountId", str(account, "id"));
            flow.addProperty("tranType", 1);
            flow.addProperty("tranAmount", amount);
            flow.addProperty("tranRemark", "微信提现");
            flow.addProperty("tranTime", now());
            s.insert("accountFlows", flow);
            JsonObject w = new JsonObject();
            w.addProperty("userId", str(me, "id"));
            w.addProperty("userAccountId", str(account, "id"));
            w.addProperty("withdrawAmt", amount);
            w.addProperty("withdrawType", 0);
            w.addProperty("withdrawStatus", 0);
            w.addProperty("withdrawOrder", "TX" + System.currentTimeMillis());
            w.addProperty("withdrawTime", now());
            w.addProperty("withdrawFailMsg", "");
            s.insert("withdraws", w);
            return BackendServer.reply("0000", "提现申请已提交");
        });
        s.route("userWithdrawHandler", "queryUserWithdrawList",
                req -> req.page(newestFirst(s.rows("withdraws", "userId", req.myId()))));
        s.route("exchangeHandler", "exchangeFoodStamps", req -> {
            JsonObject me = req.me();
            JsonObject code = s.need("exchangeCodes", "excNo", req.need("excNo", "请输入兑换码"), "1003", "兑换码不存在");
            if (!str(code, "userId").isEmpty()) {
                throw new Refusal("1003", "兑换码已被使用");
            }
            code.addProperty("userId", str(me, "id"));
            int coupons = num(str(code, "foodCoupon"));
            add(me, "foodCouponValue", coupons);
            record(s, "foodCouponRecords", me, "兑换码兑换", "foodCoupon", coupons);
            return null;
        });
    }

    private static void registerShop(BackendServer s) {
        s.route(SHOP, "shopLoopPhotos", req -> BackendServer.page(s.table("shopLoops")));
        s.route(SHOP, "queryShopActivityList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("activities")) {
                JsonObject row = a.deepCopy();
                row.addProperty("status", status(a));
                out.add(row);
            }
            return req.page(out);
        });
        s.route(SHOP, "queryAcitivityDetail", req -> {
            JsonObject a = s.need("activities", "id", req.need("activityId", "活动不存在"), "1003", "活动不存在");
            JsonObject row = a.deepCopy();
            row.addProperty("activityId", str(a, "id"));
            row.addProperty("name", str(a, "activityName"));
            row.addProperty("status", status(a));
            return row;
        });
        s.route(SHOP, "queryGoodsList", req -> req.page(s.rows("goods", "activityId", req.need("activityId", "活动不存在"))));
        s.route(SHOP, "queryBrandAndGoodsList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.table("brands")) {
                JsonObject row = b.deepCopy();
                JsonArray goods = new JsonArray();
                for (JsonObject g : s.rows("goods", "brandId", str(b, "id"))) {
                    if (goods.size() < 3) {
                        JsonObject item = new JsonObject();
                        item.addProperty("goodsId", str(g, "goodsId"));
                        item.addProperty("cashGoods", str(g, "cashGoods"));
                        item.addProperty("CPBImagePath", str(g, "urlPhoto"));
                        goods.add(item);
                    }
                }
                row.add("goods", goods);
                out.add(row);
            }
            return req.page(out);
        });
        s.route(SHOP, "queryBrandTypeList", req -> BackendServer.page(s.rows("brandTypes", "brandId", req.need("brandId", "品牌不存在"))));
        s.route(SHOP, "queryBrandTypeAndGoodsList", req -> {
            String type = req.str("brandTypeId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.rows("goods", "brandId", req.need("brandId", "品牌不存在"))) {
                if (type == null || type.isEmpty() || type.equals(str(g, "brandTypeId"))) {
                    out.add(g);
                }
            }
            return req.page(out);
        });
        s.route(SHOP, "vipList", req -> BackendServer.page(s.table("vipLevels")));
        s.route(SHOP, "vipGoodsList", req -> req.page(s.rows("goods", "vipLevel", req.need("vipLevel", "VIP等级不存在"))));
        s.route(SHOP, "queryGoodsDetail", req -> {
            JsonObject g = goods(s, req.need("goodsId", "商品不存在")).deepCopy();
            JsonObject brand = s.row("brands", "id", str(g, "brandId"));
            if (brand != null) {
                g.addProperty("brandName", str(brand, "name"));
                g.addProperty("brandLogo", str(brand, "CPBImageLogoPath"));
            }
            return g;
        });
        s.route(SHOP, "exchangePayCheck", req -> {
            check(s, req.me(), goods(s, req.need("goodsId", "商品不存在")), req.str("commodityImportType"), 1);
            JsonObject o = new JsonObject();
            o.addProperty("orderPayCheckStatus", "1");
            return o;
        });
    }

    private static void registerOrders(BackendServer s) {
        s.route(SHOP, "exchangePay", req -> {
            JsonObject me = req.me();
            JsonObject g = goods(s, req.need("goodsId", "商品不存在"));
            int n = num(req.need("goodsAmount", "请选择数量"));
            check(s, me, g, req.str("commodityImportType"), n);
            JsonObject order = new JsonObject();
            order.addProperty("receiverName", req.need("receiverName", "联系人不能为空"));
            order.addProperty("receiverPhone", req.need("receiverPhone", "联系电话不能为空"));
            order.addProperty("province", req.need("province", "地址信息不能为空"));
            order.addProperty("city", req.str("city"));
            order.addProperty("area", req.str("area"));
            order.addProperty("address", req.need("receiveAddress", "地址信息不能为空"));
            order.addProperty("comment", req.str("comment"));
            double total = Double.parseDouble(str(g, "cashGoods")) * n;
            int coupons = (int) Math.round(total * 10);
            if (!"3".equals(str(g, "payMethod"))) {
                throw new Refusal("1003", "该商品不支持粮票全额兑换");
            }
            if (coupons > num(str(me, "foodCouponValue"))) {
                throw new Refusal("1003", "粮票不足");
            }
            add(me, "foodCouponValue", -coupons);
            record(s, "foodCouponRecords", me, "兑换商品", "foodCoupon", -coupons);
            order = order(s, me, g, n, total, coupons, "0", "0", order);
            order.addProperty("orderPayStatus", "1");
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", str(order, "orderNo"));
            o.addProperty("orderId", str(order, "id"));
            o.addProperty("tradTime", str(order, "tradTime"));
            o.addProperty("orderPayStatus", "1");
            o.addProperty("goodsPrice", String.valueOf(coupons));
            return o;
        });
        s.route(SHOP, "payExchangeCheck", req -> {
            JsonObject me = req.me();
            JsonObject g = goods(s, req.need("goodsId", "商品不存在"));
            int n = num(req.need("goodsAmount", "请选择数量"));
            check(s, me, g, null, n);
            double total = Double.parseDouble(str(g, "cashGoods")) * n;
            int coupons = num(req.str("price") == null ? "0" : req.str("price"));
            String method = str(g, "payMethod");
            int most = "2".equals(method) ? 0 : "3".equals(method) ? (int) Math.round(total * 10) : (int) Math.ceil(total * 3);
            if (coupons < 0 || coupons > most) {
                throw new Refusal("1003", "粮票抵扣超出限额");
            }
            if (coupons > num(str(me, "foodCouponValue"))) {
                throw new Refusal("1003", "粮票不足");
            }
            long cents = Math.round(total * 100) - coupons * 10L;
            if (cents <= 0) {
                throw new Refusal("1003", "无需支付现金，请使用粮票兑换");
            }
            JsonObject order = order(s, me, g, n, total, coupons, String.valueOf(cents / 100.0), req.str("payType"), new JsonObject());
            order.addProperty("comment", req.str("remark"));
            order.addProperty("orderPayStatus", "0");
            JsonObject o = new JsonObject();
            o.addProperty("id", str(order, "id"));
            o.addProperty("orderNo", str(order, "orderNo"));
            o.addProperty("orderTime", str(order, "tradTime"));
            o.addProperty("price", String.valueOf(coupons));
            o.addProperty("cashAmount", str(order, "cashAmount"));
            return o;
        });
        s.route(SHOP, "removeExchangeByOrderNo", req -> {
            JsonObject order = myOrder(s, req);
            if (!"0".equals(str(order, "orderPayStatus"))) {
                throw new Refusal("1003", "订单已支付，无法删除");
            }
            s.table("orders").remove(order);
            JsonObject g = goods(s, str(order, "goodsId"));
            g.addProperty("reStockGoods", String.valueOf(num(str(g, "reStockGoods")) + num(str(order, "goodsAmount"))));
            return null;
        });
        s.route(SHOP, "payOrder", req -> {
            JsonObject me = req.me();
            int cents = num(req.need("amount", "请选择充值金额"));
            int coupons = num(req.need("foodsCoupon", "请选择充值金额"));
            if (cents <= 0 || coupons * 10 != cents) {
                throw new Refusal("1003", "充值金额有误");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "CZ" + System.currentTimeMillis());
            order.addProperty("userId", str(me, "id"));
            order.addProperty("amount", String.valueOf(cents));
            order.addProperty("foodsCoupon", String.valueOf(coupons));
            order.addProperty("paymentMethod", req.str("paymentMethod"));
            order.addProperty("payStatus", "0");
            order.addProperty("createAt", now());
            s.insert("rechargeOrders", order);
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", str(order, "orderNo"));
            return o;
        });
        s.route(SHOP, "myOrders", req -> {
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject o : s.rows("orders", "userId", req.myId())) {
                if ("1".equals(str(o, "orderPayStatus"))) {
                    paid.add(o);
                }
            }
            return req.page(newestFirst(paid));
        });
        s.route(SHOP, "orderDetail", req -> myOrder(s, req));
        s.route(SHOP, "queryLogisticsByCode", req -> {
            return s.need("logistics", "logisticCode", req.need("logisticCode", "暂无物流信息"), "1003", "暂无物流信息");
        });
    }

    /** The rules a purchase rests on: goods on sale, enough stock, the sale running, the VIP level reached. */
    private static void check(BackendServer s, JsonObject me, JsonObject g, String importType, int n) throws Refusal {
        if (!"1".equals(str(g, "isUpper"))) {
            throw new Refusal("1003", "商品已下架");
        }
        int stock = num(str(g, "reStockGoods"));
        if (stock <= 0) {
            throw new Refusal("1003", "商品已售罄");
        }
        if (n <= 0 || n > stock) {
            throw new Refusal("1003", "库存不足");
        }
        JsonObject a = s.row("activities", "id", str(g, "activityId"));
        if ("1".equals(importType) && a != null && !"1".equals(status(a))) {
            throw new Refusal("1003", "0".equals(status(a)) ? "活动未开始" : "活动已结束");
        }
        if ("1".equals(str(g, "typeGoods")) && num(str(me, "vipLevel")) < num(str(g, "vipLevel"))) {
            throw new Refusal("1003", "VIP等级不足，无法兑换");
        }
    }

    /** Stores an order for n of the goods, holding back the stock. */
    private static JsonObject order(BackendServer s, JsonObject me, JsonObject g, int n, double total, int coupons, String cash,
                                    String payType, JsonObject order) {
        order.addProperty("orderNo", "ZZ" + System.currentTimeMillis() + s.table("orders").size());
        order.addProperty("userId", str(me, "id"));
        order.addProperty("goodsId", str(g, "goodsId"));
        order.addProperty("goodsDescribes", str(g, "describes"));
        order.addProperty("urlPhoto", str(g, "urlPhoto"));
        order.addProperty("goodsAmount", String.valueOf(n));
        order.addProperty("orderAmount", String.valueOf(total));
        order.addProperty("goodsPrice", String.valueOf(coupons));
        order.addProperty("cashAmount", cash);
        order.addProperty("payType", payType);
        order.addProperty("tradTime", now());
        g.addProperty("reStockGoods", String.valueOf(num(str(g, "reStockGoods")) - n));
        return s.insert("orders", order);
    }

    private static JsonObject myOrder(BackendServer s, Req req) throws Refusal {
        JsonObject o = s.row("orders", "orderNo", req.need("orderNo", "订单不存在"));
        if (o == null || !str(o, "userId").equals(req.myId())) {
            throw new Refusal("1003", "订单不存在");
        }
        return o;
    }

    private static JsonObject goods(BackendServer s, String id) throws Refusal {
        return s.need("goods", "goodsId", id, "1003", "商品不存在");
    }

    /** The user's row of the task (shared with StartRoutes' doIntegralTask), opened not complete on first use. */
    static JsonObject task(BackendServer s, String userId, String taskId) {
        for (JsonObject t : s.rows("tasks", "userId", userId)) {
            if (taskId.equals(str(t, "taskId"))) {
                return t;
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("taskId", taskId);
        t.addProperty("isComplete", "0");
        t.addProperty("shareCount", 0);
        t.addProperty("inviteCount", 0);
        s.table("tasks").add(t);
        return t;
    }

    /** The caller's wallet account, opened empty on first use. */
    private static JsonObject account(BackendServer s, JsonObject me) {
        JsonObject a = s.row("accounts", "userId", str(me, "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", str(me, "id"));
            a.addProperty("totalAccount", 0.0);
            a.addProperty("accountAmount", 0.0);
            a.addProperty("wxIsBind", 0);
            a.addProperty("spareStr", "");
            s.insert("accounts", a);
        }
        return a;
    }

    private static Object records(BackendServer s, String table, Req req) throws Refusal {
        return req.page(newestFirst(s.rows(table, "userId", req.myId())));
    }

    private static void record(BackendServer s, String table, JsonObject me, String type, String field, int value) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", str(me, "id"));
        r.addProperty("recordTypes", type);
        r.addProperty("createAt", now().substring(0, 16));
        r.addProperty(field, String.valueOf(value));
        s.table(table).add(r);
    }

    private static void add(JsonObject user, String field, int value) {
        user.addProperty(field, String.valueOf(num(str(user, field)) + value));
    }

    /** "0" not started, "1" running, "2" over, from the activity's times. */
    private static String status(JsonObject a) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date now = new Date();
            return now.before(f.parse(str(a, "startAt"))) ? "0" : now.after(f.parse(str(a, "endAt"))) ? "2" : "1";
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static int num(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
