// Part of the server stand-in (see RayServer): the More tab's calls.
package server;

final class MoreRoutes {
    private MoreRoutes() {
    }

    static void register(RayServer server) {
        server.route("GET", "/api/v1/id-card", request -> server.data.has("id_card")
                ? RayServer.Reply.ok(server.data.get("id_card")) : RayServer.Reply.notFound());
    }
}
