/*
 * Shows a web page in a WebView under a toolbar. The page address comes from the "urlWebView"
 * extra and the title from "toolbarTitle", with an error string when the title is missing. When
 * the title is the FAQ title and the page's host matches a fixed host, the activity asks for
 * microphone permission. The WebView runs JavaScript, plays media without a tap and lets scripts
 * open windows. It fits wide pages, allows zoom and darkens pages, and the up arrow closes the
 * activity.
 */
package com.quatalin

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebSettingsCompat
import app.databinding.AbstractWebViewBinding as WebViewLayoutBinding
import androidx.webkit.WebViewFeature
import androidx.core.content.ContextCompat as ContextPermissions
import androidx.core.app.ActivityCompat as PermissionRequester
import app.player.AudioPlayerActivity
import app.player.PermissionGrantingChromeClient
import app.player.ProgressWebViewClient
import app.data.requestApplyInsets

class WebViewActivity : AudioPlayerActivity(){
    lateinit var binding: WebViewLayoutBinding
    lateinit var webView: WebView
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this,R.layout.activity_web_view)
        requestApplyInsets(binding.rootLayout)
        webView = binding.webView
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(null)
        // The title also decides the permission check below, so it must equal the FAQ title
        // exactly.
        var TittleWebView=intent.getStringExtra("toolbarTitle") ?: getString(R.string.something_wrong)
        binding.toolbar.titleView.text = TittleWebView
        var UrlWebView=intent.getStringExtra("urlWebView")

        // The agent page needs the microphone
        if(TittleWebView==getString(R.string.activity_faq_title)){
            // A missing URL gives a null host, which never equals the fixed host, so no permission
            // is requested.
            var hostUrlWebView = if (UrlWebView != null) Uri.parse(UrlWebView)?.host else null
            if(hostUrlWebView==Uri.parse("https://agent.example/").host){
                if (ContextPermissions.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // The request is asynchronous with code 200, and the page loads without
                    // waiting for the answer.
                    PermissionRequester.requestPermissions(this, arrayOf(android.Manifest.permission.RECORD_AUDIO), 200)
                }
            }
        }

        webView.webViewClient = WebViewClient()

        // Enable JavaScript for the WebView
        webView.settings.javaScriptEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true;
        webView.settings.useWideViewPort = true;
        webView.settings.setSupportZoom(true);
        // From SDK 33 the WebView uses algorithmic darkening. On older versions forced dark is
        // turned on only where the WebView supports it.
        if (Build.VERSION.SDK_INT >= 33) {
            webView.settings.isAlgorithmicDarkeningAllowed = true
         } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
             WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
        binding.webView.webChromeClient = PermissionGrantingChromeClient()
        // This client replaces the plain WebViewClient set earlier, so it is the one that handles
        // page loads.
        binding.webView.webViewClient = ProgressWebViewClient(this)
        // Load the URL
        var url=intent.getStringExtra("urlWebView")
        // Without a URL the WebView stays empty.
        url?.let { binding.webView.loadUrl(it) }

    }
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the activity. super still runs, and its return value is passed back.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }
}
