// Stand-in for the ad-attribution SDK's crash shield (not rebuilt here): no class is crashing; errors are logged.
package com.facebook.internal.e0.i;

import android.util.Log;

public final class a {

    /** Whether the given class is marked as crashing. */
    public static boolean b(Object clazz) {
        return false;
    }

    /** Records an error thrown inside the given class. */
    public static void a(Throwable error, Object clazz) {
        Log.w("FacebookSDK", "error in " + clazz, error);
    }
}
