/*
 * Checks through Robolectric that UiManager.switcher puts each map value into the started Intent
 * as an extra of its own type. It also checks that starting from an Application context adds the
 * new-task flag. Each test reads back the Intent the context recorded as started, rather than
 * running the target screen.
 */
package com.solvalia.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiManagerTest {

    @Test
    public void extrasKeepTheirTypes() {
        // setup takes the activity through create, start and resume, so it can start another
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        Map<String, Object> map = new HashMap<>();
        map.put("id", "12");
        // An Integer, a Long, a Boolean and a List sit beside a String, so each assertion below
        // checks that one type's extra keeps its type.
        map.put("type", 2);
        map.put("time", 5L);
        map.put("no_check", true);
        map.put("data", data);
        UiManager.switcher(activity, map, Activity.class);

        // Robolectric records the started Intent instead of launching it, and this call returns
        // it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("id"));
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(5L, intent.getLongExtra("time", 0));
        assertTrue(intent.getBooleanExtra("no_check", false));
        // The ArrayList comes back as a Serializable extra that equals the list that was put in.
        assertEquals(data, intent.getSerializableExtra("data"));
    }

    @Test
    public void startFromNonActivityContextUsesNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        UiManager.switcher(app, Activity.class);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
