/*
 * Hosts a full-screen WebView that opens the remote address passed in the navigation arguments and
 * reports what the page does. onViewCreated reads the arguments, configures the WebView, may
 * expose a JavaScript bridge, and installs three handlers. A chrome client opens the system file
 * picker, a view client injects two bundled scripts after each page load and turns uniwebview:
 * links into analytics events, and a key listener handles back. A picked file returns through
 * filePathCallback, stored when the chooser opens and answered in onActivityResult under request
 * code 100. Each event goes both to the activity's presenter and to the Facebook AppEventsLogger.
 */
package com.galvevex.ddt.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.web.core.databinding.FragmentMainBinding
import app.web.WebEvent
import app.ui.fragment.BaseViewBindingFragment
import app.ui.fragment.MainScreenLoadingFragmentArgs
import com.galvevex.ddt.R
import com.galvevex.ddt.ui.main_activity.MainActivity
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FacebookSDKJSInterface
import com.facebook.appevents.m_2
import com.facebook.internal.a0
import m.c.k_2
import java.math.BigDecimal
import java.net.URI
import java.util.Base64
import java.util.Currency

class MainScreenLoadidngFragment : BaseViewBindingFragment<ViewBinding>() {

    /**
     * The page's pending file input; a newer chooser first answers the older one with null, so at
     * most one is held.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val args by navArgs<MainScreenLoadingFragmentArgs>()

    /**
     * Only used for the first loadUrl; later navigations are followed by the WebView itself.
     */
    private var url = ""
    /**
     * Passed unchanged to presenter.logRoute with every ordinary navigation.
     */
    private var logsEvent = ""
    /**
     * Created in onViewCreated before the WebView handlers that use it are installed, so no
     * callback can see it uninitialised.
     */
    private lateinit var logger: AppEventsLogger

    // lazy activity getter
    private val activityLazy = lazy(LazyThreadSafetyMode.NONE) { activity as MainActivity }
    /**
     * Casts on first use and caches the result. NONE skips locking, so this must only be read from
     * the main thread, and a host that is not MainActivity throws ClassCastException on the first
     * call.
     */
    fun getMainActivity() = activityLazy.value

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        logsEvent = args.logsEvent
        url = args.remoteUrl

        logger = AppEventsLogger.newLogger(getMainActivity())


        // inflateBinding always builds a FragmentMainBinding, which is why this cast holds.
        val webView: WebView = (binding as FragmentMainBinding).webView

        // Expose the Facebook JavaScript bridge to the page on Android 4.2 and newer
        if (!com.facebook.internal.e0.i.a.b(m_2::class.java)) {
            // When the guard call above returns true the bridge is skipped. Any throwable in this
            // block, including NumberFormatException from the version parse, goes to the handler
            // in the catch instead of crashing the fragment.
            try {
                val versionParts = Build.VERSION.RELEASE.split(".")
                val majorVersion = if (versionParts.isNotEmpty()) versionParts[0].toInt() else 0
                val minorVersion = if (versionParts.size > 1) versionParts[1].toInt() else 0
                // Release "4.2" gives 4 and 2 and passes; "4.1.2" gives 4 and 1 and fails; "5"
                // gives 5 and 0 and passes, since any major version above 4 is enough.
                if (majorVersion >= 4 && (majorVersion != 4 || minorVersion > 1)) {
                    val jsInterface = FacebookSDKJSInterface(getMainActivity())
                    a0.e()
                    // The page sees the bridge under "fbmq_" followed by k_2.c_3, which
                    // MyApplication assigns.
                    webView.addJavascriptInterface(jsInterface, "fbmq_" + k_2.c_3)
                }
            } catch (e: Throwable) {
                com.facebook.internal.e0.i.a.a(e, m_2::class.java)
            }
        }

        webView.settings.setUserAgentString(getString(R.string.app_name_ok))
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.setAppCacheEnabled(true)
        webView.settings.loadsImagesAutomatically = true
        // A page served over HTTPS will not load HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                params: FileChooserParams,
            ): Boolean {
                // The permission request is not awaited; the picker is launched straight
                // afterwards whatever the user answers.
                ActivityCompat.requestPermissions(getMainActivity(),
                    storagePermissions, 0)
                // An earlier chooser still waiting is answered with null so its input is released
                // before the new callback replaces it.
                if (this@MainScreenLoadidngFragment.filePathCallback != null) {
                    this@MainScreenLoadidngFragment.filePathCallback!!.onReceiveValue(null)
                }
                this@MainScreenLoadidngFragment.filePathCallback = null
                this@MainScreenLoadidngFragment.filePathCallback = filePathCallback
                // The WebView's intent is reused, but its action and MIME type are overwritten, so
                // the page's own accept filter does not reach the picker.
                val intent = params.createIntent()
                try {
                    intent.setAction("android.intent.action.GET_CONTENT")
                    intent.setType("image/*,video/*,audio/*,file/*")
                    // onActivityResult matches request code 100 to hand the picked files back to
                    // filePathCallback.
                    startActivityForResult(intent, 100)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        "Error: Unable to open file browser",
                        Toast.LENGTH_LONG
                    ).show()
                    // Returning false reports to the WebView that no chooser was shown.
                    return false
                }
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for every finished load, including pages the user reaches later, so both
                // scripts are injected again on each one.
                getMainActivity().presenter.onPageLoaded(url)
                url?.let {
                    Log.d("savedURLFinal",
                        url)
                }
                if (view != null) {
                    // Each injection has its own try, so a missing or unreadable first asset does
                    // not stop the second one.
                    try {
                        getMainActivity().presenter.logWebEvent(WebEvent.INJECT_WITH_REG_PIN)
                        logger.logEvent(getString(R.string.script_js_log_with_reg_pin))

                        val asset: AssetManager = getMainActivity().assets
                        val script = asset.open("js/script.js")
                        val buffer = ByteArray(script.available())
                        script.read(buffer)
                        script.close()
                        // The script is Base64-encoded so that its quotes cannot end the
                        // single-quoted string in the javascript: URL. java.util.Base64 only
                        // exists from API 26, hence the android.util fallback.
                        val base64 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Base64.getEncoder().encodeToString(buffer)
                        } else {
                            android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT)
                        }
                        // Adds the decoded script to the page head, then sets window.jinj from the
                        // presenter's two values and calls initjsinj, which the injected script
                        // has to define. The values are inserted without quotes, so they enter the
                        // page as JavaScript literals.
                        view.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.innerHTML = window.atob('$base64');parent.appendChild(script);window.jinj = {dep: ${getMainActivity().presenter.getDepPin()}, reg: ${getMainActivity().presenter.getRegPin()}};initjsinj();})()")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        getMainActivity().presenter.logWebEvent(WebEvent.INJECT_WITH_REG_PARIM)
                        logger.logEvent(getString(R.string.script_js_log_with_reg_parim))

                        val asset: AssetManager = getMainActivity().assets
                        val script = asset.open("js/newscript.js")
                        val buffer = ByteArray(script.available())
                        script.read(buffer)
                        script.close()
                        val base64 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Base64.getEncoder().encodeToString(buffer)
                        } else {
                            android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT)
                        }
                        // Same steps with the second asset, filling window.jinjparim and calling
                        // initjsinjparim.
                        view.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.innerHTML = window.atob('$base64');parent.appendChild(script);window.jinjparim = {dep: ${getMainActivity().presenter.getDepParim()}, reg: ${getMainActivity().presenter.getRegParim()}};initjsinjparim();})()")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                requestUrl: String?,
            ): Boolean {
                Log.d("123", "url: $requestUrl")
                getMainActivity().presenter.logWebEvent(WebEvent.WEB_ROUTE)
                logger.logEvent(getString(R.string.script_js_log_web_route))
                // Uri.parse does not reject malformed addresses the way java.net.URI does, so
                // uriParse is still usable below after a URI parse failure.
                val uriParse = Uri.parse(requestUrl)

                try {
                    val uri = URI(requestUrl)
                    // uniwebview: links are signals rather than pages: each is logged and consumed
                    // with return true, even when its host matches no branch.
                    if (uri.scheme == "uniwebview") {
                        getMainActivity().presenter.logWebEvent(WebEvent.SERVICE_ROUTE)
                        logger.logEvent(getString(R.string.script_js_log_service_route))

                        when (uri.host) {
                            "registration" -> {
                                getMainActivity().presenter.logWebEvent(WebEvent.REGISTER_PIN)

                                val params = android.os.Bundle()

                                params.putString("fb_registration_method",
                                    "PIN")
                                logger.logEvent("fb_mobile_complete_registration",
                                    params)

                            }
                            "registrationparim" -> {
                                getMainActivity().presenter.logWebEvent(WebEvent.REGISTER_PARIM)

                                val params = android.os.Bundle()

                                params.putString("fb_registration_method",
                                    "PAR")
                                logger.logEvent("fb_mobile_complete_registration",
                                    params)

                            }
                            "depositparim" -> {
                                getMainActivity().presenter.logWebEvent(WebEvent.DEPOSIT_PARIM)
                                val params = android.os.Bundle()
                                params.putString("fb_mobile_purchase",
                                    "PAR")
                                // Both deposit branches report a fixed 15 USD; no amount is read
                                // from the link.
                                logger.logPurchase(BigDecimal.valueOf(15), Currency.getInstance("USD"), params)
                            }
                            "deposit" -> {
                                getMainActivity().presenter.logWebEvent(WebEvent.DEPOSIT_PIN)
                                val params = android.os.Bundle()
                                params.putString("fb_mobile_purchase",
                                    "PIN")
                                logger.logPurchase(BigDecimal.valueOf(15), Currency.getInstance("USD"), params)
                            }
                        }
                        return true
                    }
                } catch (e: Exception) {
                    // An address java.net.URI rejects, such as one containing a space, is logged
                    // as a parse failure and then treated as an ordinary navigation below.
                    getMainActivity().presenter.logWebEvent(WebEvent.FAIL_URI_PARSE)
                    logger.logEvent(getString(R.string.script_js_log_fail_uri_parse))
                }


                Log.d("123", "url: $requestUrl")
                // esub ends as the last query value that contains a hyphen, or stays empty.
                // Example: ?a=1&b=x-y&c=p-q gives "p-q".
                var esub = ""
                for (key in uriParse.queryParameterNames) {
                    val value = uriParse.getQueryParameter(key)
                    if (value != null && value.contains("-")) {
                        esub = value
                    }
                }
                getMainActivity().presenter.logRoute(logsEvent, esub, requestUrl)

                // Returning false lets the WebView load the address itself.
                return false
            }

        }

        // Back with history steps back on key release and consumes the event. Without history, the
        // activity is finished as soon as the key is pressed.
        webView.setOnKeyListener { _, keyCode, event ->
            if (
                keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP &&
                (binding as FragmentMainBinding).webView.canGoBack()
            ) {
                (binding as FragmentMainBinding).webView.goBack()
                return@setOnKeyListener true
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && !(binding as FragmentMainBinding).webView.canGoBack()) {
                getMainActivity().finish()
            }
            false
        }


        // Loaded only after every handler is installed, so the first page already gets injection
        // and routing.
        webView.loadUrl(url)
    }

    companion object {
        @JvmField
        val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        // Set on every resume, so this screen may rotate to any sensor orientation.
        getMainActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        if (filePathCallback == null) {
            return
        }

        filePathCallback = null

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data intent, as from a cancelled picker, answers any pending file callback with
        // null and returns before the request code is checked.
        if (data == null) {
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(null)
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            if (filePathCallback == null) {
                return
            }

            // parseResult gives null unless resultCode is RESULT_OK, so a failed pick reaches the
            // page as null.
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(results)
            }
            filePathCallback = null
        }

        // Request code -1 loads the "parsed" extra in the WebView as the next address; code 0
        // shows the "error" extra in a toast. Code 100 is handled above and matches neither
        // branch.
        if (requestCode == -1) {
            val codeInstr = data.getStringExtra("parsed")
            if (codeInstr != null) {
                (binding as FragmentMainBinding).webView.loadUrl(codeInstr)
            }
        } else if (requestCode == 0) {
            val codeInstr = data.getStringExtra("error")
            Toast.makeText(getMainActivity(), "Error: $codeInstr", Toast.LENGTH_SHORT).show()
        }
    }

    override fun inflateBinding(): ViewBinding {
        // Inflated without a parent, and the binding is built by hand from the root and its
        // web_view child; a root that is not a ConstraintLayout makes the cast below throw.
        val view = layoutInflater.inflate(R.layout.fragment_main_screen_loadidng, null, false)
        val webView = view.findViewById<WebView>(R.id.web_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.web_view)
            )
        return FragmentMainBinding(view as ConstraintLayout, webView)
    }

    override fun releaseBinding() = Unit
}
