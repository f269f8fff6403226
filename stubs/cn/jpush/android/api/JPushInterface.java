// Stand-in for JPush: there is no push service here; alias and tags are accepted at once.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void init(Context context) {
    }

    /** Answers code 0 (success) with the alias and tags given. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) callback.gotResult(0, alias, tags);
    }
}
