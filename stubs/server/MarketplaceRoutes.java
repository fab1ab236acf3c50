// Part of the stand-in for the app's own backend (see RayServer): the marketplace's units (with their
// "buildings") and filters, and the domain features' forms, sent into "form_submissions" and read back
// by the user who sent them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MarketplaceRoutes {
    static final int PAGE_SIZE = 5;

    static void register(RayServer server) {
        JsonObject data = server.data;
        server.route("GET", "/api/v1/marketplace/units", request -> {
            int page = Integer.parseInt(request.query("page", "1"));
            String search = request.query("search", "").toLowerCase(Locale.ROOT);
            JsonArray matching = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("marketplace_units")) {
                JsonObject unit = withBuilding(data, element.getAsJsonObject());
                String building = unit.has("building") ? unit.getAsJsonObject("building").get("name").getAsString() : "";
                boolean matches = (unit.get("name").getAsString() + " " + building).toLowerCase(Locale.ROOT).contains(search);
                // every other parameter is a filter: the unit's field of that name has the chosen value
                for (Map.Entry<String, String> filter : request.query.entrySet()) {
                    if (filter.getKey().equals("page") || filter.getKey().equals("search")) continue;
                    JsonElement value = unit.get(filter.getKey());
                    matches &= value != null && !value.isJsonNull() && value.getAsString().equals(filter.getValue());
                }
                if (matches) matching.add(unit);
            }
            return RayServer.Reply.ok(RayServer.page(matching, page, PAGE_SIZE));
        });
        server.route("GET", "/api/v1/marketplace/filters", request -> RayServer.Reply.ok(data.getAsJsonObject("marketplace_filters")));
        server.route("POST", "/api/v1/forms/(\\d+)/submissions", request -> {
            int featureId = request.pathInt(1);
            JsonObject session = data.getAsJsonObject("session");
            JsonObject known = null;
            for (JsonElement feature : session.getAsJsonObject("domain").getAsJsonArray("features")) {
                if (feature.getAsJsonObject().get("id").getAsInt() == featureId) known = feature.getAsJsonObject();
            }
            if (known == null) return RayServer.Reply.notFound();
            // stored in the shape the app reads a submitted form in: its first field is its title
            JsonArray submissions = data.getAsJsonArray("form_submissions");
            JsonArray fields = request.body.getAsJsonArray("fields");
            JsonObject submission = new JsonObject();
            submission.addProperty("id", submissions.size() + 1);
            submission.addProperty("user_id", session.getAsJsonObject("user").get("id").getAsInt());
            submission.addProperty("task_time", System.currentTimeMillis());
            submission.addProperty("task_title", fields.get(0).getAsString());
            submission.addProperty("status", "Pending");
            JsonObject form = new JsonObject();
            form.addProperty("id", featureId);
            JsonObject category = new JsonObject();
            category.add("name", known.get("display_name"));
            form.add("category", category);
            submission.add("form", form);
            submission.add("fields", fields);
            submissions.add(submission);
            return RayServer.Reply.ok(submission);
        });
        // the signed-in user's submissions of the features asked for
        server.route("GET", "/api/v1/forms/submissions", request -> {
            int userId = data.getAsJsonObject("session").getAsJsonObject("user").get("id").getAsInt();
            List<String> features = Arrays.asList(request.query("features", "").split(","));
            JsonArray mine = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("form_submissions")) {
                JsonObject submission = element.getAsJsonObject();
                if (submission.get("user_id").getAsInt() == userId
                        && features.contains(submission.getAsJsonObject("form").get("id").getAsString())) mine.add(submission);
            }
            JsonObject answer = new JsonObject();
            answer.add("submissions", mine);
            return RayServer.Reply.ok(answer);
        });
    }

    /** The unit with its building in place of the building's id. */
    private static JsonObject withBuilding(JsonObject data, JsonObject unit) {
        JsonObject answer = unit.deepCopy();
        for (JsonElement building : data.getAsJsonArray("buildings")) {
            if (unit.has("buildingId") && building.getAsJsonObject().get("id").getAsInt() == unit.get("buildingId").getAsInt()) {
                answer.add("building", building);
            }
        }
        return answer;
    }
}
