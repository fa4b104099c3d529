/*
 * Stand-in for the app's backend (not the real server): the guest list of a conference, which only its
 * organiser reads and changes. The app checks neither name nor mobile, and neither does this.
 */
package server;

import java.util.ArrayList;
import java.util.List;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class GuestRoutes {

    static class Guest {
        int id;
        transient int meetingId;
        String name;
        String phone;
    }

    private final Store store;
    private final List<Guest> guests = new ArrayList<>();

    private GuestRoutes(Store store) {
        this.store = store;
    }

    static void register(MeetingServer server) {
        GuestRoutes routes = new GuestRoutes(server.store);
        server.route("/guest/list", routes::list);
        server.route("/guest/add", routes::add);
        server.route("/guest/delete", routes::delete);
    }

    /** Null when the caller may manage the conference's guests, else the refusal. */
    private Object refusal(MeetingServer.Request r, int meetingId) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.Meeting m = store.meeting(meetingId);
        if (m == null) {
            return fail("会议不存在");
        }
        return m.organiser == r.user.id ? null : fail("只有会议组织者可以管理嘉宾");
    }

    private synchronized Object list(MeetingServer.Request r) {
        int meetingId = r.getInt("meetingId");
        Object refusal = refusal(r, meetingId);
        if (refusal != null) {
            return refusal;
        }
        List<Guest> list = new ArrayList<>();
        for (Guest guest : guests) {
            if (guest.meetingId == meetingId) {
                list.add(guest);
            }
        }
        return ok("", "dataList", list);
    }

    private synchronized Object add(MeetingServer.Request r) {
        Object refusal = refusal(r, r.getInt("meetingId"));
        if (refusal != null) {
            return refusal;
        }
        Guest guest = new Guest();
        guest.id = store.nextId();
        guest.meetingId = r.getInt("meetingId");
        guest.name = r.get("name");
        guest.phone = r.get("mobile");
        guests.add(guest);
        return ok("添加成功");
    }

    private synchronized Object delete(MeetingServer.Request r) {
        for (Guest guest : guests) {
            if (guest.id == r.getInt("guestId")) {
                Object refusal = refusal(r, guest.meetingId);
                if (refusal != null) {
                    return refusal;
                }
                guests.remove(guest);
                return ok("删除成功");
            }
        }
        return r.user == null ? fail("请先登录") : fail("嘉宾不存在");
    }
}
