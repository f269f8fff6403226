/*
 * Checks RxManager's named events. A post from any instance reaches every listener on that name in
 * each instance, listeners on other names get nothing, and clear() removes only the listeners of
 * the instance it is called on.
 */
package com.solvalia.lalifa.weight.baserx;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import io.reactivex.functions.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void postReachesEveryScreenListeningOnThatNameUntilItClears() {
        List<String> got = new ArrayList<>();
        RxManager mine = new RxManager();
        RxManager tabs = new RxManager();
        mine.on("refresh", (Consumer<String>) s -> got.add("mine:" + s));
        tabs.on("refresh", (Consumer<String>) s -> got.add("tabs:" + s));
        tabs.on("follow", (Consumer<String>) s -> got.add("follow:" + s));

        // A new instance with no listeners posts, so delivery does not depend on which instance
        // posts.
        new RxManager().post("refresh", "cg");
        // Delivery goes through the main looper, so it is run before asserting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The follow listener got nothing, and delivery followed registration order.
        assertEquals(Arrays.asList("mine:cg", "tabs:cg"), got);

        tabs.clear();
        new RxManager().post("refresh", "again");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After clear, only mine receives the second post.
        assertEquals(Arrays.asList("mine:cg", "tabs:cg", "mine:again"), got);
    }
}
