// Stand-in for the JPush SDK (cn.jpush.android.api): there is no push service here, so a request
// is recorded and answered through its callback with the failure code 6002 (time-out); it never
// reports a success.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {

    /** The failure code every request gets: no push service answered. */
    public static final int CODE_TIMEOUT = 6002;

    /** The alias and tags of the last request. */
    public static volatile String lastAlias;
    public static volatile Set<String> lastTags;

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        lastAlias = alias;
        lastTags = tags;
        if (callback != null) {
            callback.gotResult(CODE_TIMEOUT, alias, tags);
        }
    }
}
