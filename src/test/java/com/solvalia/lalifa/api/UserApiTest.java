/*
 * Calls UserApi.postMethod against the test server and records each Message its handler receives.
 * The test then checks the what code, arg1 and arg2 that come back for an accepted path, a refused
 * path and a stopped server.
 */
package com.solvalia.lalifa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.setting.FeedBackActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserApiTest extends AppTest {
    private final List<Message> replies = new ArrayList<>();
    /**
     * Message.obtain(msg) copies each reply, because the looper recycles the original once the
     * callback returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> replies.add(Message.obtain(msg)));

    private Message call(String path) {
        replies.clear();
        // The values 2000 and 7 are passed in here and come back as arg1 and arg2, as the
        // assertions show.
        UserApi.postMethod(handler, null, 2000, 7, new HashMap<>(), "https://admin.example" + path, start(FeedBackActivity.class));
        waitFor(() -> !replies.isEmpty());
        return replies.get(0);
    }

    @Test
    public void replyCodeAndTransportErrorPickTheMessage() {
        Message ok = call("/api/user/treaty");
        assertEquals(4002, ok.what);
        assertEquals(2000, ok.arg1);
        assertEquals(7, ok.arg2);

        Message refused = call("/api/home/wallet");
        assertEquals(4001, refused.what);
        assertTrue(refused.obj instanceof NewsResponse);
        assertEquals(7, refused.arg2);

        // With the server stopped the call fails in transport, and obj then carries a text message
        // instead of a NewsResponse.
        server.stop();
        Message unreachable = call("/api/user/treaty");
        assertEquals(4001, unreachable.what);
        assertEquals("请检查网络设置", unreachable.obj);
        assertEquals(2000, unreachable.arg1);
    }
}
