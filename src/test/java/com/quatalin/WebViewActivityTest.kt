package com.quatalin

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two web pages: a page the app names (terms, FAQ agent) and the AI assistant. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @After
    fun stopApp() = forgetApp()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The page under urlWebView loads, with the toolbar title it was given. */
    @Test
    fun pageLoadsItsUrlUnderItsTitle() {
        val page = Screens.open(Intent(app, WebViewActivity::class.java)
            .putExtra("urlWebView", "https://app.example/umrah-terms-and-condition").putExtra("toolbarTitle", "Terms")) as WebViewActivity
        assertEquals("https://app.example/umrah-terms-and-condition", shadowOf(page.webView).lastLoadedUrl)
        assertEquals("Terms", page.binding.toolbar.titleView.text.toString())
    }

    /** The assistant's page is asked with the app's version, language and platform. */
    @Test
    fun assistantLoadsTheChatWithTheAppsDetails() {
        val assistant = Screens.open(Intent(app, AiWebviewActivity::class.java)) as AiWebviewActivity
        val url = shadowOf(assistant.binding.webView).lastLoadedUrl
        assertTrue(url, url.startsWith("https://assistant.example/chatbot?user_id="))
        assertTrue(url, url.contains("&app_version=21.1.2&") && url.contains("&platform=Android&app_identifier=com.quatalin"))
    }
}
