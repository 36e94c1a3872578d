/* Part of the backend stand-in (backend.BackendServer): the calls of the app's start & shell (JOBS area A) jobs. */
package backend.routes;

import backend.BackendServer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: startAds (start-page ads as ActivityResult rows, each with the updateAt of its last change), tasks (a user's
 * task state, shared with the task centre). viewUserDetails answers a users row with followCount/fansCount worked out
 * from FeedRoutes' fans table and isCare "1" when the caller follows the user.
 */
public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register(BackendServer s) {
        s.seed("start.json");
        // The app sends the updateAt of its cached ads: an unchanged set answers an empty list.
        s.route("startPagePictureHandler", "startPageADGraph", req -> {
            String updateAt = "";
            for (JsonObject ad : s.table("startAds")) {
                updateAt = ad.get("updateAt").getAsString().compareTo(updateAt) > 0 ? ad.get("updateAt").getAsString() : updateAt;
            }
            JsonObject o = BackendServer.page(updateAt.equals(req.str("updateAt")) ? new ArrayList<>() : s.table("startAds"));
            o.addProperty("updateAt", updateAt);
            return o;
        });
        s.route("userTaskScoreHandler", "doIntegralTask", req -> {
            String userId = req.myId(), taskId = req.need("taskId", "任务不存在");
            ShopRoutes.task(s, userId, taskId).addProperty("isComplete", "1");
            return null;
        });
        s.route("userHandler", "viewUserDetails", req -> {
            JsonObject u = s.need("users", "id", req.need("id", "用户不存在"), "1003", "用户不存在");
            JsonObject o = u.deepCopy();
            o.remove("pwd");
            o.remove("token");
            String id = u.get("id").getAsString(), viewer = req.str("userId");
            List<JsonObject> fans = s.rows("fans", "userIdSlave", id);
            o.addProperty("followCount", String.valueOf(s.rows("fans", "userIdMaster", id).size()));
            o.addProperty("fansCount", String.valueOf(fans.size()));
            o.addProperty("isCare", "0");
            for (JsonObject f : fans) {
                if (f.get("userIdMaster").getAsString().equals(viewer)) {
                    o.addProperty("isCare", "1");
                }
            }
            return o;
        });
    }
}
