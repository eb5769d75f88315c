// Stand-in for the Umeng share SDK (com.umeng.socialize): there is no share service here, so
// share() records the request and reports onStart then onError to the listener; it never
// reports onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The last request that share() was called on. */
    public static volatile ShareAction lastShare;

    private UMWeb media;
    private UMShareListener callback;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        lastShare = this;
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("No share service for " + platform));
        }
    }

    public UMWeb getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
