/* Part of the backend stand-in (backend.BackendServer): the calls of the app's AR, settings & about (O, P) jobs. */
package backend.routes;

import backend.BackendServer;

import com.google.gson.JsonObject;

public final class AboutRoutes {
    private AboutRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("about.json");
        // articles: {articleType, content}; the agreement request names no method
        s.route("articleHandler", "", req -> {
            return s.need("articles", "articleType", req.str("articleType"), "1003", "文章不存在");
        });
        // feedbacks: what users sent, with the sender
        s.route("userFeedBackHandler", "userFeedback", req -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", req.myId());
            f.addProperty("feedbackContent", req.need("feedbackContent", "请填写反馈意见"));
            return s.insert("feedbacks", f);
        });
        // coupons: a user's coupons, as MinePromotionResult rows, which the AR composer places in a post
        s.route("couponHandler", "queryMyCouponByCondition", req -> BackendServer.page(s.rows("coupons", "userId", req.str("userId"))));
    }
}
