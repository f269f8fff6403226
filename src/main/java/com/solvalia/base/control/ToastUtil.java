/*
 * Shows a short toast; the message comes before the context here, unlike Toast.makeText.
 */
package com.solvalia.base.control;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
