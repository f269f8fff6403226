/*
 * Opens the target activity through an explicit Intent. Map values are copied into extras by
 * runtime type, and the first matching type wins. From a context that is not an activity, the
 * screen starts in a new task.
 */
package com.solvalia.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts screens. Each extra goes into the Intent with its own type, so the target reads it back
 * with getStringExtra, getIntExtra, getLongExtra, getBooleanExtra or getSerializableExtra.
 */
public class UiManager {

    public static void switcher(Context context, Class<?> target) {
        switcher(context, null, target);
    }

    public static void switcher(Context context, Map<String, ?> extras, Class<?> target) {
        Intent intent = new Intent(context, target);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    // Unboxing selects the int overload of putExtra, which is what getIntExtra
                    // reads back; the long and boolean branches work the same way.
                    intent.putExtra(key, (int) (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (long) (Long) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (boolean) (Boolean) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(key, (Serializable) value);
                }
            }
        }
        context.startActivity(intent);
    }
}
