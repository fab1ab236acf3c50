// Part of the stand-in for the app's own backend (see RayServer): the lease calls over the "leases",
// "invoices" and "landlord_invoices" that it holds.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LeaseRoutes {
    static final int PAGE_SIZE = 5;
    private static final int PENDING = 1, ACTIVE = 2, UNPAID = 1, OVERDUE = 4;

    static void register(RayServer server) {
        JsonObject data = server.data;
        server.route("GET", "/api/v1/leases", request -> {
            JsonArray leases = new JsonArray();
            for (JsonElement lease : data.getAsJsonArray("leases")) {
                JsonObject minimal = new JsonObject();
                minimal.add("id", lease.getAsJsonObject().get("id"));
                minimal.add("title", lease.getAsJsonObject().get("title"));
                leases.add(minimal);
            }
            JsonObject body = new JsonObject();
            body.add("leases", leases);
            return RayServer.Reply.ok(body);
        });
        server.route("GET", "/api/v1/leases/(\\d+)", request -> {
            JsonObject lease = lease(data, request.pathInt(1));
            return lease == null ? RayServer.Reply.notFound() : RayServer.Reply.ok(withInvoices(data, lease));
        });
        server.route("GET", "/api/v1/leases/(\\d+)/invoices", request -> {
            int leaseId = request.pathInt(1);
            if (lease(data, leaseId) == null) return RayServer.Reply.notFound();
            int status = Integer.parseInt(request.query("status", String.valueOf(UNPAID)));
            JsonArray invoices = new JsonArray();
            for (JsonElement invoice : data.getAsJsonArray("invoices")) {
                JsonObject it = invoice.getAsJsonObject();
                if (it.get("leaseId").getAsInt() == leaseId && it.get("status").getAsInt() == status) invoices.add(it);
            }
            JsonObject body = new JsonObject();
            body.add("invoices", invoices);
            return RayServer.Reply.ok(body);
        });
        server.route("GET", "/api/v1/landlord/invoices", request -> {
            int status = Integer.parseInt(request.query("status", String.valueOf(OVERDUE)));
            int page = Integer.parseInt(request.query("page", "1"));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            JsonArray matching = new JsonArray();
            for (JsonElement invoice : data.getAsJsonArray("landlord_invoices")) {
                JsonObject it = invoice.getAsJsonObject();
                int itsStatus = it.get("status").getAsInt();
                boolean overdue = itsStatus == UNPAID && it.has("dueOn") && it.get("dueOn").getAsString().compareTo(now) < 0;
                if (status == OVERDUE ? overdue : itsStatus == status) matching.add(it);
            }
            int lastPage = Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject body = RayServer.page(matching, page, PAGE_SIZE);
            body.addProperty("total", matching.size());
            body.addProperty("lastPage", lastPage);
            return RayServer.Reply.ok(body);
        });
        server.route("POST", "/api/v1/leases/(\\d+)/sign", request -> {
            JsonObject lease = lease(data, request.pathInt(1));
            if (lease == null) return RayServer.Reply.notFound();
            if (lease.get("status").getAsInt() != PENDING) return RayServer.Reply.error(400, "The lease is not pending");
            lease.addProperty("status", ACTIVE);
            lease.addProperty("lesseeSignature", request.body.get("signature").getAsString());
            return RayServer.Reply.ok(withInvoices(data, lease));
        });
        server.route("POST", "/api/v1/leases/(\\d+)/members", request -> {
            JsonObject lease = lease(data, request.pathInt(1));
            if (lease == null) return RayServer.Reply.notFound();
            JsonArray members = lease.getAsJsonArray("members");
            JsonObject member = request.body.deepCopy();
            int id = 0;
            for (JsonElement it : members) id = Math.max(id, it.getAsJsonObject().get("id").getAsInt());
            member.addProperty("id", id + 1);
            members.add(member);
            return RayServer.Reply.ok(withInvoices(data, lease));
        });
    }

    private static JsonObject lease(JsonObject data, int id) {
        for (JsonElement lease : data.getAsJsonArray("leases")) {
            if (lease.getAsJsonObject().get("id").getAsInt() == id) return lease.getAsJsonObject();
        }
        return null;
    }

    /** The lease with its down payment (type 2), security deposit (type 3) and count of invoices. */
    private static JsonObject withInvoices(JsonObject data, JsonObject lease) {
        JsonObject answer = lease.deepCopy();
        int count = 0;
        for (JsonElement invoice : data.getAsJsonArray("invoices")) {
            JsonObject it = invoice.getAsJsonObject();
            if (it.get("leaseId").getAsInt() != lease.get("id").getAsInt()) continue;
            count++;
            int type = it.get("type").getAsInt();
            if (type == 2) answer.add("downPayment", it);
            if (type == 3) answer.add("securityDeposit", it);
        }
        answer.addProperty("invoicesCount", count);
        return answer;
    }
}
