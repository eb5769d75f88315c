// Stand-in for the Umeng common SDK (com.umeng.commonsdk): there is no analytics service here;
// init records its arguments and marks the SDK as initialised.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static boolean isInit;

    /** The arguments of the last init. */
    public static volatile String appKey;
    public static volatile String channel;
    public static volatile int deviceType;
    public static volatile String pushSecret;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        isInit = true;
    }
}
