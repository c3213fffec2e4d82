// Stand-in for the ad-attribution SDK's settings manager (not rebuilt here), under the name the app calls.
package m.c;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e0 {
    /** The user setting the app turns on: enabled flag and the time it was set. */
    public static final Setting d = new Setting();
    /** Whether the settings manager is initialised. */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    public static final class Setting {
        public boolean b;
        public long d;
    }

    /** Stores a setting. */
    public static void f(Setting setting) {
        Log.i("FacebookSDK", "store setting enabled=" + setting.b + " at " + setting.d);
    }

    /** Initialises the settings manager, storing the current setting. */
    public static void b() {
        b.set(true);
        f(d);
    }
}
