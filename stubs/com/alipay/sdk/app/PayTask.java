// Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so every payment answers
// "6001" (user cancelled), never paid, unless a test sets the answer with the test hook.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook, for test code only: the resultStatus payV2 answers from now on (null: "6001"). */
    public static void setTestHookResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        result.put("result", "");
        result.put("memo", testResultStatus != null ? "" : "用户取消");
        return result;
    }
}
