// Part of the server stand-in (see RayServer): the coworking calls (resources, bookmarks, bookings,
// pricing, booking, availability, sub-resources, contacts) and the saved cards, over the "coworking" data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class CoworkingRoutes {
    private static final String API = "/api/v1/";
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int CANCELLED = 3;
    private static final int CREDITS = 1;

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
            booking.addProperty("status", CANCELLED);
            return RayServer.Reply.ok(withResource(resources, booking));
        });
        server.route("GET", API + "coworking/resources/(\\d+)/pricing", request -> {
            JsonObject resource = byId(resources, request.pathInt(1));
            if (resource == null) return RayServer.Reply.notFound();
            LocalDateTime start = time(request.query("start_time", ""));
            LocalDateTime end = time(request.query("end_time", ""));
            if (!end.isAfter(start)) return RayServer.Reply.error(400, "The end must be after the start");
            return RayServer.Reply.ok(price(resource, start, end, Integer.parseInt(request.query("payment_method", "0"))));
        });
        server.route("POST", API + "coworking/resources/(\\d+)/book", request -> {
            JsonObject resource = byId(resources, request.pathInt(1));
            if (resource == null) return RayServer.Reply.notFound();
            JsonObject body = request.body;
            LocalDateTime start = time(body.get("start_time").getAsString());
            LocalDateTime end = time(body.get("end_time").getAsString());
            if (!end.isAfter(start)) return RayServer.Reply.error(400, "The end must be after the start");
            Integer subResourceId = body.has("sub_resource_id") ? body.get("sub_resource_id").getAsInt() : null;
            for (JsonObject taken : taken(bookings, resource, subResourceId)) {
                if (time(taken.get("startTime").getAsString()).isBefore(end) && start.isBefore(time(taken.get("endTime").getAsString()))) {
                    return RayServer.Reply.error(409, "This period is already booked");
                }
            }
            int id = 0;
            for (JsonElement booking : bookings) id = Math.max(id, booking.getAsJsonObject().get("id").getAsInt());
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id + 1);
            booking.addProperty("status", "REQUEST_BASED".equals(resource.get("bookingMode").getAsString()) ? 1 : 2);
            booking.addProperty("startTime", TIME.format(start));
            booking.addProperty("endTime", TIME.format(end));
            booking.add("title", body.get("title"));
            booking.add("note", body.get("note"));
            booking.addProperty("resourceId", resource.get("id").getAsInt());
            JsonArray payments = new JsonArray();
            if (resource.getAsJsonObject("pricingScheme").getAsJsonArray("paymentMethods").size() > 0) {
                int method = body.has("payment_method") ? body.get("payment_method").getAsInt() : 0;
                JsonObject price = price(resource, start, end, method);
                JsonObject payment = new JsonObject();
                payment.addProperty("paymentMethod", method);
                payment.add("amount", price.get("total"));
                payment.add("currency", price.get("currency"));
                payments.add(payment);
            }
            booking.add("payments", payments);
            booking.add("subResource", subResourceId == null ? null : byId(resource.getAsJsonArray("subResources"), subResourceId));
            bookings.add(booking);
            return RayServer.Reply.ok(withResource(resources, booking));
        });
        server.route("GET", API + "coworking/resources/(\\d+)/availability", request -> {
            JsonObject resource = byId(resources, request.pathInt(1));
            if (resource == null) return RayServer.Reply.notFound();
            String subResource = request.query("sub_resource_id", null);
            List<JsonObject> taken = taken(bookings, resource, subResource == null ? null : Integer.parseInt(subResource));
            JsonObject answer = new JsonObject();
            if (request.query.containsKey("start_day")) {
                // the days of the range on which some booking runs
                JsonArray days = new JsonArray();
                LocalDate last = LocalDate.parse(request.query("end_day", ""));
                for (LocalDate day = LocalDate.parse(request.query("start_day", "")); !day.isAfter(last); day = day.plusDays(1)) {
                    for (JsonObject booking : taken) {
                        if (overlaps(booking, day)) {
                            days.add(day.toString());
                            break;
                        }
                    }
                }
                answer.add("days", days);
            } else {
                // each booking's part of the day
                LocalDate day = LocalDate.parse(request.query("date", ""));
                JsonArray periods = new JsonArray();
                for (JsonObject booking : taken) {
                    if (!overlaps(booking, day)) continue;
                    LocalDateTime start = time(booking.get("startTime").getAsString());
                    LocalDateTime end = time(booking.get("endTime").getAsString());
                    JsonObject period = new JsonObject();
                    period.addProperty("start", TIME.format(start.isBefore(day.atStartOfDay()) ? day.atStartOfDay() : start));
                    period.addProperty("end", TIME.format(end.isAfter(day.plusDays(1).atStartOfDay()) ? day.plusDays(1).atStartOfDay() : end));
                    periods.add(period);
                }
                answer.add("periods", periods);
            }
            return RayServer.Reply.ok(answer);
        });
        server.route("GET", API + "coworking/resources/(\\d+)/sub-resources/availability", request -> {
            JsonObject resource = byId(resources, request.pathInt(1));
            if (resource == null) return RayServer.Reply.notFound();
            LocalDate day = LocalDate.parse(request.query("date", ""));
            JsonArray answer = new JsonArray();
            for (JsonElement item : page(resource.getAsJsonArray("subResources"), request, item -> true)) {
                JsonObject subResource = item.getAsJsonObject().deepCopy();
                boolean free = true;
                for (JsonObject booking : taken(bookings, resource, subResource.get("id").getAsInt())) free &= !overlaps(booking, day);
                subResource.addProperty("available", free);
                answer.add(subResource);
            }
            return RayServer.Reply.ok(answer);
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

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    /**
     * The period's price: its hours for an hourly resource, its days (first and last counted) for a
     * daily one, times the scheme's price, in credits when paid with credits.
     */
    private static JsonObject price(JsonObject resource, LocalDateTime start, LocalDateTime end, int paymentMethod) {
        JsonObject scheme = resource.getAsJsonObject("pricingScheme");
        boolean daily = "DAILY".equals(scheme.get("bookingType").getAsString());
        double count = daily ? ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1
                : ChronoUnit.MINUTES.between(start, end) / 60.0;
        String unit = daily ? "day" : "hour";
        boolean credits = paymentMethod == CREDITS;
        JsonObject answer = new JsonObject();
        answer.addProperty("total", count * scheme.get(unit + (credits ? "PriceCredits" : "PriceAmount")).getAsDouble());
        answer.addProperty("currency", credits ? "Credits" : scheme.get(unit + "PriceCurrency").getAsString());
        return answer;
    }

    /** The resource's bookings that are not cancelled, only those of the sub-resource when one is given. */
    private static List<JsonObject> taken(JsonArray bookings, JsonObject resource, Integer subResourceId) {
        List<JsonObject> taken = new ArrayList<>();
        for (JsonElement element : bookings) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.get("resourceId").getAsInt() != resource.get("id").getAsInt() || booking.get("status").getAsInt() == CANCELLED) continue;
            JsonElement subResource = booking.get("subResource");
            if (subResourceId != null && (subResource == null || subResource.isJsonNull()
                    || subResource.getAsJsonObject().get("id").getAsInt() != subResourceId)) continue;
            taken.add(booking);
        }
        return taken;
    }

    private static boolean overlaps(JsonObject booking, LocalDate day) {
        return time(booking.get("startTime").getAsString()).isBefore(day.plusDays(1).atStartOfDay())
                && time(booking.get("endTime").getAsString()).isAfter(day.atStartOfDay());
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
