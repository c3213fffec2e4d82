// Stand-in for the ad-attribution SDK's JavaScript bridge (not rebuilt here): exposes no methods to the page.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class FacebookSDKJSInterface {

    public FacebookSDKJSInterface(Context context) {
        Log.i("FacebookSDK", "JS interface created");
    }
}
