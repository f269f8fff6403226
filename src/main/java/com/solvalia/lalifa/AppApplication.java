package com.solvalia.lalifa;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.solvalia.base.AppManager;

import cn.jpush.android.api.JPushInterface;
import io.realm.Realm;

/**
 * The app's Application: the shared Context (PreferencesManager) and the start-up of the
 * networking, database and push libraries.
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
        Realm.init(this);
        JPushInterface.init(this);
    }

    /**
     * Closes every open screen.
     */
    public void exit() {
        AppManager.getAppManager().finishAllActivity();
    }
}
