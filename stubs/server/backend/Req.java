/* Part of the backend stand-in (BackendServer): one call, with helpers to read its fields and its caller. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class Req {
    public final BackendServer server;
    public final String path, query, handler, method;
    public final JsonObject appinfo, data;

    Req(BackendServer server, String path, String query, JsonObject appinfo, JsonObject data) {
        this.server = server;
        this.path = path;
        this.query = query;
        this.appinfo = appinfo;
        this.data = data;
        String app = str(data, "app");
        this.handler = app != null ? app : str(appinfo, "application");
        String m = str(data, "methodName");
        this.method = m == null ? "" : m;
    }

    /** A data field as a string, or null when absent. */
    public String str(String key) {
        return str(data, key);
    }

    /** A data field that must be given; else the call is refused with desc. */
    public String need(String key, String desc) throws BackendServer.Refusal {
        String v = str(key);
        if (v == null || v.isEmpty()) {
            throw new BackendServer.Refusal("1002", desc);
        }
        return v;
    }

    /** The signed-in caller, found by the token in appinfo; null for a guest. */
    public JsonObject user() {
        return server.row("users", "token", str(appinfo, "token"));
    }

    /** The signed-in caller; a guest is refused. */
    public JsonObject me() throws BackendServer.Refusal {
        JsonObject u = user();
        if (u == null) {
            throw new BackendServer.Refusal("1001", "请先登录");
        }
        return u;
    }

    /** The signed-in caller's id; a guest is refused. */
    public String myId() throws BackendServer.Refusal {
        return me().get("id").getAsString();
    }

    /**
     * One page of the rows by the call's pageNumber and pageSize (all rows when no size is given), with totalNum
     * counting all of them.
     */
    public JsonObject page(List<JsonObject> rows) {
        String number = str("pageNumber"), size = str("pageSize");
        int n = size == null || size.isEmpty() ? rows.size() : Integer.parseInt(size);
        int from = Math.min(rows.size(), ((number == null || number.isEmpty() ? 1 : Integer.parseInt(number)) - 1) * n);
        JsonObject o = BackendServer.page(rows.subList(from, Math.min(rows.size(), from + n)));
        o.addProperty("totalNum", rows.size());
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
