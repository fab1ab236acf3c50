// Part of the server stand-in (see RayServer): the trip-booking host's calls, which carry the
// user's external token (jstoken, user-token) instead of the session token.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TripBookingRoutes {
    private TripBookingRoutes() {
    }

    static void register(RayServer server) {
        server.openRoute("GET", "/api/v1/trip-bookings", request -> {
            if (!hasToken(server, request.query("jstoken", null), request.query("user-token", null))) return RayServer.Reply.error(401, "Invalid session");
            JsonObject reply = new JsonObject();
            reply.add("trips", trips(server));
            return RayServer.Reply.ok(reply);
        });
        server.openRoute("POST", "/api/v1/trip-bookings", request -> {
            JsonObject body = request.body;
            if (!body.has("jstoken") || !hasToken(server, body.get("jstoken").getAsString(), body.get("user-token").getAsString())) {
                return RayServer.Reply.error(401, "Invalid session");
            }
            JsonObject trip = new JsonObject();
            trip.addProperty("id", trips(server).size() + 1);
            trip.add("destination", body.get("destination"));
            trips(server).add(trip);
            return RayServer.Reply.ok(trip);
        });
    }

    private static boolean hasToken(RayServer server, String jsToken, String userToken) {
        String token = server.data.getAsJsonObject("session").get("external_token").getAsString();
        return token.equals(jsToken) && token.equals(userToken);
    }

    private static JsonArray trips(RayServer server) {
        if (!server.data.has("trip_bookings")) server.data.add("trip_bookings", new JsonArray());
        return server.data.getAsJsonArray("trip_bookings");
    }
}
