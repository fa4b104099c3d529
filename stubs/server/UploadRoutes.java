/*
 * Stand-in for UCloud UFile (not the real service): the app's bucket, in memory, at <base>ufile/<bucket>/
 * as api.UcloudClient reaches it. POST .../uploadhit?Hash=&FileName= stores a copy of a file held whose bytes
 * have that hash (404 when there is none), PUT .../<name> stores the body, GET .../<name> answers the file.
 * A stored file answers 204 with no body. The hash is UFile's, as utils.HashUtils.getFileHash makes it.
 * Uploads must be signed with the bucket's keys (the settings ucloud.public.key / ucloud.private.key, with
 * api.UcloudClient's defaults) as UFile checks them: others are refused with 403, a body that is not its
 * Content-MD5 with 400.
 */
package server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UploadRoutes {

    static final String BUCKET = "/ufile/digitalconference/";
    private static final int BLOCK = 4 * 1024 * 1024;
    private static final MeetingServer.Bytes STORED = new MeetingServer.Bytes(new byte[0], "text/plain");
    private static final String PUBLIC_KEY = System.getProperty("ucloud.public.key", "meeting-test-public-key");
    private static final String PRIVATE_KEY = System.getProperty("ucloud.private.key", "meeting-test-private-key");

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
                if (!name.equals("uploadhit") || r.get("FileName") == null) {
                    return null;
                }
                if (!signed(r, key(r.get("FileName")))) {
                    return new MeetingServer.Refused(403, MeetingServer.fail("签名错误"));
                }
                if (held == null || !hash(files.get(held).data).equals(r.get("Hash"))) {
                    return null;
                }
                files.put(key(r.get("FileName")), files.get(held));
                return STORED;
            case "PUT":
                if (!signed(r, name)) {
                    return new MeetingServer.Refused(403, MeetingServer.fail("签名错误"));
                }
                String md5 = r.headers.get("content-md5");
                if (md5 != null && !md5.equals(hex(MessageDigest.getInstance("MD5").digest(r.body)))) {
                    return new MeetingServer.Refused(400, MeetingServer.fail("Content-MD5 不符"));
                }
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

    /**
     * The Authorization UFile expects: "UCloud <public key>:" + Base64(HMAC-SHA1(private key, method, Content-MD5,
     * Content-Type and Date, one a line, then /bucket/key)).
     */
    private static boolean signed(MeetingServer.Request r, String key) throws Exception {
        String stringToSign = r.method + "\n" + r.headers.getOrDefault("content-md5", "") + "\n"
                + r.headers.getOrDefault("content-type", "") + "\n" + r.headers.getOrDefault("date", "")
                + "\n" + BUCKET.substring("/ufile".length()) + key;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        return ("UCloud " + PUBLIC_KEY + ":" + signature).equals(r.headers.get("authorization"));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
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
