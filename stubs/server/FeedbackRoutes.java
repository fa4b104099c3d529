/*
 * Stand-in for the app's backend (not the real server): the feedback sent from the settings, kept with the
 * user who sent it (Store.User.feedback).
 */
package server;

import static server.MeetingServer.fail;
import static server.MeetingServer.ok;

final class FeedbackRoutes {

    /** The most the feedback screen lets the user type. */
    private static final int MAX_LENGTH = 400;

    private FeedbackRoutes() {
    }

    static void register(MeetingServer server) {
        server.route("/user/feedback", FeedbackRoutes::submit);
    }

    private static Object submit(MeetingServer.Request r) {
        if (r.user == null) {
            return fail("请先登录");
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return fail("请输入您的意见或建议");
        }
        if (content.length() > MAX_LENGTH) {
            return fail("反馈内容不能超过400字");
        }
        r.user.feedback.add(content);
        return ok("感谢您的反馈");
    }
}
