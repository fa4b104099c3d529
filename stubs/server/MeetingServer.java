/*
 * Stand-in for the app's backend (not the real server): one small HTTP server, in memory, serving the
 * endpoints that api.service.MeetingService declares, the UCloud upload calls and the chat calls of the
 * com.hyphenate replacement. Reference data (cities, meeting types, sign-up fields, work-sheet templates)
 * comes from data.json beside it. Start: java server.MeetingServer [port] (default 8080).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class MeetingServer {

    /** One endpoint: answers a request with the object to send back as JSON (or raw bytes). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A parsed request: query and form parameters, the raw body and the caller (by its token). */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public final Store.User user;
        public final Map<String, String> headers = new HashMap<>();

        Request(String method, String path, byte[] body, Store.User user) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.user = user;
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        public long getLong(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        }
    }

    /** Raw bytes answered as they are (downloads, uploaded files); no bytes answer 204 No Content. */
    public static class Bytes {
        final byte[] data;
        final String type;

        public Bytes(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /** A refusal answered with an HTTP error status and this JSON body (UFile answers so). */
    public static class Refused {
        final int code;
        final Object answer;

        public Refused(int code, Object answer) {
            this.code = code;
            this.answer = answer;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    public final ChatStore chat;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    public MeetingServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        chat = ChatRoutes.register(this);
        AccountRoutes.register(this);
        ReferenceRoutes.register(this);
        UploadRoutes.register(this);
        ConferenceRoutes.register(this);
        SheetRoutes.register(this);
        GuestRoutes.register(this);
        ManageRoutes.register(this);
        GroupRoutes.register(this);
        NoticeRoutes.register(this);
        OrderRoutes.register(this);
        AccountMoneyRoutes.register(this);
        ParticipantRoutes.register(this);
        CommentRoutes.register(this);
        CollectionRoutes.register(this);
        ProfileRoutes.register(this);
        FeedbackRoutes.register(this);
        SignUpRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public int start() {
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at, e.g. http://localhost:8080/ */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public static JsonObject ok(String info) {
        return answer(1, info);
    }

    public static JsonObject fail(String info) {
        return answer(0, info);
    }

    private static JsonObject answer(int status, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        return o;
    }

    /** An answer with one more member, the object turned into JSON. */
    public static JsonObject ok(String info, String name, Object value) {
        JsonObject o = ok(info);
        o.add(name, GSON.toJsonTree(value));
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Request request = new Request(exchange.getRequestMethod(), path, body,
                store.userByToken(exchange.getRequestHeaders().getFirst("token")));
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), request.params);
        }
        Route route = routes.get(path);
        if (route == null) {
            int slash = path.lastIndexOf('/');
            route = slash > 0 ? routes.get(path.substring(0, slash + 1) + "*") : null;
        }
        int code = 200;
        byte[] out;
        String outType = "application/json; charset=utf-8";
        try {
            Object result = route == null ? null : route.handle(request);
            if (result == null) {
                code = 404;
                out = GSON.toJson(fail("not found: " + path)).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof Bytes) {
                out = ((Bytes) result).data;
                outType = ((Bytes) result).type;
                code = out.length == 0 ? 204 : code;
            } else if (result instanceof Refused) {
                code = ((Refused) result).code;
                out = GSON.toJson(((Refused) result).answer).getBytes(StandardCharsets.UTF_8);
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", outType);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(key, value);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        MeetingServer server = new MeetingServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("meeting server on " + server.baseUrl());
    }
}
