/*
 * Stand-in for Alipay's SDK PayTask (not the real library): billing is not rebuilt. It pays nothing,
 * makes no key and passes no check. It answers as Alipay's SDK answers, with a resultStatus: 9000 =
 * paid, 6001 = cancelled by the user, 4000 = failed. It answers 4000 (unpaid); only a test's own call
 * to answerPaidForTest(true) makes it answer 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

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
}
