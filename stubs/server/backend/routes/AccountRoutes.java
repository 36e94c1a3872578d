/* Part of the backend stand-in (backend.BackendServer): the calls of the app's account jobs. */
package backend.routes;

import backend.BackendServer;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    public static void register(BackendServer s) {
    }
}
