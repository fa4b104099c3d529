/*
 * Stand-in for the app's backend (not the real server): the in-memory state of server.MeetingServer, and the
 * reference data read from data.json beside it.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    /** An account, with the fields the routes use. */
    public static class User {
        public int id;
        public String name;
        public String password;
        public String token;
        /** 1 is an organiser. */
        public int role;
        /** 1 is a company user. */
        public int userType;
        public float balance;
        /** The bound bank card (none bound: null), as account/money answers it. */
        public String cardNo;
        public String cardName;
        public String cardLogo;
        public String cardUserName;
        public String cardPhone;
        /** The profile as the app edits it (nickName, avatar, phone, summuny, email, ...). */
        public final Map<String, String> profile = new ConcurrentHashMap<>();
        public long createTime = System.currentTimeMillis();
        /** The company certification: -1 never asked, 0 in review, 1 passed, 2 refused. */
        public int authStatus = -1;
        /** The company details sent with the last certification request (enterpriseName, ...). */
        public final Map<String, String> certification = new ConcurrentHashMap<>();
        /** The feedback the user sent from the settings, oldest first. */
        public final List<String> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    /** A conference, as its organiser created it. */
    public static class Meeting {
        public int id;
        public int organiser;
        public String theme;
        public String bgImg;
        public long provId;
        public long cityId;
        public long areaId;
        public String street;
        public float cost;
        public long startTime;
        public long endTime;
        public long deadlineTime;
        public int meetingType;
        public String discription;
        public String guestDisc;
        /** The sign-up fields as the app sends them (a JSON list of SignInfoModelObj). */
        public String registInfo;
        /** 1 is open, 2 is taken down (ended). */
        public int state = 1;
        public boolean joinClosed;
        public long createTime;
        public final List<SignUp> signUps = new ArrayList<>();
        /** The comments and replies, oldest first. */
        public final List<Comment> comments = new ArrayList<>();
        /** The ids of the users who collected the conference. */
        public final Set<Integer> collectors = ConcurrentHashMap.newKeySet();
    }

    /** One user's sign-up for a conference: the order, the form as filled in, the ticket. */
    public static class SignUp {
        public int id;
        public int meetingId;
        public int userId;
        /** The filled-in form as the app sends it (JSON). */
        public String signInfo;
        public float cost;
        public boolean paid;
        public long time;
        public String ticketCode;
        /** When the ticket was checked, by check type (1 main venue, 2 sub-venue, 3 airport, 4 hotel, 5 dinner). */
        public final Map<Integer, Long> checkTimes = new ConcurrentHashMap<>();
    }

    public final JsonObject data;
    public final List<Meeting> meetings = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    /** The system notices of every user, oldest first (notice/system lists a user's own). */
    public final List<Notice> notices = new ArrayList<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** The SMS codes made for each mobile; no SMS is sent, so a test reads the code here. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Mobiles whose code was checked, allowed one password reset. */
    public final Set<String> verifiedMobiles = ConcurrentHashMap.newKeySet();

    Store() {
        data = new JsonParser().parse(new InputStreamReader(
                Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized User userByName(String name) {
        for (User u : users) {
            if (u.name.equals(name)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public synchronized Meeting meeting(int id) {
        for (Meeting m : meetings) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** The name of a province, city or district of data.json's "cities", or "" for an unknown id. */
    public String placeName(long id) {
        for (com.google.gson.JsonElement e : data.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    public synchronized User addUser(String name, String password) {
        User u = new User();
        u.id = nextId();
        u.name = name;
        u.password = password;
        users.add(u);
        return u;
    }

    /** A new token for the user; the app sends it in the "token" header of each call. */
    public String login(User user) {
        user.token = UUID.randomUUID().toString();
        tokens.put(user.token, user);
        return user.token;
    }

    /** The token is dropped: calls with it come from nobody. */
    public void logout(String token) {
        tokens.remove(token);
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A system notice to one user, such as a conference's mass message to its attendees. */
    public static class Notice {
        public int id;
        public int userId;
        public int meetingId;
        public String title;
        public String content;
        public long time;
    }

    /** A sign-up is paid: its cost goes to the balance of the conference's organiser (once). */
    public synchronized void markPaid(SignUp signUp) {
        if (signUp.paid) {
            return;
        }
        signUp.paid = true;
        Meeting m = meeting(signUp.meetingId);
        User organiser = m == null ? null : userById(m.organiser);
        if (organiser != null) {
            organiser.balance += signUp.cost;
        }
    }

    /** A comment on a conference (type 1) or a reply (type 2) to toUserId; parentId is its thread's comment. */
    public static class Comment {
        public int id;
        public int parentId;
        public int type;
        public int userId;
        public int toUserId;
        public String content;
        public long time;
    }

    /** The reviewer's answer to a certification request: a passed one makes the user a company with its details. */
    public void reviewCertification(User user, boolean passed) {
        user.authStatus = passed ? 1 : 2;
        if (passed) {
            user.userType = 1;
            user.profile.putAll(user.certification);
            user.profile.put("nickName", user.certification.get("enterpriseName"));
        }
    }
}
