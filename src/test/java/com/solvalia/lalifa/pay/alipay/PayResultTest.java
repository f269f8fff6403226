/*
 * Runs a real PayTask.payV2 call with no activity and checks that PayResult reads the answer as
 * status 6001 with an empty result.
 */
package com.solvalia.lalifa.pay.alipay;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void alipayAnswerIsUnpaid() {
        PayResult unpaid = new PayResult(new PayTask(null).payV2("order", true));
        assertEquals("6001", unpaid.getResultStatus());
        assertEquals("", unpaid.getResult());
    }
}
