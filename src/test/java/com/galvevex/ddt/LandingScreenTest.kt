package com.galvevex.ddt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.data.preferences.PreferencesStore
import com.galvevex.ddt.ui.main_activity.MainActivity
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers.getField

@Config(shadows = [LandingScreenTest.RecordingWebView::class, LandingScreenTest.FileChooserResult::class])
class LandingScreenTest : AppTest() {
    private val landing = "https://landing.example/start"
    private lateinit var activity: MainActivity
    private lateinit var webView: WebView
    private val client get() = shadowOf(webView).webViewClient
    private val presenter get() = activity.presenter

    /** Keeps every URL the WebView was asked to load. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        val loaded = mutableListOf<String>()

        @Implementation
        public override fun loadUrl(url: String) {
            loaded += url
            super.loadUrl(url)
        }
    }

    /** The device WebView's reading of a picker result, which Robolectric's WebView does not have. */
    @Implements(WebChromeClient.FileChooserParams::class)
    class FileChooserResult {
        companion object {
            @JvmStatic
            @Implementation
            fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
                if (resultCode == Activity.RESULT_OK && data?.data != null) arrayOf(data.data!!) else null
        }
    }

    @Before
    fun openLanding() {
        startBackend(landing)
        activity = launch()
        waitUntil { activity.destination() == R.id.mainScreenLoadidngFragment }
        webView = activity.findViewById(R.id.web_view)
    }

    private fun injected() = Shadow.extract<RecordingWebView>(webView).loaded.filter { it.startsWith("javascript:") }

    private fun counters() = listOf(presenter.getDepPin(), presenter.getRegPin(), presenter.getDepParim(), presenter.getRegParim())

    private fun script(name: String) =
        Base64.getEncoder().encodeToString(activity.assets.open("js/$name").use { it.readBytes() })

    @Test
    fun loadsTheRemoteUrlWithJavaScriptAndTheAppUserAgentAndNoMixedContent() {
        assertEquals(landing, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        assertEquals(app.getString(R.string.app_name_ok), webView.settings.userAgentString)
    }

    @Test
    fun finishedPageSavesTheFirstUrlAndInjectsBothScriptsWithTheCounters() {
        client.onPageFinished(webView, "$landing/one")
        client.onPageFinished(webView, "$landing/two")
        assertEquals("$landing/one", PreferencesStore(app).savedLink)
        waitForLog("inject_with_reg_pin")
        waitForLog("inject_with_reg_parim")

        val scripts = injected().take(2)
        assertTrue(scripts[0].contains(script("script.js")))
        assertTrue(scripts[0].contains("window.jinj = {dep: 0, reg: 0};initjsinj();"))
        assertTrue(scripts[1].contains(script("newscript.js")))
        assertTrue(scripts[1].contains("window.jinjparim = {dep: 0, reg: 0};initjsinjparim();"))

        val next = launch()
        assertEquals(R.id.mainScreenLoadidngFragment, next.destination())
        assertEquals("$landing/one", next.getNavController().currentBackStackEntry!!.arguments!!.getString("remoteUrl"))
    }

    @Test
    fun serviceLinksAreLoggedCountedAndNotLoaded() {
        for ((host, event) in listOf("deposit" to "deposit_pin", "registration" to "register_pin",
            "depositparim" to "deposit_parim", "registrationparim" to "register_parim")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, "uniwebview://$host"))
            assertEquals("1", waitForLog(event)["params"].asJsonObject["event"].asString)
        }
        assertEquals(listOf(1, 1, 1, 1), counters())
        client.onPageFinished(webView, landing)
        assertTrue(injected().last().contains("window.jinjparim = {dep: 1, reg: 1}"))

        backend.requests.clear()
        assertTrue(client.shouldOverrideUrlLoading(webView, "uniwebview://close"))
        waitForLog("service_route")
        assertEquals(listOf(1, 1, 1, 1), counters())
    }

    @Test
    fun ordinaryLinksAreLoadedAndSendTheRedirectLog() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://site.example/next?a=1&click=x-2"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://site.example/plain?a=1"))
        waitForLog("web_route")
        fun redirects() = logs().filter { it["params"].asJsonObject["event"].asString == "redirect" }
        waitUntil { redirects().size == 2 }
        assertEquals(listOf("go geo", "go geo"), redirects().map { it["event"].asString })
        assertEquals(setOf("https://site.example/next?a=1&click=x-2" to "x-2", "https://site.example/plain?a=1" to ""),
            redirects().map { it["params"].asJsonObject.let { p -> p["url"].asString to p["esub"].asString } }.toSet())
    }

    @Test
    fun unparsableLinkLogsFailUriParse() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://bad host/page"))
        waitForLog("fail_uri_parse")
    }

    @Test
    fun backGoesBackInTheWebViewThenClosesTheAppAndOtherKeysDoNot() {
        val keys = getField<View.OnKeyListener>(getField(webView, "mListenerInfo"), "mOnKeyListener")
        keys.onKey(webView, KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertFalse(activity.isFinishing)

        shadowOf(webView).pushEntryToHistory(landing)
        shadowOf(webView).pushEntryToHistory("$landing/two")
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        keys.onKey(webView, KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserOpensAPickerAndHandsTheResultToThePage() {
        val received = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { received += it }
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        val chrome = shadowOf(webView).webChromeClient
        assertTrue(chrome.onShowFileChooser(webView, callback, params))
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        assertEquals(Uri.parse("content://files/1"), received.single()!!.single())

        chrome.onShowFileChooser(webView, callback, params)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, received.size)
        assertNull(received[1])
    }
}
