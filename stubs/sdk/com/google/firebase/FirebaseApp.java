// Stand-in for the Firebase SDK (not rebuilt here): logs the call and does nothing else.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        Log.i("Firebase", "initializeApp");
        return new FirebaseApp();
    }
}
