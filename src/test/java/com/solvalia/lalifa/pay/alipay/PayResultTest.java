package com.solvalia.lalifa.pay.alipay;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;

public class PayResultTest {

    @After
    public void resetHook() {
        PayTask.setTestHookResultStatus(null);
    }

    @Test
    public void alipayAnswerIsUnpaidUnlessATestSaysPaid() {
        PayResult unpaid = new PayResult(new PayTask(null).payV2("order", true));
        assertEquals("6001", unpaid.getResultStatus());
        assertEquals("", unpaid.getResult());

        PayTask.setTestHookResultStatus("9000");
        assertEquals("9000", new PayResult(new PayTask(null).payV2("order", true)).getResultStatus());
    }
}
