// Stand-in for the automation server that the app is a client of: every JSON endpoint ApiClient
// calls, bearer-token sign-in, an optional dev-auth switch, and in-memory state seeded from a data
// file (stubs/server-data.json). Errors answer {"error": MSG, "message": MSG}.
// Run: java unnamed.StandInServer PORT [--dev-auth] [--data FILE]; in tests: StandInServer.start(...).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer {
    public static final String DEFAULT_DATA = "stubs/server-data.json";

    private static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private final HttpServer server;
    private final boolean devAuth;
    private final JSONObject data;
    private final Map<String, JSONObject> tokens = new HashMap<>();

    private StandInServer(int port, boolean devAuth, JSONObject data) throws IOException {
        this.devAuth = devAuth;
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port); dataFile null means the default seed. */
    public static StandInServer start(int port, boolean devAuth, String dataFile) throws IOException {
        String file = dataFile == null ? DEFAULT_DATA : dataFile;
        try {
            return new StandInServer(port, devAuth, new JSONObject(Files.readString(Paths.get(file))));
        } catch (JSONException e) {
            throw new IOException("bad data file " + file + ": " + e.getMessage(), e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = -1;
        boolean dev = false;
        String file = DEFAULT_DATA;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--dev-auth")) dev = true;
            else if (args[i].equals("--data") && i + 1 < args.length) file = args[++i];
            else port = Integer.parseInt(args[i]);
        }
        if (port < 0) {
            System.err.println("usage: StandInServer PORT [--dev-auth] [--data FILE]");
            System.exit(2);
        }
        StandInServer s = start(port, dev, file);
        System.out.println("Stand-in server on " + s.baseUrl());
        System.out.flush();
    }

    // ---- plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = route(ex);
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e.getMessage());
        } catch (RuntimeException | JSONException e) {
            status = 500;
            String msg = "server error: " + e;
            out = errorBody(msg);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** The error body: {"error": MSG, "message": MSG}. */
    private static String errorBody(String msg) {
        String q = JSONObject.quote(msg);
        return "{\"error\":" + q + ",\"message\":" + q + "}";
    }

    private Object route(HttpExchange ex) throws IOException, JSONException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body;
        try {
            body = text.isBlank() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new ApiError(400, "invalid JSON body");
        }
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        if (p.length < 2 || p.length > 4 || !p[0].equals("api")) throw new ApiError(404, "not found: " + path);
        String id = p.length > 2 ? URLDecoder.decode(p[2], StandardCharsets.UTF_8) : null;
        String key = method + " " + p[1] + (id == null ? "" : "/{id}") + (p.length > 3 ? "/" + p[3] : "");
        if (key.equals("POST auth/{id}") && id.equals("native-login")) return login(body);
        if (key.equals("GET me")) return me(ex);
        JSONObject user = authenticate(ex);
        switch (key) {
            case "GET rules": return new JSONObject().put("rules", list("rules"));
            case "GET rules/{id}": return find("rules", "id", id, "rule");
            case "PUT rules/{id}": return saveRule(find("rules", "id", id, "rule"), body);
            case "POST rules/{id}/enable": return find("rules", "id", id, "rule").put("enabled", true).put("updated_at", now());
            case "POST rules/{id}/disable": return find("rules", "id", id, "rule").put("enabled", false).put("updated_at", now());
            case "GET runs": return new JSONObject().put("runs", runs(null, intParam(q, "limit", 50)));
            case "GET runs/{id}": return find("runs", "id", id, "run");
            case "POST runs/{id}/retry": return retry(find("runs", "id", id, "run"), q.get("from_step"));
            case "GET events": return new JSONObject().put("events", events(q));
            case "GET events/{id}": {
                JSONObject e = copy(find("events", "id", id, "event"));
                return e.put("runs", runs(e.optLong("id"), Integer.MAX_VALUE));
            }
            case "POST events/{id}/replay": return replay(find("events", "id", id, "event"), body);
            case "GET connectors": return new JSONObject().put("connectors", list("connectors"));
            case "GET connections": return new JSONObject().put("connections", list("connections"));
            case "POST connections": return createConnection(body, user);
            case "GET secrets": {
                JSONArray out = new JSONArray();
                for (JSONObject s : objects("secrets"))
                    out.put(new JSONObject().put("key", s.optString("key")).put("updated_at", s.opt("updated_at")));
                return new JSONObject().put("secrets", out);
            }
            case "PUT secrets/{id}": return putSecret(id, body);
            case "GET schedules": return new JSONObject().put("schedules", list("schedules"));
            case "GET templates": {
                JSONArray out = new JSONArray();
                for (JSONObject t : objects("templates")) out.put(templateInfo(t));
                return new JSONObject().put("templates", out);
            }
            case "POST templates/{id}/install": return install(find("templates", "slug", id, "template"), user);
            default: throw new ApiError(404, "not found: " + method + " " + path);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        String v = q.get(name);
        if (v == null || v.isBlank()) return dflt;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static JSONObject copy(JSONObject o) throws JSONException { return new JSONObject(o.toString()); }

    private JSONArray list(String name) throws JSONException {
        JSONArray a = data.optJSONArray(name);
        if (a == null) data.put(name, a = new JSONArray());
        return a;
    }

    private List<JSONObject> objects(String name) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = list(name);
        for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i) != null) out.add(a.optJSONObject(i));
        return out;
    }

    private JSONObject findOrNull(String name, String idKey, String id) throws JSONException {
        for (JSONObject o : objects(name)) if (o.optString(idKey).equals(id)) return o;
        return null;
    }

    private JSONObject find(String name, String idKey, String id, String what) throws JSONException {
        JSONObject o = findOrNull(name, idKey, id);
        if (o == null) throw new ApiError(404, what + " not found: " + id);
        return o;
    }

    private long nextNumber(String name, String prefix) throws JSONException {
        long max = 0;
        for (JSONObject o : objects(name)) {
            String s = o.optString("id");
            if (s.startsWith(prefix)) {
                try { max = Math.max(max, Long.parseLong(s.substring(prefix.length()))); } catch (NumberFormatException ignored) { }
            }
        }
        return max + 1;
    }

    // ---- auth ----

    private String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
    }

    /** The signed-in account, the dev user (dev auth, no token), or null. */
    private JSONObject currentUser(HttpExchange ex) throws JSONException {
        String token = bearer(ex);
        if (token == null || token.isEmpty()) return devAuth ? data.optJSONObject("dev_user") : null;
        return tokens.get(token);
    }

    private JSONObject authenticate(HttpExchange ex) throws JSONException {
        JSONObject u = currentUser(ex);
        if (u != null) return u;
        throw new ApiError(401, bearer(ex) == null ? "Authentication required" : "Invalid or expired token");
    }

    private static JSONObject userJson(JSONObject acc) throws JSONException {
        return new JSONObject().put("email", acc.optString("email")).put("name", acc.optString("name"));
    }

    private JSONObject login(JSONObject body) throws JSONException {
        String email = body.optString("email").trim();
        String password = body.optString("password");
        if (email.isEmpty() || password.isEmpty()) throw new ApiError(400, "Email and password are required");
        for (JSONObject acc : objects("accounts")) {
            if (acc.optString("email").equalsIgnoreCase(email) && acc.optString("password").equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, acc);
                return new JSONObject().put("token", token).put("user", userJson(acc))
                    .put("org", acc.optString("org")).put("is_admin", acc.optBoolean("is_admin"))
                    .put("plan", acc.optString("plan")).put("plan_label", acc.optString("plan_label"));
            }
        }
        throw new ApiError(401, "Invalid email or password");
    }

    private JSONObject me(HttpExchange ex) throws JSONException {
        JSONObject u = currentUser(ex);
        JSONObject out = new JSONObject().put("authenticated", u != null).put("login_url", baseUrl() + "/login");
        if (u == null) return out;
        return out.put("user", userJson(u)).put("org", u.optString("org")).put("is_admin", u.optBoolean("is_admin"))
            .put("plan", u.optString("plan")).put("plan_label", u.optString("plan_label"));
    }

    // ---- rules, runs, events ----

    private JSONObject saveRule(JSONObject rule, JSONObject body) throws JSONException {
        String name = body.optString("name").trim();
        if (name.isEmpty()) throw new ApiError(400, "name is required");
        JSONArray def = body.optJSONArray("definition");
        if (def == null) throw new ApiError(400, "definition must be a list of steps");
        return rule.put("name", name).put("definition", def).put("version", rule.optInt("version", 1) + 1)
            .put("updated_at", now());
    }

    /** Run summaries (no steps), newest first; only those of one event when eventId is given. */
    private JSONArray runs(Long eventId, int limit) throws JSONException {
        List<JSONObject> all = objects("runs");
        all.sort((a, b) -> Long.compare(b.optLong("id"), a.optLong("id")));
        JSONArray out = new JSONArray();
        for (JSONObject r : all) {
            if (out.length() >= limit) break;
            if (eventId != null && (r.isNull("trigger_event_id") || r.optLong("trigger_event_id") != eventId)) continue;
            JSONObject s = copy(r);
            s.remove("steps");
            out.put(s);
        }
        return out;
    }

    private JSONObject newRun(String ruleId, String kind, Object eventId, Object subject, int depth, Object parent) throws JSONException {
        JSONObject rule = findOrNull("rules", "id", ruleId);
        long id = 1;
        for (JSONObject r : objects("runs")) id = Math.max(id, r.optLong("id") + 1);
        JSONObject run = new JSONObject().put("id", id).put("rule_id", ruleId).put("status", "queued")
            .put("trigger_kind", kind).put("subject_uri", subject).put("duration_ms", JSONObject.NULL)
            .put("error", JSONObject.NULL).put("queued_at", now()).put("finished_at", JSONObject.NULL)
            .put("chain_depth", depth).put("trigger_event_id", eventId)
            .put("rule_version", rule == null ? 0 : rule.optInt("version", 1)).put("parent_run_id", parent)
            .put("steps", new JSONArray());
        list("runs").put(run);
        if (rule != null && !kind.equals("dry_run")) {
            JSONObject stats = rule.optJSONObject("stats");
            if (stats == null) rule.put("stats", stats = new JSONObject().put("runs", 0).put("failures", 0));
            stats.put("runs", stats.optInt("runs") + 1);
        }
        return run;
    }

    private JSONObject retry(JSONObject old, String fromStepText) throws JSONException {
        JSONArray oldSteps = old.optJSONArray("steps") == null ? new JSONArray() : old.optJSONArray("steps");
        Integer from = null;
        if (fromStepText != null) {
            from = intParam(Map.of("from_step", fromStepText), "from_step", 0);
            if (from < 0 || from >= Math.max(oldSteps.length(), 1)) throw new ApiError(400, "from_step out of range: " + from);
        }
        JSONObject run = newRun(old.optString("rule_id"), "retry", old.opt("trigger_event_id"), old.opt("subject_uri"),
            old.optInt("chain_depth"), old.optLong("id"));
        if (from != null) {
            run.put("retry_from_step", from);
            // Steps before the restart point are carried over from the old run as they were.
            for (int i = 0; i < oldSteps.length(); i++) {
                JSONObject st = oldSteps.optJSONObject(i);
                if (st != null && st.optInt("idx", i) < from) run.getJSONArray("steps").put(copy(st));
            }
        }
        return run;
    }

    private static boolean matches(JSONObject rule, JSONObject event) throws JSONException {
        JSONObject trig = rule.optJSONObject("trigger");
        JSONArray ms = trig == null ? null : trig.optJSONArray("matches");
        for (int i = 0; ms != null && i < ms.length(); i++) {
            JSONObject m = ms.optJSONObject(i);
            if (m == null || !m.optString("app").equals(event.optString("app"))) continue;
            String t = m.optString("type");
            if (t.isEmpty() || t.equals("*") || t.equals(event.optString("type"))) return true;
        }
        return false;
    }

    private JSONArray events(Map<String, String> q) throws JSONException {
        String app = q.getOrDefault("app", ""), type = q.getOrDefault("type", "");
        int limit = intParam(q, "limit", 50);
        List<JSONObject> all = objects("events");
        all.sort((a, b) -> Long.compare(b.optLong("id"), a.optLong("id")));
        JSONArray out = new JSONArray();
        for (JSONObject e : all) {
            if (out.length() >= limit) break;
            if (!app.isBlank() && !e.optString("app").equals(app)) continue;
            if (!type.isBlank() && !e.optString("type").equals(type)) continue;
            JSONObject h = new JSONObject();
            for (String k : new String[] {"id", "app", "type", "uri", "actor", "ts", "received_at"}) h.put(k, e.opt(k));
            out.put(h);
        }
        return out;
    }

    private JSONObject replay(JSONObject event, JSONObject body) throws JSONException {
        String ruleId = body.optString("rule_id").trim();
        if (ruleId.isEmpty() && !event.isNull("via_rule")) ruleId = event.optString("via_rule");
        if (ruleId.isEmpty()) {
            for (JSONObject r : objects("rules")) if (matches(r, event)) { ruleId = r.optString("id"); break; }
        }
        if (ruleId.isEmpty()) throw new ApiError(400, "no rule matches this event; choose a rule to replay into");
        find("rules", "id", ruleId, "rule");
        boolean dry = body.optBoolean("dry_run");
        JSONObject run = newRun(ruleId, dry ? "dry_run" : "replay", event.optLong("id"), event.opt("uri"), 0, JSONObject.NULL);
        return new JSONObject().put("replayed_into", run.optLong("id"));
    }

    // ---- connections, secrets, templates ----

    private JSONObject createConnection(JSONObject body, JSONObject user) throws JSONException {
        String connectorId = body.optString("connector").trim();
        String name = body.optString("name").trim();
        if (connectorId.isEmpty()) throw new ApiError(400, "connector is required");
        JSONObject connector = findOrNull("connectors", "id", connectorId);
        if (connector == null) throw new ApiError(400, "unknown connector: " + connectorId);
        if (name.isEmpty()) throw new ApiError(400, "name is required");
        for (JSONObject c : objects("connections"))
            if (c.optString("connector").equals(connectorId) && c.optString("name").equals(name))
                throw new ApiError(409, "a " + connectorId + " connection named '" + name + "' already exists");
        JSONObject config = body.optJSONObject("config") == null ? new JSONObject() : copy(body.optJSONObject("config"));
        JSONObject meta = new JSONObject();
        JSONObject conn = connector.optJSONObject("connection");
        JSONArray fields = conn == null ? null : conn.optJSONArray("fields");
        List<String> known = new ArrayList<>();
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject f = fields.optJSONObject(i);
            if (f == null) continue;
            String k = f.optString("key");
            known.add(k);
            Object v = config.opt(k);
            if (v == null || v == JSONObject.NULL || v.toString().isEmpty()) v = f.opt("default");
            if (v == null || v == JSONObject.NULL || v.toString().isEmpty()) continue;
            config.put(k, v);
            // Secret values are never echoed back: the meta only says that one is set.
            meta.put(k, f.optBoolean("secret") ? "********" : v);
        }
        for (String k : config.keySet()) if (!known.contains(k)) meta.put(k, config.opt(k));
        String id = "conn-" + nextNumber("connections", "conn-");
        JSONObject c = new JSONObject().put("id", id).put("connector", connectorId).put("name", name)
            .put("config_meta", meta).put("created_by", user.optString("email")).put("updated_at", now());
        list("connections").put(c);
        return c;
    }

    private JSONObject putSecret(String key, JSONObject body) throws JSONException {
        if (key.isBlank()) throw new ApiError(400, "key is required");
        if (!(body.opt("value") instanceof String)) throw new ApiError(400, "value is required");
        JSONObject s = findOrNull("secrets", "key", key);
        if (s == null) list("secrets").put(s = new JSONObject().put("key", key));
        s.put("value", body.optString("value")).put("updated_at", now());
        return new JSONObject().put("key", key).put("updated_at", s.opt("updated_at"));
    }

    private JSONObject templateInfo(JSONObject t) throws JSONException {
        JSONArray required = t.optJSONArray("required_connectors") == null ? new JSONArray() : t.optJSONArray("required_connectors");
        JSONArray missing = new JSONArray();
        boolean installable = true;
        for (int i = 0; i < required.length(); i++) {
            String c = required.optString(i);
            if (findOrNull("connectors", "id", c) == null) installable = false;
            if (findOrNull("connections", "connector", c) == null) missing.put(c);
        }
        return new JSONObject().put("slug", t.optString("slug")).put("title", t.optString("title"))
            .put("description", t.opt("description")).put("category", t.optString("category", "general"))
            .put("required_connectors", required).put("missing_connectors", missing).put("installable", installable);
    }

    private JSONObject install(JSONObject t, JSONObject user) throws JSONException {
        JSONObject info = templateInfo(t);
        if (!info.optBoolean("installable")) throw new ApiError(400, "template needs a connector this server does not have");
        JSONObject rule = new JSONObject().put("id", "rule-" + nextNumber("rules", "rule-")).put("name", t.optString("title"))
            .put("description", t.opt("description")).put("enabled", false).put("state", "ok").put("version", 1)
            .put("owner_email", user.optString("email")).put("labels", new JSONArray().put("template:" + t.optString("slug")))
            .put("scope", new JSONObject().put("apps", new JSONArray()).put("projects", new JSONArray()))
            .put("updated_at", now()).put("stats", new JSONObject().put("runs", 0).put("failures", 0))
            .put("trigger", t.optJSONObject("trigger") == null ? new JSONObject().put("kind", "manual") : copy(t.optJSONObject("trigger")))
            .put("definition", new JSONArray(t.optJSONArray("definition") == null ? "[]" : t.optJSONArray("definition").toString()));
        list("rules").put(rule);
        return new JSONObject().put("rule", rule).put("missing_connectors", info.get("missing_connectors"));
    }
}
