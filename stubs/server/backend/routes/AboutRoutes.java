/* Part of the backend stand-in (backend.BackendServer): the calls of the app's AR, settings & about (O, P) jobs. */
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Refusal;

import com.google.gson.JsonObject;

public final class AboutRoutes {
    private AboutRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("about.json");
        // articles: {articleType, content}; the agreement request names no method
        s.route("articleHandler", "", req -> {
            JsonObject a = s.row("articles", "articleType", req.str("articleType"));
            if (a == null) {
                throw new Refusal("1003", "文章不存在");
            }
            return a;
        });
        // feedbacks: what users sent, with the sender
        s.route("userFeedBackHandler", "userFeedback", req -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", req.me().get("id").getAsString());
            f.addProperty("feedbackContent", req.need("feedbackContent", "请填写反馈意见"));
            return s.insert("feedbacks", f);
        });
    }
}
