/*
 * Stand-in for Alipay's SDK PayTask (not the real library): billing is not rebuilt. It pays nothing,
 * makes no key and passes no check. It answers as Alipay's SDK answers, with a resultStatus: 9000 =
 * paid, 6001 = cancelled by the user, 4000 = failed. It answers 4000 (unpaid); only a test's own call
 * to answerPaidForTest(true) makes it answer 9000, and then, as Alipay does, it first sends the payment's
 * notice (out_trade_no, trade_status, total_amount, passback_params) to the order's notify_url.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments answer paid (9000). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Answers "resultStatus", "memo" and "result". */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            notifyMerchant(orderInfo);
        }
        result.put("resultStatus", answerPaid ? "9000" : "4000");
        result.put("memo", answerPaid ? "" : "Alipay is not available in this build");
        result.put("result", "");
        return result;
    }

    /** Answers as "resultStatus={9000};memo={...};result={...}". */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo")
                + "};result={" + result.get("result") + "}";
    }

    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            order.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        if (order.get("notify_url") == null) {
            return;
        }
        try {
            String notice = "trade_status=TRADE_SUCCESS";
            for (String key : new String[]{"out_trade_no", "total_amount", "passback_params"}) {
                notice += "&" + key + "=" + URLEncoder.encode(String.valueOf(order.get(key)), "UTF-8");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(notice.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (java.io.IOException e) {
            // the merchant's server is not reached; Alipay would try again later
        }
    }
}
