/*
 * Stand-in for the app's backend (not the real server): the account endpoints of MeetingService. The SMS
 * code is made here and kept in Store.smsCodes (no SMS is sent); passwords are kept as PasswordEncryptor
 * sends them; login hands out the token the app sends back in the "token" header.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Random;

import static server.MeetingServer.GSON;
import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class AccountRoutes {

    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(MeetingServer server) {
        Store store = server.store;
        server.route("/user/sendCode", r -> sendCode(store, r));
        server.route("/user/checkCode", r -> checkCode(store, r));
        server.route("/user/register", r -> registerAccount(store, r));
        server.route("/user/login", r -> login(store, r));
        server.route("/user/resetPassword", r -> resetPassword(store, r));
        server.route("/user/changePassword", AccountRoutes::changePassword);
        server.route("/user/logout", r -> logout(store, r));
        server.route("/user/info", r -> userInfo(store, r));
        server.route("/user/detail", AccountRoutes::userDetail);
        server.route("/user/edit", r -> editProfile(r, "nickName"));
        server.route("/user/editEnterprise", r -> editProfile(r, "enterpriseName"));
    }

    private static Object sendCode(Store store, MeetingServer.Request r) {
        String mobile = r.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        store.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return ok("验证码已发送");
    }

    private static Object checkCode(Store store, MeetingServer.Request r) {
        String mobile = r.get("mobile");
        if (!codeMatches(store, mobile, r.get("code"))) {
            return fail("验证码错误");
        }
        store.verifiedMobiles.add(mobile);
        return ok("验证成功");
    }

    private static boolean codeMatches(Store store, String mobile, String code) {
        return mobile != null && code != null && code.equals(store.smsCodes.get(mobile));
    }

    private static Object registerAccount(Store store, MeetingServer.Request r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        if (!codeMatches(store, mobile, r.get("code"))) {
            return fail("验证码错误");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (store.userByName(mobile) != null) {
            return fail("该手机号已注册");
        }
        store.smsCodes.remove(mobile);
        Store.User user = store.addUser(mobile, password);
        user.role = r.getInt("role");
        user.profile.put("nickName", mobile);
        user.profile.put("phone", mobile);
        store.login(user);
        return userAnswer("注册成功", user);
    }

    private static Object login(Store store, MeetingServer.Request r) {
        Store.User user = store.userByName(r.get("username"));
        if (user == null || !user.password.equals(r.get("password"))) {
            return fail("用户名或密码错误");
        }
        store.login(user);
        return userAnswer("登录成功", user);
    }

    /** The mobile must have passed checkCode first; that check allows one reset. */
    private static Object resetPassword(Store store, MeetingServer.Request r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        Store.User user = store.userByName(mobile);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!store.verifiedMobiles.remove(mobile)) {
            return fail("请先验证手机号");
        }
        store.smsCodes.remove(mobile);
        user.password = password;
        return ok("密码重置成功");
    }

    private static Object changePassword(MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        if (!user.password.equals(r.get("oldPassword"))) {
            return fail("原密码错误");
        }
        String password = r.get("newPassword");
        if (password == null || password.isEmpty()) {
            return fail("请输入新密码");
        }
        user.password = password;
        return ok("密码修改成功");
    }

    private static Object logout(Store store, MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        store.logout(r.headers.get("token"));
        return ok("已退出登录");
    }

    /** The Mine tab's summary (UserInfoDetailResponse). */
    private static Object userInfo(Store store, MeetingServer.Request r) {
        Store.User user = r.user;
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject answer = ok("获取成功");
        answer.addProperty("userId", String.valueOf(user.id));
        answer.addProperty("nickName", user.profile.get("nickName"));
        answer.addProperty("avatar", user.profile.get("avatar"));
        answer.addProperty("summary", user.profile.get("summuny"));
        answer.addProperty("balance", user.balance);
        answer.addProperty("isCompany", user.userType == 1 ? 1 : 0);
        answer.addProperty("growLv", String.valueOf(ProfileRoutes.level(ProfileRoutes.points(store, user))));
        return answer;
    }

    /** The editable profile (UserDetailInfoResponse): mineDto for people, compMineDto for companies. */
    private static Object userDetail(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        JsonObject answer = ok("获取成功");
        answer.add("mineDto", GSON.toJsonTree(r.user.profile));
        answer.add("compMineDto", GSON.toJsonTree(r.user.profile));
        return answer;
    }

    /**
     * Stores the fields sent; the display name is nickName for people and enterpriseName for companies.
     * The profile's introduction is "summuny" (the edit screen's name; the complete-data screen sends "summary").
     */
    private static Object editProfile(MeetingServer.Request r, String nameField) {
        if (r.user == null) {
            return fail("请先登录");
        }
        String summary = r.params.remove("summary");
        if (summary != null) {
            r.params.put("summuny", summary);
        }
        r.user.profile.putAll(r.params);
        if (r.params.containsKey(nameField)) {
            r.user.profile.put("nickName", r.params.get(nameField));
        }
        return ok("保存成功");
    }

    private static JsonObject userAnswer(String info, Store.User user) {
        JsonObject userObj = new JsonObject();
        userObj.addProperty("userId", String.valueOf(user.id));
        userObj.addProperty("nickName", user.profile.get("nickName"));
        userObj.addProperty("avatar", user.profile.get("avatar"));
        userObj.addProperty("phone", user.profile.get("phone"));
        userObj.addProperty("token", user.token);
        userObj.addProperty("role", user.role);
        userObj.addProperty("userType", user.userType);
        JsonObject answer = ok(info);
        answer.add("userObj", userObj);
        answer.addProperty("isSetPasswd", 1);
        return answer;
    }
}
