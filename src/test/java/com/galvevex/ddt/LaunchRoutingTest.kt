/*
 * Drives the app's launch routing end to end against a local HTTP backend and checks where each
 * launch lands. Each test starts the backend with a chosen answer and launches the activity. It
 * then waits on the navigation destination and on log requests the app posts, and reads back
 * stored preferences and the request bodies the backend kept. A landing URL leads to the loading
 * screen, while an empty list, an unreachable host or a non-2xx answer lead to the main menu, and
 * a saved link skips the greeting.
 */
package com.galvevex.ddt

import app.data.preferences.PreferencesStore
import app.web.WebEvent
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class LaunchRoutingTest : AppTest() {
    private val landing = "https://landing.example/start?sub=a-1"
    /**
     * Built anew on every read, so each check goes through a fresh store.
     */
    private val prefs get() = PreferencesStore(app)

    @Test
    fun greetingWithLandingOpensLandingScreenAndStoresSessionToken() {
        startBackend(landing)
        val activity = launch("app://launch/ref")
        waitUntil { activity.destination() == R.id.mainScreenLoadidngFragment }
        val args = activity.getNavController().currentBackStackEntry!!.arguments!!
        assertEquals(landing, args.getString("remoteUrl"))
        assertEquals("go geo", args.getString("logsEvent"))
        assertEquals(landing, waitForLog("go geo")["params"].asJsonObject["url"].asString)

        val greeting = bodies("api/greeting/")[0]
        assertEquals("Android", greeting["Platform"].asString)
        assertEquals("app://launch/ref", greeting["ref"].asString)
        assertEquals(prefs.uuid, greeting["uuid"].asString)
        assertTrue(prefs.uuid.isNotEmpty())
        // A first launch has no stored session token, so this greeting must not carry one; the
        // second greeting below must carry the token this answer stored.
        assertFalse(greeting.has("token"))

        val sessionToken = prefs.sessionToken
        launch()
        waitUntil { bodies("api/greeting/").size == 2 }
        assertEquals(sessionToken, bodies("api/greeting/")[1]["token"].asString)
        assertEquals(prefs.uuid, bodies("api/greeting/")[1]["uuid"].asString)
    }

    @Test
    fun greetingWithAnEmptyOperationListOpensMainMenu() {
        startBackend("")
        val activity = launch()
        waitForLog("incoming link is empty")
        waitUntil { activity.destination() == R.id.mainMenuFragment }
    }

    @Test
    fun unreachableBackendOpensMainMenuAndALaterGreetingStillWorks() {
        // Takes a free port and closes the socket at once, so nothing listens there and the first
        // greeting fails to connect; the backend later binds that same port for the second launch.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        val first = launch()
        waitUntil { first.destination() == R.id.mainMenuFragment }

        startBackend(landing, port)
        val second = launch()
        waitUntil { second.destination() == R.id.mainScreenLoadidngFragment }
    }

    @Test
    fun non2xxGreetingOpensMainMenuAndSendsTheExceptionLog() {
        // Relies on calls under "down/" getting a non-2xx answer, so no session token is ever
        // stored.
        startBackend(landing, path = "down/")
        val activity = launch()
        waitForLog("exception on greeting with geo")
        waitUntil { activity.destination() == R.id.mainMenuFragment }
        assertNull(prefs.sessionToken)
    }

    @Test
    fun savedLinkOpensLandingAtOnceWithoutGreeting() {
        startBackend(landing)
        prefs.savedLink = "https://saved.example/"
        val activity = launch()
        assertEquals("https://saved.example/", waitForLog("loading saved link")["params"].asJsonObject["url"].asString)
        // Checked without waiting: the saved link must already be the destination when launch
        // returns, and no greeting is sent.
        assertEquals(R.id.mainScreenLoadidngFragment, activity.destination())
        assertEquals("loading saved link", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("logsEvent"))
        assertTrue(bodies("api/greeting/").isEmpty())
    }

    @Test
    fun onlyTheFirstLaunchIsTracked() {
        startBackend()
        launch()
        assertFalse(prefs.isFirstLaunch)
        assertTrue(MyApplication.trackingEnabled)
        assertTrue(waitForLog("incoming link is empty")["params"].asJsonObject["firstLaunch"].asBoolean)

        // Cleared so waitForLog cannot return the first launch's log, whose firstLaunch is true.
        backend.requests.clear()
        launch()
        assertFalse(MyApplication.trackingEnabled)
        assertFalse(waitForLog("incoming link is empty")["params"].asJsonObject["firstLaunch"].asBoolean)
    }

    @Test
    fun countedWebEventsRaiseTheirCounterAndOthersAreSentUncounted() {
        startBackend()
        val presenter = launch().presenter
        presenter.logWebEvent(WebEvent.DEPOSIT_PIN)
        val deposit = waitForLog("deposit_pin")
        assertEquals(prefs.uuid, deposit["client_id"].asString)
        assertEquals(app.getString(R.string.app_name), deposit["app"].asString)
        // A counted event sends its counter after raising it: the first deposit pin gives counter
        // 1 and event "1", while the other three counters stay 0.
        assertEquals("1", deposit["params"].asJsonObject["event"].asString)
        assertEquals(1, presenter.getDepPin())
        assertEquals(0, presenter.getRegPin() + presenter.getDepParim() + presenter.getRegParim())

        presenter.logWebEvent(WebEvent.REGISTER_PARIM)
        waitForLog("register_parim")
        assertEquals(1, presenter.getRegParim())

        presenter.logWebEvent(WebEvent.WEB_ROUTE)
        // WEB_ROUTE has no counter, so its event param is empty.
        assertEquals("", waitForLog("web_route")["params"].asJsonObject["event"].asString)
    }

    @Test
    fun non2xxLogsAnswerFails() {
        startBackend(path = "down/")
        val repository = launch().repositoryProvider.get()
        val error = repository.logEvent(WebEvent.DEPOSIT_PIN, "1").test().await().errors()
        // The error list must hold exactly one HttpException, Retrofit's error for a non-2xx
        // answer.
        assertTrue(error.single() is HttpException)
    }
}
