// Stand-in for Acp (com.mylhyl.acp): grants at once what is held, else asks Android through AcpActivity.
package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    static AcpListener pending;
    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new Acp here, whereas the library's getInstance keeps and returns one
     * shared instance.
     */
    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        pending = listener;
        Intent intent = new Intent(context, AcpActivity.class).putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
