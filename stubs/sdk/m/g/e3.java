// Stand-in for the push SDK (not rebuilt here), under the name the app calls: init and app id, logged only.
package m.g;

import android.content.Context;
import android.util.Log;

public final class e3 {

    /** Initialises the push SDK. */
    public static void A(Context context) {
        Log.i("PushSDK", "init");
    }

    /** Sets the push app id. */
    public static void P(String appId) {
        Log.i("PushSDK", "appId " + appId);
    }
}
