/*
 * Checks the two WeChat callback screens. WXEntryActivity turns a shared message's extra text,
 * such as type:sheet,id:2, into a launch of the matching detail screen. WXPayEntryActivity shows a
 * payment result, closes itself and posts it as an OperatorEvent on the default EventBus. The test
 * object subscribes itself for the length of the pay test to collect those events.
 */
package com.solvalia.lalifa.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solvalia.base.event.OperatorEvent;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Jobs 38 and 70: what the WeChat SDK hands to the app's callback screens. */
public class WXEntryTest extends AppTest {
    /**
     * Filled by onEvent only while this object is registered on the EventBus.
     */
    private final List<OperatorEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(OperatorEvent event) {
        events.add(event);
    }

    /**
     * Sets only the message's extra text and passes the request to onReq directly, in place of the
     * WeChat SDK.
     */
    private void shared(String ext) {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = ext;
        start(WXEntryActivity.class).onReq(req);
    }

    @Test
    public void sharedContentOpensItsScreen() {
        shared("type:sheet,id:2");
        Intent sheet = opened(GedanDetailActivity.class);
        assertEquals("2", sheet.getStringExtra("id"));
        // The playlist id is passed as a string and the type as the int 1.
        assertEquals(1, sheet.getIntExtra("type", 0));
        shared("type:singer,id:1");
        Intent singer = opened(SingerDetailActivity.class);
        // The singer id is passed as an int, with jumpType 1.
        assertEquals(1, singer.getIntExtra("id", 0));
        assertEquals(1, singer.getIntExtra("jumpType", 0));
    }

    @Test
    public void payResultIsShownAndPassedOn() {
        // EventBus's default posting mode delivers on the posting thread, so the event is already
        // listed when the test unregisters after onResp.
        EventBus.getDefault().register(this);
        WXPayEntryActivity screen = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code, shown as payment cancelled.
        resp.errCode = -2;
        screen.onResp(resp);
        EventBus.getDefault().unregister(this);
        assertEquals("支付取消", ((TextView) screen.findViewById(R.id.tv_succ_or_fail)).getText().toString());
        assertTrue(screen.isFinishing());
        assertEquals(4009, events.get(0).what);
        // The event passes the SDK's error code on unchanged.
        assertEquals(-2, events.get(0).code);
    }
}
