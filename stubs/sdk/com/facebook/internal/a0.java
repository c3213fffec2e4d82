// Stand-in for the ad-attribution SDK's utility the app calls before adding the JS bridge (not rebuilt here).
package com.facebook.internal;

import android.util.Log;

public final class a0 {

    public static void e() {
        Log.i("FacebookSDK", "JS bridge check");
    }
}
