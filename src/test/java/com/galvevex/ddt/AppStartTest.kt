package com.galvevex.ddt

import com.galvevex.ddt.ui.main_activity.MainActivity
import m.c.k_2
import org.junit.Assert.assertEquals
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun launcherOpensSplashThenMainMenuWhenBackendGivesNoLanding() {
        startBackend()
        assertEquals(app.getString(R.string.facebook_id), k_2.c_3) // MyApplication saw a network
        val activity = launch()
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertEquals(R.id.splashFragment, activity.getNavController().graph.startDestination)

        waitForLog("incoming link is empty")
        waitUntil { activity.destination() == R.id.mainMenuFragment }
        assertEquals(1, bodies("api/greeting/").size)
    }
}
