// Part of the server stand-in (see RayServer): the coworking calls (resources, bookmarks, bookings,
// sub-resources, contacts) and the saved cards, over the "coworking" data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class CoworkingRoutes {
    private static final String API = "/api/v1/";
    private static final int PAGE_SIZE = 10;

    private CoworkingRoutes() {
    }

    static void register(RayServer server) {
        JsonObject data = server.data.getAsJsonObject("coworking");
        JsonArray resources = data.getAsJsonArray("resources");
        JsonArray bookings = data.getAsJsonArray("bookings");
        JsonArray cards = data.getAsJsonArray("cards");

        server.route("GET", API + "coworking/resources", request -> {
            int location = Integer.parseInt(request.query("location_id", "0"));
            return RayServer.Reply.ok(page(resources, request, resource ->
                    resource.getAsJsonObject("category").getAsJsonObject("location").get("id").getAsInt() == location));
        });
        server.route("POST", API + "coworking/resources/(\\d+)/bookmark", request -> bookmark(resources, request.pathInt(1), true));
        server.route("DELETE", API + "coworking/resources/(\\d+)/bookmark", request -> bookmark(resources, request.pathInt(1), false));
        server.route("GET", API + "coworking/resources/(\\d+)/sub-resources", request -> {
            JsonObject resource = byId(resources, request.pathInt(1));
            if (resource == null) return RayServer.Reply.notFound();
            return RayServer.Reply.ok(page(resource.getAsJsonArray("subResources"), request, item -> true));
        });
        server.route("GET", API + "coworking/bookings", request -> {
            boolean upcoming = Boolean.parseBoolean(request.query("upcoming", "true"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : bookings) {
                int status = element.getAsJsonObject().get("status").getAsInt();
                // pending and active bookings are upcoming; cancelled and completed ones are past
                if ((status <= 2) == upcoming) mine.add(withResource(resources, element.getAsJsonObject()));
            }
            Comparator<JsonObject> byStart = Comparator.comparing(booking -> booking.get("startTime").getAsString());
            mine.sort(Boolean.parseBoolean(request.query("sort_desc", "false")) ? byStart.reversed() : byStart);
            JsonArray sorted = new JsonArray();
            mine.forEach(sorted::add);
            return RayServer.Reply.ok(page(sorted, request, item -> true));
        });
        server.route("PUT", API + "coworking/bookings/(\\d+)/cancel", request -> {
            JsonObject booking = byId(bookings, request.pathInt(1));
            if (booking == null) return RayServer.Reply.notFound();
            if (booking.get("status").getAsInt() > 2) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "This booking can no longer be cancelled");
                error.addProperty("code", 409);
                return new RayServer.Reply(409, error.toString());
            }
            booking.addProperty("status", 3);
            return RayServer.Reply.ok(withResource(resources, booking));
        });
        server.route("GET", API + "coworking/contacts", request -> {
            String search = request.query("search", "").toLowerCase();
            int perPage = Integer.parseInt(request.query("per_page", String.valueOf(PAGE_SIZE)));
            return RayServer.Reply.ok(page(data.getAsJsonArray("contacts"), Integer.parseInt(request.query("page", "1")), perPage,
                    contact -> contact.get("email").getAsString().toLowerCase().contains(search)));
        });
        server.route("GET", API + "cards", request -> RayServer.Reply.ok(cards));
        server.route("POST", API + "cards", request -> {
            String number = request.body.has("number") ? request.body.get("number").getAsString() : "";
            String expiry = request.body.has("expiry") ? request.body.get("expiry").getAsString() : "";
            String cvc = request.body.has("cvc") ? request.body.get("cvc").getAsString() : "";
            if (!number.matches("\\d{12,19}") || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}") || !cvc.matches("\\d{3,4}")) {
                return RayServer.Reply.error(400, "Invalid card");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", "card_" + (cards.size() + 1));
            card.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Card");
            card.addProperty("last4", number.substring(number.length() - 4));
            // the newest card comes first
            JsonArray all = new JsonArray();
            all.add(card);
            all.addAll(cards);
            while (cards.size() > 0) cards.remove(0);
            cards.addAll(all);
            return RayServer.Reply.ok(card);
        });
    }

    private static RayServer.Reply bookmark(JsonArray resources, int id, boolean bookmarked) {
        JsonObject resource = byId(resources, id);
        if (resource == null) return RayServer.Reply.notFound();
        resource.addProperty("isBookmarked", bookmarked);
        return RayServer.Reply.ok(resource);
    }

    /** A booking as the app reads it: its resource embedded. */
    private static JsonObject withResource(JsonArray resources, JsonObject booking) {
        JsonObject answer = booking.deepCopy();
        answer.add("resource", byId(resources, booking.get("resourceId").getAsInt()));
        return answer;
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray page(JsonArray items, RayServer.Request request, Predicate<JsonObject> filter) {
        return page(items, Integer.parseInt(request.query("page", "1")), PAGE_SIZE, filter);
    }

    /** The page-th (from 1) run of size items that pass the filter. */
    private static JsonArray page(JsonArray items, int page, int size, Predicate<JsonObject> filter) {
        JsonArray answer = new JsonArray();
        int skip = (page - 1) * size;
        for (JsonElement item : items) {
            if (!filter.test(item.getAsJsonObject())) continue;
            if (skip-- > 0) continue;
            if (answer.size() == size) break;
            answer.add(item);
        }
        return answer;
    }
}
