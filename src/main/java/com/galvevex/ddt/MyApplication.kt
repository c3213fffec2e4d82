/*
 * Sets up process-wide services when the application starts. It first builds the
 * dependency-injection component and publishes it through the companion object. Then, only if a
 * network is connected or connecting at that moment, it starts push messaging, the analytics SDK
 * and the Facebook SDK settings. Nothing here is retried later, so a launch without connectivity
 * leaves those SDKs uninitialised for the rest of the process.
 */
package com.galvevex.ddt

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.web.core.di.component.AppComponent
import app.web.core.di.component.DaggerAppComponent
import app.web.core.di.module.app.AppModule
import app.web.core.di.module.data.DataStore
import app.web.core.di.module.data.ServiceModule
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import m.c.e0
import m.c.k_2
import m.g.e3

@Suppress("DEPRECATION")
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Initialize Dagger2 component
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .dataStore(DataStore())
            .serviceModule(ServiceModule())
            .build()

        // Check if there is an internet connection
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network counts as offline, because the safe call yields null and null ==
        // true is false.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

        if (isConnected) {
            // Initialize Firebase for push messages
            FirebaseApp.initializeApp(applicationContext)
            FirebaseMessaging.getInstance().isAutoInitEnabled = true

            // Initialize Yandex tracking SDK
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_API_KEY").build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)

            e3.A(this)
            e3.P("YOUR_APP_ID")

            // Turn on the Facebook SDK user setting and store or initialize it
            val setting = e0.d
            setting.b = true
            setting.d = System.currentTimeMillis()
            if (e0.b.get()) {
                e0.f(e0.d)
            } else {
                e0.b()
            }
            k_2.p = true
            // The web page fragment appends k_2.c_3 to the name of its JavaScript bridge, so that
            // name depends on this assignment, which only runs on a connected start.
            k_2.c_3 = getString(R.string.facebook_id)
        }
    }

    companion object {
        @JvmField
        var trackingEnabled: Boolean = true
        /**
         * Assigned at the start of onCreate, before any activity exists; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }
}
