/* Part of the backend stand-in (BackendServer): the route groups, one class per area of the app's jobs. */
package backend;

import backend.routes.StartRoutes;
import backend.routes.AccountRoutes;
import backend.routes.FeedRoutes;
import backend.routes.CircleRoutes;
import backend.routes.ServiceRoutes;
import backend.routes.SocialRoutes;
import backend.routes.ShopRoutes;
import backend.routes.InsuranceRoutes;
import backend.routes.PetRoutes;
import backend.routes.ChatRoutes;
import backend.routes.AboutRoutes;

final class Routes {
    private Routes() {
    }

    static void registerAll(BackendServer s) {
        s.seed("users.json");
        StartRoutes.register(s);
        AccountRoutes.register(s);
        FeedRoutes.register(s);
        CircleRoutes.register(s);
        ServiceRoutes.register(s);
        SocialRoutes.register(s);
        ShopRoutes.register(s);
        InsuranceRoutes.register(s);
        PetRoutes.register(s);
        ChatRoutes.register(s);
        AboutRoutes.register(s);
    }
}
