/*
 * Picks the resultStatus and result entries out of a payment result map; either one is null when
 * its key is missing, and a null map makes the constructor throw NullPointerException.
 */
package com.solvalia.lalifa.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：payV2 返回的 Map 中的 resultStatus 与 result
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
