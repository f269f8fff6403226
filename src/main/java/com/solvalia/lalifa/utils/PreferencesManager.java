/*
 * Wraps one private SharedPreferences file, named by PREFERENCE_NAME, with typed getters and
 * setters. Each call fetches the preferences again from the stored context, and each write uses
 * commit(), which writes synchronously and returns whether it succeeded. getInstance creates one
 * shared instance bound to AppApplication.getInstance(), while the public constructor lets callers
 * bind their own context. Search history is stored as a count under "historySize" plus one name
 * per key "history_0" to "history_(n-1)". clearAll removes that history and the login-related
 * keys.
 */
package com.solvalia.lalifa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvalia.lalifa.AppApplication;
import com.solvalia.lalifa.model.SearchBean;

import java.util.ArrayList;
import java.util.List;

public class PreferencesManager {
    private static PreferencesManager instance_;

    private final String PREFERENCE_NAME = "cartoonthinker_pre";

    private Context context_;

    public PreferencesManager(Context context) {
        this.context_ = context;
    }

    /**
     * Created on the first call and reused afterwards, always with the application context rather
     * than a caller's.
     */
    public static PreferencesManager getInstance() {
        if (instance_ == null) {
            instance_ = new PreferencesManager(AppApplication.getInstance());
        }
        return instance_;

    }

    public void clearData(String name) {
        context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().remove(name).commit();
    }

    public boolean putInt(String name, int value) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putInt(name, value).commit();
    }

    public int getInt(String name, int defaultV) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getInt(name, defaultV);
    }

    public boolean putLong(String name, long value) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putLong(name, value).commit();
    }

    public long getLong(String name, long defaultV) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getLong(name, defaultV);
    }

    public boolean putString(String key, String value) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultV) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, defaultV);
    }


    /**
     * Float is unboxed here, so a null value, or a null defaultV in getFloat, throws
     * NullPointerException.
     */
    public boolean putFloat(String key, Float value) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
    }

    public Float getFloat(String key, Float defaultV) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getFloat(key, defaultV);
    }

    public void setFirstTime(boolean isYes) {
        putBoolean("firsttime", isYes);
    }

    /**
     * Defaults to true when the key was never written, so a fresh install reads true until
     * setFirstTime(false) is called. getProtcal and isShowMessage follow the same rule.
     */
    public boolean getFirstTime() {
        return getBoolean("firsttime", true);
    }

    public void setProtcal(boolean isTrue) {
        putBoolean("protcal", isTrue);
    }

    public boolean getProtcal() {
        return getBoolean("protcal", true);
    }

    public boolean putBoolean(String key, boolean value) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultV) {
        return context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultV);
    }

    public boolean isShowMessage() {
        return getBoolean("message", true);
    }

    /**
     * Only indexes below the new size are rewritten. After saving five names and then three,
     * history_3 and history_4 remain stored, but getArray ignores them because it reads only
     * historySize entries.
     */
    public boolean setArray(List<SearchBean> urlInfoList) {
        SharedPreferences pre = context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putInt("historySize", urlInfoList.size());
        for (int i = 0; i < urlInfoList.size(); i++) {
            editor.remove("history_" + i);
            editor.putString("history_" + i, urlInfoList.get(i).getName());
        }
        return editor.commit();
    }

    public List<SearchBean> getArray() {
        List<SearchBean> resultList = new ArrayList<SearchBean>();
        SharedPreferences pre = context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        resultList.clear();
        int size = pre.getInt("historySize", 0);
        for (int i = 0; i < size; i++) {
            SearchBean mSearchBean = new SearchBean();
            // A missing entry becomes an empty name, and an absent historySize yields an empty
            // list.
            String history = pre.getString("history_" + i, "");
            mSearchBean.setName(history);
            resultList.add(mSearchBean);
        }

        return resultList;
    }


    public void clearList() {
        SharedPreferences pre = context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        int size = pre.getInt("historySize", 0);

        // Each removal is committed at once, and historySize is removed last. After this, getArray
        // returns an empty list.
        for (int i = 0; i < size; i++) {
            editor.remove("history_" + i);
            editor.commit();
        }
        editor.remove("historySize");
        editor.commit();
    }


    /**
     * Uses the passed context but the same file name as PREFERENCE_NAME, so the removals hit the
     * same store. Only the history and the four login keys are removed; flags such as "firsttime"
     * and "protcal" keep their values.
     */
    public void clearAll(Context context) {

        clearList();
        SharedPreferences settings = context.getSharedPreferences(
                "cartoonthinker_pre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("isLogin");
        editor.remove("loginUserId");

        editor.remove("userToken");

        editor.remove("shopId");

        editor.commit();

    }


}
