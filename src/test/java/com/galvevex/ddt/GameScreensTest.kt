package com.galvevex.ddt

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.galvevex.ddt.ui.main_activity.MainActivity
import com.udojava.evalex.Expression
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GameScreensTest : AppTest() {
    private lateinit var activity: MainActivity

    @Before
    fun openMainMenu() {
        startBackend()
        activity = openMainMenu(launch())
    }

    private fun openMainMenu(launched: MainActivity): MainActivity {
        waitUntil { launched.destination() == R.id.mainMenuFragment }
        return launched
    }

    private fun tap(id: Int, on: MainActivity = activity) {
        on.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun expressionOfLevel(level: Int) = Regex("[1-9]([-+*][1-9]){$level}")

    @Test
    fun mainMenuOpensSettingsLevelsAndTheGame() {
        for ((button, screen) in listOf(R.id.changes_btn to R.id.settingsFragment,
            R.id.level_btn to R.id.levelFragment, R.id.keep_on_btn to R.id.gameFragment)) {
            tap(button)
            assertEquals(screen, activity.destination())
            activity.getNavController().popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun levelsGoBackToTheMenuOrStartThatLevel() {
        tap(R.id.level_btn)
        tap(R.id.back_btn)
        assertEquals(R.id.mainMenuFragment, activity.destination())

        tap(R.id.level_btn)
        tap(R.id.levelTwoBtn)
        assertEquals(R.id.gameFragment, activity.destination())
        assertTrue(text(R.id.output_tv).matches(expressionOfLevel(2)))
        assertEquals(activity.getExpression(), text(R.id.output_tv))
    }

    @Test
    fun settingsFlipAndStoreTheFlags() {
        tap(R.id.changes_btn)
        val sound = activity.findViewById<Switch>(R.id.soundSwitch)
        val vibration = activity.findViewById<Switch>(R.id.vibrationSwitch)
        assertTrue(sound.isChecked && vibration.isChecked)

        tap(R.id.soundOnOffBtn)
        assertFalse(sound.isChecked || activity.isSoundEnabled())
        tap(R.id.vibrationSwitch)
        assertFalse(activity.isVibrationEnabled())
        tap(R.id.vibrationOnOffBtn)
        assertTrue(vibration.isChecked && activity.isVibrationEnabled())

        val next = openMainMenu(launch())
        tap(R.id.changes_btn, next)
        assertFalse(next.findViewById<Switch>(R.id.soundSwitch).isChecked)
        assertTrue(next.findViewById<Switch>(R.id.vibrationSwitch).isChecked)

        tap(R.id.main_menu_btn)
        assertEquals(R.id.mainMenuFragment, activity.destination())
    }

    @Test
    fun enterShowsTheValueThenTheNextExpression() {
        tap(R.id.keep_on_btn)
        val first = text(R.id.output_tv)
        assertTrue(first.matches(expressionOfLevel(1)))
        val child = shadowOf(activity.findViewById<ImageView>(R.id.childImage).drawable).createdFromResId
        assertTrue(child in listOf(R.drawable.img_game_childe_1, R.drawable.img_game_childe_2, R.drawable.img_game_childe_3))

        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(activity.findViewById(R.id.resultEditText), 0)
        tap(R.id.enterButton)
        val value = Expression(first).eval().intValueExact().toString()
        assertEquals(value, text(R.id.resultEditText))
        assertEquals(value, activity.getAnswer())
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        tap(R.id.enterButton)
        assertEquals("", text(R.id.resultEditText))
        assertEquals("0", activity.getAnswer())
        assertEquals(activity.getExpression(), text(R.id.output_tv))
        assertTrue(text(R.id.output_tv).matches(expressionOfLevel(1)))
    }
}
