/*
 * Navigation arguments for the main-screen loading fragment: two required strings, a logs event
 * and a remote URL. fromBundle reads both keys, checking logsEvent first. It rejects a missing key
 * or a null value with IllegalArgumentException. equals, hashCode and toString compare and print
 * instances by the two field values.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MainScreenLoadingFragmentArgs implements NavArgs {
    public final String logsEvent;

    public final String remoteUrl;

    public MainScreenLoadingFragmentArgs(String logsEvent, String remoteUrl) {
        this.logsEvent = logsEvent;
        this.remoteUrl = remoteUrl;
    }

    public static final MainScreenLoadingFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(MainScreenLoadingFragmentArgs.class.getClassLoader());
        String logs;
        // An absent key and a key holding null fail with different messages, so the error tells
        // the two cases apart.
        if (bundle.containsKey("logsEvent")) {
            logs = bundle.getString("logsEvent");
            if (logs == null) {
                throw new IllegalArgumentException("Argument \"logsEvent\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"logsEvent\" is missing and does not have an android:defaultValue");
        }

        String url;
        if (bundle.containsKey("remoteUrl")) {
            url = bundle.getString("remoteUrl");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"remoteUrl\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"remoteUrl\" is missing and does not have an android:defaultValue");
        }

        return new MainScreenLoadingFragmentArgs(logs, url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof MainScreenLoadingFragmentArgs) {
                MainScreenLoadingFragmentArgs otherArgs = (MainScreenLoadingFragmentArgs) other;
                // Intrinsics.areEqual treats two nulls as equal, so instances built directly with
                // null fields still compare by value.
                if (Intrinsics.areEqual(this.logsEvent, otherArgs.logsEvent) && Intrinsics.areEqual(this.remoteUrl, otherArgs.remoteUrl)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        String logs = this.logsEvent;
        int urlHash = 0;
        // Combines the fields as 31 * first + second, using 0 for a null field. For example,
        // logsEvent "a" (hash 97) with remoteUrl null gives 97 * 31 + 0 = 3007.
        int logsHash = (logs != null ? logs.hashCode() : 0) * 31;
        String url = this.remoteUrl;
        if (url != null) {
            urlHash = url.hashCode();
        }

        return logsHash + urlHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MainScreenLoadidngFragmentArgs(logsEvent=").append(this.logsEvent).append(", remoteUrl=");
        sb.append(this.remoteUrl).append(")");
        return sb.toString();
    }
}
