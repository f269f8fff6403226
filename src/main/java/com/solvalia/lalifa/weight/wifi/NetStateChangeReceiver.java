/*
 * Relays connectivity broadcasts to observers. A single shared receiver instance is registered
 * with a context, and observers are added to or removed from its list. On each broadcast every
 * observer is told either disconnected or connected with wifi or mobile. Observers are not told
 * anything until registerReceiver has been called.
 */
package com.solvalia.lalifa.weight.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches connectivity changes and tells the registered observers about them.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * One shared instance, so that registering, unregistering and the observer list all refer to
     * the same object.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    private final List<NetStateChangeObserver> observers = new ArrayList<>();

    public static void registerReceiver(Context context) {
        context.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unRegisterReceiver(Context context) {
        // Android throws IllegalArgumentException if this instance is not currently registered
        // with that context.
        context.unregisterReceiver(INSTANCE);
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // An observer already in the list is not added twice, so it is not notified twice.
        if (!INSTANCE.observers.contains(observer)) {
            INSTANCE.observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        INSTANCE.observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The loop walks a copy, so an observer may add or remove observers during its callback.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (info == null || !info.isConnected()) {
                observer.onNetDisconnected();
            } else {
                // Any connected network that is not wifi is reported as mobile.
                observer.onNetConnected(info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE);
            }
        }
    }
}
