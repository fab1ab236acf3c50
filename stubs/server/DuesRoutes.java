// Part of the server stand-in (see RayServer): paying a due with a saved card, over the "dues" data.
// Charging the card is the payment gateway's answer, a billing service: "gateway_answer" says what it
// answers, "decline" unless a test sets "approve", "card_code" (398: the card's security code is
// needed) or "3ds" (399: the order to authenticate with 3-D Secure, kept in "orders").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DuesRoutes {

    private DuesRoutes() {
    }

    static void register(RayServer server) {
        JsonObject data = server.data.getAsJsonObject("dues");
        server.route("POST", "/api/v1/domains/(\\d+)/dues/([^/]+)/pay", request -> {
            JsonObject due = find(data.getAsJsonArray("dues"), request.path(2));
            int domain = server.data.getAsJsonObject("session").getAsJsonObject("domain").get("id").getAsInt();
            String cardId = request.body.get("card_id").getAsString();
            if (due == null || request.pathInt(1) != domain || find(server.data.getAsJsonObject("coworking").getAsJsonArray("cards"), cardId) == null) {
                return RayServer.Reply.notFound();
            }
            if (due.get("paid").getAsBoolean()) return RayServer.Reply.error(409, "This due is already paid");
            if (request.body.get("amount").getAsDouble() != due.get("amount").getAsDouble()
                    || !request.body.get("currency").getAsString().equals(due.get("currency").getAsString())) {
                return RayServer.Reply.error(400, "The amount does not match the due");
            }
            switch (data.get("gateway_answer").getAsString()) {
                case "approve":
                    due.addProperty("paid", true);
                    due.addProperty("card_id", cardId);
                    return RayServer.Reply.ok(due);
                case "card_code":
                    return RayServer.Reply.error(398, "The card security code is needed");
                case "3ds":
                    JsonArray orders = data.getAsJsonArray("orders");
                    JsonObject order = new JsonObject();
                    order.addProperty("order_id", "order_" + (orders.size() + 1));
                    order.addProperty("due_id", due.get("id").getAsString());
                    order.addProperty("card_id", cardId);
                    orders.add(order);
                    return new RayServer.Reply(399, order.toString());
                default:
                    return RayServer.Reply.error(402, "The card was declined");
            }
        });
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }
}
