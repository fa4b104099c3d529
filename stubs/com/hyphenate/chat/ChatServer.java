/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the HTTP calls to the chat service, which
 * the backend replacement serves under /chat/ (server.ChatRoutes), at the base URL of the system property
 * meeting.server.url (default http://localhost:8080/).
 */
package com.hyphenate.chat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class ChatServer {

    static final Gson GSON = new Gson();

    private ChatServer() {
    }

    /** Posts the name/value pairs to the path and answers the JSON reply; a failure answer is thrown. */
    static JsonObject call(String path, String token, String... params) throws HyphenateException {
        String base = System.getProperty("meeting.server.url", "http://localhost:8080/");
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i + 1 < params.length; i += 2) {
                if (params[i + 1] != null) {
                    form.append(form.length() > 0 ? "&" : "").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path)
                    .openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (token != null) {
                connection.setRequestProperty("chat-token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer;
            try (InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream()) {
                answer = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (answer.get("status").getAsInt() != 1) {
                throw new HyphenateException(answer.has("code") ? answer.get("code").getAsInt() : EMError.GENERAL_ERROR,
                        answer.get("info").getAsString());
            }
            return answer;
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, String.valueOf(e));
        }
    }
}
