// Stand-in for the ad-attribution SDK's global state (not rebuilt here), under the name the app uses.
package m.c;

public final class k_2 {
    /** Whether the app turned the SDK on. */
    public static boolean p;
    /** The application id. */
    public static String c_3;
}
