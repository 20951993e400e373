// Stand-in for the app's HTTP backend (a server, not rebuilt): one small server on 127.0.0.1 that
// answers the endpoints the app's jobs call, from the data it holds and what requests send.
package com.mirovik.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torbeno.libcommon.api.BackendHost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every reply is the envelope the app reads, {"code": 1, "message": "...", "data": ...}, with the
 * same values under "status" and "info" for the clients that read those names. Paths are matched
 * without regard to case, as the app writes them in both.
 */
public final class Backend {

    public static final int SUCCESS = 1;

    /** One endpoint: the data of a success, or a Refusal. */
    public interface Handler {
        Object handle(Call call) throws Refusal;
    }

    /** A failure reply with the code and message the app shows. */
    public static final class Refusal extends Exception {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a request sent: query, form or JSON fields, and the token header. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final String token;

        Call(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String require(String name, String message) throws Refusal {
            String value = get(name);
            if (value.isEmpty()) {
                throw new Refusal(0, message);
            }
            return value;
        }
    }

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    final Store store = new Store();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        Accounts.register(this);
        Social.register(this);
        Catalog.register(this);
        Rooms.register(this, Lobby.register(this));
        Games.register(this);
        Dice.register(this);
        Me.register(this);
        AppMe.register(this);
        OldRoom.register(this);
    }

    /** Starts the stand-in and points the app's clients at it through BackendHost's setting. */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            running.server.start();
        }
        System.setProperty(BackendHost.SETTING, running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    void on(String path, Handler handler) {
        handlers.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** An endpoint two parts answer alike; the first registered keeps it. */
    void onIfAbsent(String path, Handler handler) {
        handlers.putIfAbsent(path.toLowerCase(Locale.ROOT), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(exchange.getRequestBody());
        if ("PUT".equals(exchange.getRequestMethod()) || store.media.containsKey(path)) {
            media(exchange, path, raw);
            return;
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.get("token");
        }
        JsonObject reply = new JsonObject();
        Handler handler = handlers.get(path.toLowerCase(Locale.ROOT));
        // a path that ends in an id ({roomId}) goes to the handler registered for its prefix plus "/*"
        for (String prefix = path.toLowerCase(Locale.ROOT); handler == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = handlers.get(prefix + "/*");
        }
        int status = 200;
        try {
            if (handler == null) {
                status = 404;
                throw new Refusal(0, "接口不存在: " + path);
            }
            Object data = handler.handle(new Call(path, params, token == null ? "" : token));
            envelope(reply, SUCCESS, "success");
            reply.add("data", gson.toJsonTree(data));
        } catch (Refusal refusal) {
            envelope(reply, refusal.code, refusal.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Files put by the app's uploads, read back from the same path. */
    private void media(HttpExchange exchange, String path, byte[] raw) throws IOException {
        byte[] out = new byte[0];
        if ("PUT".equals(exchange.getRequestMethod())) {
            store.media.put(path, raw);
        } else {
            out = store.media.get(path);
        }
        exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void envelope(JsonObject reply, int code, String message) {
        reply.addProperty("code", code);
        reply.addProperty("status", code);
        reply.addProperty("message", message);
        reply.addProperty("info", message);
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
