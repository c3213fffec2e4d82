package com.galvevex.ddt

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendStandIn
import com.galvevex.ddt.ui.main_activity.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in with backend.url pointing at it, and launches the app as its launcher does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStandIn
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        MyApplication.trackingEnabled = true
    }

    @After
    fun stopBackend() {
        if (::backend.isInitialized) backend.stop()
    }

    fun startBackend(landingUrl: String? = null, port: Int = 0, path: String = "") {
        backend = BackendStandIn(landingUrl)
        System.setProperty("backend.url", backend.start(port) + path)
    }

    fun launch(referrer: String? = null): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(referrer?.let(Uri::parse))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper, where Rx delivers, until the condition holds; fails after 5 s. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.nanoTime() + 5_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun bodies(path: String): List<JsonObject> =
        backend.requests.filter { it.path.endsWith(path) }.map { JsonParser.parseString(it.body).asJsonObject }

    fun logs() = bodies("api/logs/")

    fun waitForLog(event: String): JsonObject {
        waitUntil { logs().any { it["event"].asString == event } }
        return logs().last { it["event"].asString == event }
    }

    fun MainActivity.destination() = getNavController().currentDestination!!.id
}
