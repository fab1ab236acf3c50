// Part of the stand-in for the app's own backend (see RayServer): the visitor-management calls over the
// "visits" and "visit_settings" that it holds; the user's saved visitors and vehicles are those of the visits.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class VisitorRoutes {
    static final int PAGE_SIZE = 5;
    private static final int UPCOMING = 1, CANCELLED = 2;

    static void register(RayServer server) {
        JsonObject data = server.data;
        // upcoming visits, or past and cancelled ones (history=true), newest first, whose visitor
        // names or plate numbers contain the search text
        server.route("GET", "/api/v1/visits", request -> {
            boolean history = Boolean.parseBoolean(request.query("history", "false"));
            String search = request.query("search", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(request.query("page", "1"));
            JsonArray visits = data.getAsJsonArray("visits");
            JsonArray matching = new JsonArray();
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject visit = visits.get(i).getAsJsonObject();
                if ((visit.get("status").getAsInt() != UPCOMING) == history && searchText(visit).contains(search)) matching.add(visit);
            }
            return RayServer.Reply.ok(RayServer.page(matching, page, PAGE_SIZE));
        });
        server.route("GET", "/api/v1/visits/settings", request -> RayServer.Reply.ok(data.getAsJsonObject("visit_settings")));
        server.route("GET", "/api/v1/visits/visitors", request -> RayServer.Reply.ok(saved(data, "visitors")));
        server.route("GET", "/api/v1/visits/vehicles", request -> RayServer.Reply.ok(saved(data, "vehicles")));
        server.route("GET", "/api/v1/visits/(\\d+)", request -> {
            JsonObject visit = visit(data, request.pathInt(1));
            return visit == null ? RayServer.Reply.notFound() : RayServer.Reply.ok(visit);
        });
        server.route("POST", "/api/v1/visits", request -> {
            JsonArray visits = data.getAsJsonArray("visits");
            int id = nextId(visits);
            JsonObject visit = new JsonObject();
            visit.addProperty("id", id);
            visit.addProperty("status", UPCOMING);
            visit.addProperty("qrCode", "VISIT-" + id);
            RayServer.Reply refused = fill(data, visit, request.body);
            if (refused != null) return refused;
            visits.add(visit);
            return RayServer.Reply.ok(visit);
        });
        server.route("POST", "/api/v1/visits/(\\d+)", request -> {
            JsonObject visit = visit(data, request.pathInt(1));
            if (visit == null) return RayServer.Reply.notFound();
            if (visit.get("status").getAsInt() != UPCOMING) return RayServer.Reply.error(400, "The visit is not upcoming");
            RayServer.Reply refused = fill(data, visit, request.body);
            return refused != null ? refused : RayServer.Reply.ok(visit);
        });
        server.route("POST", "/api/v1/visits/(\\d+)/cancel", request -> {
            JsonObject visit = visit(data, request.pathInt(1));
            if (visit == null) return RayServer.Reply.notFound();
            if (visit.get("status").getAsInt() != UPCOMING) return RayServer.Reply.error(400, "The visit is not upcoming");
            visit.addProperty("status", CANCELLED);
            return RayServer.Reply.ok(visit);
        });
    }

    private static JsonObject visit(JsonObject data, int id) {
        for (JsonElement visit : data.getAsJsonArray("visits")) {
            if (visit.getAsJsonObject().get("id").getAsInt() == id) return visit.getAsJsonObject();
        }
        return null;
    }

    private static String searchText(JsonObject visit) {
        StringBuilder text = new StringBuilder();
        for (JsonElement visitor : visit.getAsJsonArray("visitors")) text.append(visitor.getAsJsonObject().get("name").getAsString()).append('\n');
        for (JsonElement vehicle : visit.getAsJsonArray("vehicles")) text.append(vehicle.getAsJsonObject().get("plateNumber").getAsString()).append('\n');
        return text.toString().toLowerCase(Locale.ROOT);
    }

    /** Takes the day, visitors and vehicles sent; new visitors and vehicles (id 0) get their ids. */
    private static RayServer.Reply fill(JsonObject data, JsonObject visit, JsonObject sent) {
        String date = sent.has("date") ? sent.get("date").getAsString().trim() : "";
        JsonArray visitors = sent.has("visitors") ? sent.getAsJsonArray("visitors").deepCopy() : new JsonArray();
        JsonArray vehicles = sent.has("vehicles") ? sent.getAsJsonArray("vehicles").deepCopy() : new JsonArray();
        if (date.isEmpty() || visitors.size() == 0) return RayServer.Reply.error(400, "A visit needs a date and a visitor");
        giveIds(visitors, nextId(saved(data, "visitors")));
        giveIds(vehicles, nextId(saved(data, "vehicles")));
        visit.addProperty("date", date);
        visit.add("visitors", visitors);
        visit.add("vehicles", vehicles);
        return null;
    }

    private static void giveIds(JsonArray items, int nextId) {
        for (JsonElement item : items) {
            JsonObject it = item.getAsJsonObject();
            if (!it.has("id") || it.get("id").getAsInt() == 0) it.addProperty("id", nextId++);
        }
    }

    /** The visitors (or vehicles) of all visits, each once. */
    private static JsonArray saved(JsonObject data, String key) {
        JsonArray saved = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (JsonElement visit : data.getAsJsonArray("visits")) {
            for (JsonElement item : visit.getAsJsonObject().getAsJsonArray(key)) {
                if (seen.add(item.getAsJsonObject().get("id").getAsInt())) saved.add(item);
            }
        }
        return saved;
    }

    private static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement item : items) id = Math.max(id, item.getAsJsonObject().get("id").getAsInt());
        return id + 1;
    }
}
