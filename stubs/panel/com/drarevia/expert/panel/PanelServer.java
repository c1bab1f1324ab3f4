/*
 * Stand-in for the VPN provider's panel, the server the app reaches at MainActivity.url() through
 * ApiInterface (which documents the JSON API). It runs on loopback with real state: the tokens it
 * issued, the subscription codes a caller added with addCode (it knows none at start), and the usage
 * count of each server, which picks raise and stops lower. The server list and the two auto servers
 * come from stubs/panel/servers.json (read from the project folder); "{port}" in it becomes this
 * server's port, so links and images point at this machine.
 */
package com.drarevia.expert.panel;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PanelServer implements AutoCloseable {
    public static final String ACTIVATED = "اشتراک شما فعال شد";
    public static final String ACTIVATED_RU = "Ваша подписка активирована";
    public static final String WRONG_CODE = "کد وارد شده نامعتبر است";
    public static final String WRONG_CODE_RU = "Неверный код";
    public static final String EXPIRED = "اشتراک شما به پایان رسیده است";
    public static final String EXPIRED_RU = "Срок вашей подписки истёк";
    public static final String DISABLED = "اشتراک شما غیرفعال شده است";
    public static final String DISABLED_RU = "Ваша подписка отключена";
    /** A server's usage count when it is full. */
    public static final int FULL = 400;

    private record Reply(int status, JsonElement body) {}

    private final HttpServer http;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** Days per code: above 0 active, 0 expired, -1 disabled. */
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /** The server each code is using. */
    private final Map<String, Integer> inUse = new HashMap<>();
    private final Map<Integer, JsonObject> byId = new HashMap<>();
    private final JsonArray servers;
    private final JsonArray auto;
    /** Base URL of the API, ending in "/". */
    public final String url;

    private PanelServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String realPort = String.valueOf(http.getAddress().getPort());
        String data = Files.readString(Path.of("stubs/panel/servers.json")).replace("{port}", realPort);
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        servers = json.getAsJsonArray("servers");
        auto = json.getAsJsonArray("auto");
        for (JsonArray list : new JsonArray[] {servers, auto}) {
            for (JsonElement e : list) byId.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        url = "http://127.0.0.1:" + realPort + "/api/";
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** Starts the panel on [port] of 127.0.0.1; 0 takes a free port. */
    public static PanelServer start(int port) throws IOException {
        return new PanelServer(port);
    }

    /** Sells a subscription: [days] above 0 active, 0 expired, -1 disabled. */
    public void addCode(String code, int days) {
        codes.put(code, days);
    }

    /** The usage count of the server (or auto server) [id]. */
    public synchronized int count(int id) {
        return byId.get(id).get("count_use_server").getAsInt();
    }

    /** Whether [token] is one this panel issued. */
    public boolean issued(String token) {
        return tokens.contains(token);
    }

    public int tokensIssued() {
        return tokens.size();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String op = ex.getRequestURI().getPath().substring("/api/".length());
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Reply r = op.equals("token") ? token()
                : !tokens.contains(String.valueOf(token)) ? new Reply(401, message("unknown token", "unknown token"))
                : answer(op, p);
            byte[] body = new GsonBuilder().disableHtmlEscaping().create().toJson(r.body()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.status(), body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private synchronized Reply answer(String op, Map<String, String> p) {
        String code = p.getOrDefault("code", "");
        Integer days = codes.get(code);
        switch (op) {
            case "check":
                if (days == null) return new Reply(404, message(WRONG_CODE, WRONG_CODE_RU));
                if (days < 0) return new Reply(403, message(DISABLED, DISABLED_RU));
                JsonObject ok = message(ACTIVATED, ACTIVATED_RU);
                ok.addProperty("link", auto.get(0).getAsJsonObject().get("link").getAsString());
                return new Reply(200, ok);
            case "days":
                if (days != null && days > 0) return days(200, days, "active", null, null);
                if (days == null) return days(404, 0, "unknown", WRONG_CODE, WRONG_CODE_RU);
                return days < 0 ? days(403, -1, "disabled", DISABLED, DISABLED_RU) : days(403, 0, "expired", EXPIRED, EXPIRED_RU);
            case "servers":
                return new Reply(200, servers.deepCopy());
            case "auto":
                return new Reply(200, auto.get("1".equals(p.get("type")) ? 1 : 0).deepCopy());
            case "auto-links":
                return new Reply(200, auto.deepCopy());
            case "pick":
                JsonObject server = byId.get(parseId(p.get("server")));
                if (days == null || server == null) return new Reply(404, message(WRONG_CODE, WRONG_CODE_RU));
                Integer before = inUse.put(code, server.get("id").getAsInt());
                if (before != null) add(byId.get(before), -1);
                add(server, 1);
                return new Reply(200, server.deepCopy());
            case "stop":
                Integer used = inUse.remove(code);
                if (used != null) add(byId.get(used), -1);
                return new Reply(200, new JsonObject());
            default:
                return new Reply(404, message("no such call", "no such call"));
        }
    }

    private static void add(JsonObject server, int delta) {
        int count = server.get("count_use_server").getAsInt() + delta;
        server.addProperty("count_use_server", Math.max(0, Math.min(FULL, count)));
    }

    private Reply token() {
        String t = UUID.randomUUID().toString();
        tokens.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        return new Reply(200, o);
    }

    private static Reply days(int status, int days, String state, String fa, String ru) {
        JsonObject o = fa == null ? new JsonObject() : message(fa, ru);
        o.addProperty("days", days);
        o.addProperty("status", state);
        return new Reply(status, o);
    }

    private static JsonObject message(String fa, String ru) {
        JsonObject o = new JsonObject();
        o.addProperty("message", fa);
        o.addProperty("message_ru", ru);
        return o;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(String.valueOf(id));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Query and form parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> out = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
