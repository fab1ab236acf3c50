// Stands in for the app's own backend, which cannot be had: a small HTTP server on the JDK's
// com.sun.net.httpserver that holds its data in memory, loaded from a JSON file (stubs/server/data.json),
// and serves the calls the app's API classes make, doing the work for real.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RayServer {

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static class Request {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        Matcher path;

        Request(String method) {
            this.method = method;
        }

        public String path(int group) {
            return path.group(group);
        }

        public int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        public String query(String key, String fallback) {
            return query.getOrDefault(key, fallback);
        }
    }

    public static class Reply {
        final int code;
        final String json;

        Reply(int code, String json) {
            this.code = code;
            this.json = json;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body.toString());
        }

        public static Reply error(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(code, body.toString());
        }

        public static Reply notFound() {
            return error(404, "Not found");
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;
        final boolean open;

        Route(String method, Pattern path, Handler handler, boolean open) {
            this.method = method;
            this.path = path;
            this.handler = handler;
            this.open = open;
        }
    }

    private static final String SIGN_IN = "/api/v1/auth/sign-in";

    /** What the server holds; each area reads and changes its part. */
    public final JsonObject data;
    private final Set<String> tokens = new HashSet<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public RayServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        openRoute("POST", SIGN_IN, request -> signIn());
        MarketplaceRoutes.register(this);
        DuesRoutes.register(this);
        VisitorRoutes.register(this);
        TripBookingRoutes.register(this);
        LeaseRoutes.register(this);
        MoreRoutes.register(this);
        CoworkingRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on a free loopback port. */
    public static RayServer start(String dataFile) throws IOException {
        return new RayServer(dataFile, 0);
    }

    public String getUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler, false));
    }

    /** A route called without the session token (its handler checks what the call carries). */
    public void openRoute(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler, true));
    }

    /** The page-th (from 1) run of size items, with currentPage and hasMore. */
    public static JsonObject page(JsonArray matching, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, matching.size()); i++) items.add(matching.get(i));
        JsonObject body = new JsonObject();
        body.add("items", items);
        body.addProperty("currentPage", page);
        body.addProperty("hasMore", page * size < matching.size());
        return body;
    }

    /** Hands over a session: a new token, the user and the active domain. */
    private Reply signIn() {
        JsonObject session = data.getAsJsonObject("session").deepCopy();
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        session.addProperty("token", token);
        return Reply.ok(session);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = Reply.error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod());
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                request.query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isEmpty()) request.body = JsonParser.parseString(body).getAsJsonObject();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.path = matcher;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!route.open && (auth == null || !tokens.contains(auth.replace("Bearer ", "")))) return Reply.error(401, "Invalid session");
            return route.handler.handle(request);
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.notFound();
    }

    /** Runs the server on the given port (0: a free one) until the process ends. */
    public static void main(String[] args) throws IOException {
        RayServer server = new RayServer(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.getUrl());
    }
}
