package com.solvalia.lalifa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush's broadcasts: an opened notification brings the main screen forward and posts "push"
 * (麦田 → 消息); an arriving message posts "dot1", "dot2" or "dot3" (系统, 互动, 私信) with "1",
 * by the "type" in its extras.
 */
public class JPushReceiver extends BroadcastReceiver {
    private RxManager rxManager = new RxManager();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent tabs = new Intent(context, TabsActivity.class);
            tabs.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(tabs);
            rxManager.post("push", "push");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // JPush hands the extras as a JSON string, e.g. {"type":"2"}; a message may have none.
            String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (extras == null) {
                return;
            }
            try {
                rxManager.post("dot" + new JSONObject(extras).optString("type"), "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
