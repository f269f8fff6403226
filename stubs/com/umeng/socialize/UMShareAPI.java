// Stand-in for Umeng's UMShareAPI sign-in: there is no WeChat app here, so the sign-in answers
// with this device's own identity (its ANDROID_ID, and its name or else its model) as the WeChat user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> data = new HashMap<>();
        data.put("uid", platform.getName().toLowerCase() + "-" + (id == null ? "device" : id));
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        data.put("name", TextUtils.isEmpty(name) ? Build.MODEL : name);
        data.put("iconurl", "");
        data.put("gender", "男");
        listener.onComplete(platform, 2, data);
    }
}
