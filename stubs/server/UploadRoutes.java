/*
 * Stand-in for UCloud UFile (not the real service): the app's bucket, in memory, at <base>ufile/<bucket>/
 * as api.UcloudClient reaches it. POST .../uploadhit?Hash=&FileName= stores a copy of a file already held
 * under that hash (404 when there is none), PUT .../<name> stores the body, GET .../<name> answers the file.
 * A stored file answers 204 with no body. The hash is UFile's, as utils.HashUtils.getFileHash makes it.
 */
package server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UploadRoutes {

    static final String BUCKET = "/ufile/digitalconference/";
    private static final int BLOCK = 4 * 1024 * 1024;
    private static final MeetingServer.Bytes STORED = new MeetingServer.Bytes(new byte[0], "text/plain");

    private final Map<String, MeetingServer.Bytes> files = new ConcurrentHashMap<>();
    private final Map<String, String> namesByHash = new ConcurrentHashMap<>();

    private UploadRoutes() {
    }

    static void register(MeetingServer server) {
        server.route(BUCKET + "*", new UploadRoutes()::handle);
    }

    private Object handle(MeetingServer.Request r) throws Exception {
        String name = key(r.path.substring(BUCKET.length()));
        switch (r.method) {
            case "POST":
                String held = namesByHash.get(String.valueOf(r.get("Hash")));
                if (!name.equals("uploadhit") || held == null || r.get("FileName") == null) {
                    return null;
                }
                files.put(key(r.get("FileName")), files.get(held));
                return STORED;
            case "PUT":
                String type = r.headers.get("content-type");
                files.put(name, new MeetingServer.Bytes(r.body, type == null ? "application/octet-stream" : type));
                namesByHash.put(hash(r.body), name);
                return STORED;
            case "GET":
                return files.get(name);
            default:
                return null;
        }
    }

    /** The app form-encodes file names in URLs ("a b" is "a+b"), so both spellings name one file. */
    private static String key(String name) {
        return name.replace('+', ' ');
    }

    /** A little-endian block count, then SHA-1 of the data, or above 4 MB SHA-1 of each block's SHA-1. */
    private static String hash(byte[] data) throws Exception {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        int blocks = 1;
        if (data.length > BLOCK) {
            blocks = 0;
            for (int from = 0; from < data.length; from += BLOCK, blocks++) {
                sha1.update(MessageDigest.getInstance("SHA-1")
                        .digest(Arrays.copyOfRange(data, from, Math.min(data.length, from + BLOCK))));
            }
        } else {
            sha1.update(data);
        }
        byte[] digest = sha1.digest();
        return Base64.getUrlEncoder().encodeToString(ByteBuffer.allocate(4 + digest.length)
                .order(ByteOrder.LITTLE_ENDIAN).putInt(blocks).put(digest).array());
    }
}
