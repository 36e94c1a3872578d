/* Part of the backend stand-in (BackendServer): the route groups, one class per area of the app's jobs. */
package backend;

import backend.routes.AccountRoutes;
import backend.routes.StartRoutes;

final class Routes {
    private Routes() {
    }

    static void registerAll(BackendServer s) {
        s.seed("users.json");
        StartRoutes.register(s);
        AccountRoutes.register(s);
    }
}
