/* Part of the backend stand-in (backend.BackendServer): the calls of the app's start jobs. */
package backend.routes;

import backend.BackendServer;

public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register(BackendServer s) {
    }
}
