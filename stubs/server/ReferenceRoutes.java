/*
 * Stand-in for the app's backend (not the real server): the reference data of data.json, as the app
 * lists it.
 */
package server;

import static server.MeetingServer.ok;

final class ReferenceRoutes {

    private ReferenceRoutes() {
    }

    static void register(MeetingServer server) {
        // provinces ("prov"), their cities and the cities' districts, each with its parent's id in dict
        server.route("/city/list", r -> ok("获取成功", "dataList", server.store.data.get("cities")));
    }
}
