/*
 * Stand-in for the app's backend (not the real server): sign-up, payment notice, tickets and their check.
 * A free sign-up is confirmed at once; a paid one is an unpaid order until Alipay's notice of the payment
 * (pay/alipayNotify, which the billing stand-in sends only when it answers paid). A confirmed sign-up gets
 * a ticket code, served as a QR image, and its user joins the conference's attendee chat group.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.imageio.ImageIO;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

/**
 * Routes registered here share the Store's meetings and their sign-ups, taking the store's lock
 * for the steps that change them, and reach the conference's chat groups through the server's chat
 * store. Each user has at most one sign-up per conference: submitting again before payment reuses
 * the unpaid order and overwrites its form, while submitting after payment is refused.
 * Confirmation runs markPaid and then draws a ticket code made of the sign-up id followed by six
 * random digits, so id 1042 with draw 7 gives 1042000007. The payment notice confirms an order
 * only when its out_trade_no, the TRADE_SUCCESS status and a total_amount within 0.005 of the cost
 * all match. The ticket image is served only for a code that a paid sign-up holds, and a ticket
 * check records each check type once per sign-up.
 */
final class SignUpRoutes {

    private static final Random RANDOM = new Random();

    private SignUpRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/sign/fields", r -> fields(server.store, r));
        server.route("/sign/submit", r -> submit(server, r));
        server.route("/sign/status", r -> ticket(server, r, false));
        server.route("/sign/detail", r -> ticket(server, r, true));
        server.route("/sign/ticketUrl", r -> ticketUrl(server, r));
        server.route("/sign/ticket/*", r -> ticketImage(server.store, r));
        server.route("/pay/alipayNotify", r -> alipayNotify(server, r));
        server.route("/ticket/list", r -> tickets(server.store, r));
        server.route("/ticket/check", r -> check(server.store, r));
    }

    /** The fields the conference's form asks for: those its organiser chose, and the ones always asked. */
    private static Object fields(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        JsonArray fields = new JsonArray();
        for (JsonElement e : formOf(m)) {
            JsonObject field = new JsonObject();
            field.add("name", e.getAsJsonObject().get("name"));
            fields.add(field);
        }
        return ok("", "dataList", fields);
    }

    private static JsonArray formOf(Store.Meeting m) {
        JsonArray form = new JsonArray();
        if (m.registInfo != null && !m.registInfo.isEmpty()) {
            for (JsonElement e : new JsonParser().parse(m.registInfo).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("select") || o.get("select").getAsBoolean() || o.has("type") && o.get("type").getAsInt() == 1) {
                    form.add(o);
                }
            }
        }
        return form;
    }

    private static Object submit(MeetingServer server, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        Store.Meeting m = server.store.meeting(r.getInt("meetingId"));
        if (m == null) {
            return fail("会议不存在");
        }
        if (m.state == 2) {
            return fail("会议已结束");
        }
        if (m.joinClosed || System.currentTimeMillis() > m.deadlineTime) {
            return fail("报名已截止");
        }
        JsonObject values = new JsonObject();
        for (JsonElement e : new JsonParser().parse(r.params.getOrDefault("signInfo", "[]")).getAsJsonArray()) {
            JsonElement value = e.getAsJsonObject().get("value");
            values.add(e.getAsJsonObject().get("name").getAsString(), value);
        }
        for (JsonElement e : formOf(m)) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (!values.has(name) || values.get(name).isJsonNull() || values.get(name).getAsString().trim().isEmpty()) {
                return fail("请输入" + name);
            }
        }
        Store.SignUp s;
        synchronized (server.store) {
            s = signUpOf(m, r.user.id);
            if (s != null && s.paid) {
                return fail("您已报名该会议");
            }
            if (s == null) {
                s = new Store.SignUp();
                s.id = server.store.nextId();
                s.meetingId = m.id;
                s.userId = r.user.id;
                s.cost = m.cost;
                m.signUps.add(s);
            }
            s.signInfo = values.toString();
            s.time = System.currentTimeMillis();
        }
        if (s.cost == 0f) {
            confirm(server, m, s);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.valueOf(s.id));
        order.addProperty("meeting_id", m.id);
        order.addProperty("money", s.cost);
        order.addProperty("state", s.paid ? 1 : 0);
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(r.user.id));
        user.addProperty("nickName", r.user.profile.get("nickName"));
        JsonObject answer = ok(s.paid ? "报名成功" : "报名成功，请支付", "meetingObj", meetingJson(server.store, m));
        answer.add("userObj", user);
        answer.add("details", order);
        return answer;
    }

    private static Store.SignUp signUpOf(Store.Meeting m, int userId) {
        for (Store.SignUp s : m.signUps) {
            if (s.userId == userId) {
                return s;
            }
        }
        return null;
    }

    /** The sign-up holds (its cost goes to the organiser's balance): it gets its ticket code and its user joins the attendee group. */
    private static void confirm(MeetingServer server, Store.Meeting m, Store.SignUp s) {
        synchronized (server.store) {
            server.store.markPaid(s);
            s.ticketCode = s.id + String.format("%06d", RANDOM.nextInt(1000000));
        }
        String attendees = server.store.data.getAsJsonArray("chatGroupNames").get(0).getAsString();
        for (ChatStore.Group group : server.chat.findGroups(String.valueOf(m.id), attendees)) {
            server.chat.joinGroup(group.groupId, String.valueOf(s.userId));
        }
    }

    /** Alipay's notice of a payment, as it reaches a merchant's server; answered "success" or "fail". */
    private static Object alipayNotify(MeetingServer server, MeetingServer.Request r) {
        Store.Meeting paidFor = null;
        Store.SignUp order = null;
        synchronized (server.store) {
            for (Store.Meeting m : server.store.meetings) {
                for (Store.SignUp s : m.signUps) {
                    if (String.valueOf(s.id).equals(r.get("out_trade_no")) && "TRADE_SUCCESS".equals(r.get("trade_status"))
                            && Math.abs(Float.parseFloat(r.params.getOrDefault("total_amount", "-1")) - s.cost) < 0.005f) {
                        paidFor = m;
                        order = s;
                    }
                }
            }
        }
        if (order != null && !order.paid) {
            confirm(server, paidFor, order);
        }
        String answer = order == null ? "fail" : "success";
        return new MeetingServer.Bytes(answer.getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    /** The caller's sign-up of the conference: its state ("1" paid) and, once paid, its ticket. */
    private static Object ticket(MeetingServer server, MeetingServer.Request r, boolean paidOnly) {
        Store.Meeting m = server.store.meeting(r.getInt("meetingId"));
        Store.SignUp s = r.user == null || m == null ? null : signUpOf(m, r.user.id);
        if (s == null) {
            return fail("您还没有报名该会议");
        }
        if (paidOnly && !s.paid) {
            return fail("订单尚未支付");
        }
        JsonObject answer = meetingJson(server.store, m);
        answer.addProperty("status", 1);
        answer.addProperty("info", "");
        answer.addProperty("username", r.user.profile.get("nickName"));
        answer.addProperty("ticketQRcode", s.paid ? imageUrl(server, s) : null);
        answer.addProperty("state", s.paid ? "1" : "0");
        return answer;
    }

    private static String imageUrl(MeetingServer server, Store.SignUp s) {
        return server.baseUrl() + "sign/ticket/" + s.ticketCode + ".png";
    }

    private static Object ticketUrl(MeetingServer server, MeetingServer.Request r) {
        Store.Meeting m = server.store.meeting(r.getInt("meetingId"));
        Store.SignUp s = r.user == null || m == null ? null : signUpOf(m, r.user.id);
        if (s == null || !s.paid) {
            return fail("没有可保存的门票");
        }
        return ok("", "ticketUrl", imageUrl(server, s));
    }

    /** The ticket's QR code (its ticket code) as a PNG. */
    private static Object ticketImage(Store store, MeetingServer.Request r) throws Exception {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (!name.endsWith(".png") || byCode(store, 0, name.substring(0, name.length() - 4)) == null) {
            return null;
        }
        BitMatrix matrix = new QRCodeWriter().encode(name.substring(0, name.length() - 4), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MeetingServer.Bytes(png.toByteArray(), "image/png");
    }

    /** The paid sign-up with this ticket code, of the conference (any conference for 0). */
    private static Store.SignUp byCode(Store store, int meetingId, String code) {
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                for (Store.SignUp s : m.signUps) {
                    if (s.paid && code.equals(s.ticketCode) && (meetingId == 0 || m.id == meetingId)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /** The caller's tickets: all (status 1) or those of conferences not yet begun (status 0). */
    private static Object tickets(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.Meeting m : store.meetings) {
                Store.SignUp s = signUpOf(m, r.user.id);
                if (s != null && s.paid && (r.getInt("status") == 1 || m.startTime > System.currentTimeMillis())) {
                    list.add(meetingJson(store, m));
                }
            }
        }
        return ok("", "dataList", list);
    }

    /**
     * The organiser's check of a ticket for one part of the conference (type 1 main venue .. 5 dinner):
     * errorCode 0 valid (checked now), 1 already checked (checkTime: when), 3 expired (checkTime: the
     * conference's end), 4 unknown code or refused.
     */
    private static Object check(Store store, MeetingServer.Request r) {
        Store.Meeting m = store.meeting(r.getInt("meetingId"));
        if (r.user == null || m == null || m.organiser != r.user.id) {
            return verdict(fail(r.user == null ? "请先登录" : "只有会议组织者可以验票"), 4, 0);
        }
        Store.SignUp s = byCode(store, m.id, r.params.getOrDefault("code", ""));
        if (s == null) {
            return verdict(ok("无效的凭证编码"), 4, 0);
        }
        JsonObject answer;
        synchronized (store) {
            Long checked = s.checkTimes.get(r.getInt("type"));
            if (checked != null) {
                answer = verdict(ok("该凭证已验过"), 1, checked);
            } else if (System.currentTimeMillis() > m.endTime) {
                answer = verdict(ok("凭证已失效"), 3, m.endTime);
            } else {
                long now = System.currentTimeMillis();
                s.checkTimes.put(r.getInt("type"), now);
                answer = verdict(ok("验票成功"), 0, now);
            }
        }
        answer.add("meetingObj", meetingJson(store, m));
        Store.User user = store.userById(s.userId);
        JsonObject userObj = new JsonObject();
        userObj.addProperty("userId", String.valueOf(s.userId));
        userObj.addProperty("nickName", user == null ? "" : user.profile.get("nickName"));
        answer.add("userObj", userObj);
        return answer;
    }

    private static JsonObject verdict(JsonObject answer, int errorCode, long checkTime) {
        answer.addProperty("errorCode", errorCode);
        answer.addProperty("checkTime", checkTime);
        return answer;
    }

    /** The conference as ConferenceDetailObj reads it, with its organiser as sponsor. */
    private static JsonObject meetingJson(Store store, Store.Meeting m) {
        long now = System.currentTimeMillis();
        Store.User organiser = store.userById(m.organiser);
        JsonObject o = new JsonObject();
        o.addProperty("meetingId", m.id);
        o.addProperty("theme", m.theme);
        o.addProperty("bgImg", m.bgImg);
        o.addProperty("cost", m.cost);
        o.addProperty("startTime", m.startTime);
        o.addProperty("endTime", m.endTime);
        o.addProperty("deadlineTime", m.deadlineTime);
        String prov = store.placeName(m.provId);
        String city = store.placeName(m.cityId);
        o.addProperty("address", prov + (city.equals(prov) ? "" : city) + store.placeName(m.areaId)
                + (m.street == null ? "" : m.street));
        o.addProperty("sponsor", String.valueOf(m.organiser));
        o.addProperty("sponsorName", organiser == null ? "" : organiser.profile.get("nickName"));
        o.addProperty("status", now < m.startTime ? 0 : now <= m.endTime ? 1 : 2);
        return o;
    }
}
