// Stand-in for the Umeng share SDK (com.umeng.socialize): no share ever waits for another app's
// result here (see ShareAction), so a forwarded activity result has nothing to complete.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
