/*
 * Stand-in for the app's backend (not the real server): a system notice to one user, such as a conference's
 * mass message to its attendees (ManageRoutes); Store.notices holds them for notice/system.
 */
package server;

public class Notice {
    public int id;
    public int userId;
    public int meetingId;
    public String title;
    public String content;
    public long time;
}
