/*
 * Stand-in for the app's backend server, which can't be had here (README, "Stand-ins"). A small HTTP server on this
 * machine that answers the app's calls: the JSON POSTs of Retrofit (to "/") and of Kalle/OkHttp (to "/entry"), the
 * multipart uploads, and the pet-AI paths. It routes on the body's handler (data.app, else appinfo.application) and
 * data.methodName, keeps its tables in memory, seeded from the JSON files in seed/, and answers in the envelope the
 * app's result models read: {"code":"0000","desc":..,"resultBean":..}; a refusal answers another code and its desc.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class BackendServer {
    /** The port the app's settings (res/values/strings.xml: base_url, pet_ai_url) point at. */
    public static final int PORT = 18080;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    private static BackendServer running;

    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> paths = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final List<String> seeds = new ArrayList<>();
    private final File uploads;
    private HttpServer http;

    /** Answers one call; returns the resultBean (any object Gson can write) or a whole reply from {@link #reply}. */
    public interface Route {
        Object handle(Req req) throws Refusal;
    }

    /** A call the real server would refuse: answered with this code and desc. */
    public static class Refusal extends Exception {
        public final String code;

        public Refusal(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private BackendServer() throws IOException {
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        Routes.registerAll(this);
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            BackendServer s = new BackendServer();
            s.reset();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            running = s;
        }
        return running;
    }

    /** Drops what calls have stored and loads the seed files again. */
    public synchronized void reset() {
        tables.clear();
        for (String seed : seeds) {
            load(seed);
        }
    }

    public void route(String handler, String method, Route route) {
        if (routes.put(handler + "/" + (method == null ? "" : method), route) != null) {
            throw new IllegalStateException("route registered twice: " + handler + "/" + method);
        }
    }

    /** A route for a plain path (the pet-AI service), matched by prefix. */
    public void path(String prefix, Route route) {
        paths.put(prefix, route);
    }

    /** Registers a seed file under backend/seed/ (a JSON object of table name to rows). */
    public void seed(String name) {
        seeds.add(name);
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table whose field equals the value (compared as strings). */
    public synchronized List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && row.has(field) && !row.get(field).isJsonNull() && value.equals(row.get(field).getAsString())) {
                out.add(row);
            }
        }
        return out;
    }

    public JsonObject row(String table, String field, String value) {
        List<JsonObject> found = rows(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The row as {@link #row}; when there is none the call is refused with code and desc. */
    public JsonObject need(String table, String field, String value, String code, String desc) throws Refusal {
        JsonObject row = row(table, field, value);
        if (row == null) {
            throw new Refusal(code, desc);
        }
        return row;
    }

    /** Adds a row with the next numeric id of the table in its "id" field. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            if (r.has("id")) {
                try {
                    max = Math.max(max, Long.parseLong(r.get("id").getAsString()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** A whole reply in the app's envelope, for results that carry more than resultBean. */
    public static JsonObject reply(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        return o;
    }

    /** The JSON rows as a paged list bean: {"totalNum":n,"dataList":[..]} as the list result models read it. */
    public static JsonObject page(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        o.addProperty("totalNum", rows.size());
        o.add("dataList", list);
        return o;
    }

    /** The time as the rows keep it (createAt and the like). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void load(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("seed/" + name);
        if (in == null) {
            throw new IllegalStateException("no seed file " + name);
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                table(t.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            File stored = new File(uploads, path);
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/upload/") && stored.isFile()) {
                byte[] file = Files.readAllBytes(stored.toPath());
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Uploads parts = Uploads.parse(type, body);
                answer = ok(path.startsWith("/multipartfile") ? parts.store(this, uploads) : dispatch(path, null, parts.form()));
            } else {
                answer = ok(dispatch(path, ex.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)));
            }
        } catch (Refusal r) {
            answer = reply(r.code, r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = reply("9999", "系统错误: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(String path, String query, String body) throws Refusal {
        for (Entry<String, Route> p : paths.entrySet()) {
            if (path.startsWith(p.getKey())) {
                return p.getValue().handle(new Req(this, path, query, new JsonObject(), form(query + "&" + body)));
            }
        }
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        JsonObject appinfo = json.has("appinfo") ? json.getAsJsonObject("appinfo") : new JsonObject();
        JsonObject data = json.has("data") ? json.getAsJsonObject("data") : new JsonObject();
        Req req = new Req(this, path, query, appinfo, data);
        Route route = routes.get(req.handler + "/" + req.method);
        if (route == null) {
            throw new Refusal("9404", "未知接口 " + req.handler + "/" + req.method);
        }
        synchronized (this) {
            return route.handle(req);
        }
    }

    /** The fields of a query string or form body, for the plain-path routes. */
    private static JsonObject form(String pairs) {
        JsonObject o = new JsonObject();
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return o;
    }

    private JsonObject ok(Object result) {
        if (result instanceof JsonObject && ((JsonObject) result).has("code")) {
            return (JsonObject) result;
        }
        JsonObject o = reply("0000", "成功");
        o.add("resultBean", gson.toJsonTree(result));
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
