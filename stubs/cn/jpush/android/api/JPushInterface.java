// Stand-in for JPush: there is no push service here, so none of its broadcasts arrive; alias and tags are accepted at once.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    /** JPush's broadcast actions and extra, as the library names them. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
    }

    /** Answers code 0 (success) with the alias and tags given. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) callback.gotResult(0, alias, tags);
    }
}
