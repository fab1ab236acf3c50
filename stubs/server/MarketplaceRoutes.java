// Part of the stand-in for the app's own backend (see RayServer): the marketplace's units (with their
// "buildings") and filters, and the domain features' forms, sent into "form_submissions".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            boolean known = false;
            for (JsonElement feature : data.getAsJsonObject("session").getAsJsonObject("domain").getAsJsonArray("features")) {
                known |= feature.getAsJsonObject().get("id").getAsInt() == featureId;
            }
            if (!known) return RayServer.Reply.notFound();
            JsonArray submissions = data.getAsJsonArray("form_submissions");
            JsonObject submission = new JsonObject();
            submission.addProperty("id", submissions.size() + 1);
            submission.addProperty("featureId", featureId);
            submission.add("fields", request.body.getAsJsonArray("fields"));
            submissions.add(submission);
            return RayServer.Reply.ok(submission);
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
