/*
 * Hosts a web chat assistant in a WebView and links it to native speech input. onCreate configures
 * the WebView, exposes SearchBridge to page script as "Android", builds a query string from user,
 * settings, location and Firebase sign-in data, and loads it once with an extra request header.
 * Voice search runs from page script to onSearchClick, then the speech recognizer (request 102),
 * then onActivityResult, then injectSearchQuery, which fills and submits the page's search input.
 * Missing microphone permission routes to onRequestPermissionsResult with request 200, which
 * counts denials and later opens the app's system settings. Back and up step through WebView
 * history before closing.
 */
package com.quatalin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.webkit.JavascriptInterface
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebViewFeature
import androidx.webkit.WebSettingsCompat
import app.data.applyInsets as applyWindowInsets
import app.databinding.WebContentBinding3 as WebContentBinding
import timber.log.Timber
import app.player.AudioPlayerActivity
import app.player.ChatWebViewClient
import app.player.PermissionChromeClient
import com.google.firebase.auth.FirebaseAuth
import com.quatalin.core.models.AiSearchParamsModel
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiWebviewActivity : AudioPlayerActivity() {
    /**
     * Assigned in onCreate; handleBackNavigation and injectSearchQuery read binding.webView, so
     * they must not run before onCreate or the lateinit access throws.
     */
    lateinit var binding: WebContentBinding
    val authViewModel: AuthViewModel by viewModel ()
    /**
     * Stays "" when the launching intent has no data; otherwise it is set from the
     * trendingQuestion query parameter and becomes null if that parameter is absent.
     */
    var trendingQuestion : String? = ""

    @SuppressLint("UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_webview)
        val toolbar = binding.webState.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Clearing the action bar title leaves titleView in the toolbar layout as the only
            // visible title.
            title = null
        }
        // Set the title dynamically
        binding.webState.titleView.text = this.getString(R.string.ai_assist_title)

        val webView = binding.webView
        webView.webViewClient = ChatWebViewClient(this)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        // API 33 and later use algorithmic darkening; older versions force dark mode only when the
        // installed WebView reports FORCE_DARK support, and otherwise no dark mode is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.isAlgorithmicDarkeningAllowed = true
        } else {
            @Suppress("DEPRECATION")
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                @Suppress("DEPRECATION")
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            }
        }
        // Page script can call window.Android.onSearchClick(); this relies on JavaScript being
        // enabled above, and only @JavascriptInterface methods are reachable.
        webView.addJavascriptInterface(SearchBridge(this), "Android")
        webView.webChromeClient = PermissionChromeClient()
        // WebView sends these headers only with the loadUrl call below, not with later navigations
        // inside the page.
        val extraHeaders = mapOf("Authorization" to "YOUR_AUTHORIZATION_TOKEN")
        val appIdentifier = webView.context.packageName
        val settingsRepository = authViewModel.settingsRepository
        val userRepository = authViewModel.userRepository
        val location = userRepository.getLocation()
        // The stored user id.
        val userId = userRepository.getUserId()
        val email = FirebaseAuth.getInstance().currentUser?.email
        val purchaseStatus = userRepository.toggleNotifications(true)
        val latitude = location?.latitude
        val longitude = location?.longitude
        val params = AiSearchParamsModel(
            userId,
            "21.1.2",
            email,
            purchaseStatus,
            settingsRepository.getLanguage().name,
            settingsRepository.getUserName(),
            latitude,
            longitude,
            authViewModel.maslakRepository.getAddressAlignment(),
            "Android",
            appIdentifier
        )
        // Each %s uses its argument's string form, so a signed-out user's email or a null location
        // appears as the text "null", e.g. latitude=null&longitude=null.
        val url = String.format(
            "https://assistant.example/chatbot?user_id=%s&app_version=%s&email=%s&purchase_status=%s&app_language=%s&country=%s&latitude=%s&longitude=%s&maslak=%s&platform=%s&app_identifier=%s",
            params.userId,
            params.appVersion,
            params.email,
            params.purchaseStatus,
            params.appLanguage,
            params.country,
            params.latitude,
            params.longitude,
            params.maslak,
            params.platform,
            params.appIdentifier
        )
        Timber.Forest.d(url)
        webView.loadUrl(url, extraHeaders)

        // A data URI whose query contains trendingQuestion=abc sets trendingQuestion to "abc".
        val uri = intent.data?.toString()?.toUri()
        if (uri != null) {
            trendingQuestion = uri.getQueryParameter("trendingQuestion")
        }
        // Apply window insets
        val mainLayout = binding.contentLayout
        mainLayout.applyWindowInsets()

         // Asked at startup with request code 200, the same code onRequestPermissionsResult
         // checks; the answer arrives asynchronously, so voice search rechecks the permission
         // itself.
         if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 200)
        }

    }

    /**
     * The up arrow triggers the same WebView-history step as back; the result of super is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackNavigation()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the default back handling without calling super, so back never closes the activity
     * while the WebView has history.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * For example, after following two links inside the chat, two back presses return to the first
     * page and a third closes the activity.
     */
    fun handleBackNavigation() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }


    /**
     * JSONObject.quote turns query into an escaped JavaScript string literal. The script sets the
     * first input element's value through the prototype setter and dispatches a bubbling input
     * event so page-side listeners see the change, then clicks the element with id SearchButton
     * when it exists.
     */
    fun injectSearchQuery(query: String) {
        binding.webView.loadUrl(
            """
            javascript:(function() { 
                var input = document.querySelector("input");
                var nativeInputValueSetter = Object.getOwnPropertyDescriptor(window.HTMLInputElement.prototype, "value").set;
                nativeInputValueSetter.call(input, ${JSONObject.quote(query)});
                var inputEvent = new Event("input", { bubbles: true });
                input.dispatchEvent(inputEvent);
                
                var button = document.getElementById("SearchButton");
                if (button) {
                    button.click();
                }
            
            })()
        """
        )
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 102 with RESULT_OK is handled; a cancelled recognizer, null data or an
        // empty result list leave the page unchanged, otherwise the first candidate is injected.
        super.onActivityResult(requestCode, resultCode, data)
        run {
            // 102 is the speech recognition request started from SearchBridge
            if (requestCode == 102){
                if (resultCode == RESULT_OK) {
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (!results.isNullOrEmpty()) {
                        val recognizedText = results[0]
                        injectSearchQuery(recognizedText)
                    }
                }
            }
        }



    }
    class SearchBridge(val activity: AiWebviewActivity) {
        @JavascriptInterface
        fun onSearchClick() {
            activity.runOnUiThread {
                val hasPermission = ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED

                if (hasPermission){
                    // Free-form recognition in English with the prompt "Search"; the result
                    // returns through onActivityResult with request code 102.
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
                        putExtra(RecognizerIntent.EXTRA_PROMPT, "Search")
                    }
                    @Suppress("DEPRECATION")
                    activity.startActivityForResult(intent, 102)
                }else {
                    // Without permission no system dialog is shown here; the denial path is
                    // entered directly with request 200 and a grant result of -1, which equals
                    // PERMISSION_DENIED.
                    @Suppress("DEPRECATION")
                    activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.RECORD_AUDIO),
                        intArrayOf(-1)
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs on a denial of request 200, or when grantResults is empty, as happens when the
        // request is interrupted.
        if (requestCode == 200 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

            // The denial counter is stored through getFontSize and setFontSize. Starting from 0,
            // the first two denials store 1 and 2; the third sees 2 and opens settings, and
            // because the counter is no longer raised, every later denial does the same.
            val deniedCount = authViewModel.settingsRepository.getFontSize()

            // After repeated denials the user is sent to the app's system settings
            if (deniedCount >= 2) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package URI with this app's package name makes the settings screen open this
                // app's details page.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            } else {
                authViewModel.settingsRepository.setFontSize(deniedCount + 1)
            }

        }
    }


    companion object {
        const val ZERO = 0
    }
}
