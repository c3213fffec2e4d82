// Stand-in for the AppMetrica tracking SDK (not rebuilt here): logs each call and sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("YandexMetrica", "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("YandexMetrica", "enableActivityAutoTracking");
    }

    public static void reportEvent(String eventName) {
        Log.i("YandexMetrica", "reportEvent " + eventName);
    }
}
