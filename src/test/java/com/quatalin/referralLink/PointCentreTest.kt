/*
 * Robolectric tests for the points centre screen, run against the local server that BackendRule
 * provides. Each test goes through pointCentre: it builds the dashboard, sets alice's token and
 * posts the referral action, then opens the started screen and reads its texts or the intents it
 * starts. call posts JSON straight to that server, so backend state such as an affiliate can be
 * set up before the screen loads. JUnit creates a new instance for each test, so every test gets
 * its own rule, and the After hook resets the app between tests.
 */
package com.quatalin.referralLink

import android.app.Activity
import android.content.Intent
import app.dashboard.ui3.OpenReferralAction
import app.data.OneTimeValue
import app.data2.UserRepository
import com.example.reelsapplication.ReelActivity
import com.google.gson.JsonParser
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.core.models.Media
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The points centre's parts: earned points from the backend, the Umrah winners card, and sharing the code. */
@RunWith(RobolectricTestRunner::class)
class PointCentreTest {
    /**
     * Both call() and backend.server.publish write to this rule's server, and the app's requests
     * go to the same server.
     */
    @get:Rule val backend = BackendRule()

    /**
     * Runs after every test so that the next test starts with none of the app state this one
     * built.
     */
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun earnedPointsComeFromAReferral() {
        // bob joins with alice's referral key, which earns alice the backend's 10 points
        val key = JsonParser.parseString(call("getAffiliateLink", """{"user_id":"alice"}""")).asJsonObject["affiliate_key"].asString
        // bob is registered under alice's key before the screen opens, so the points the screen
        // loads already include him.
        call("addAffiliate", """{"user_id":"bob","affiliate_key":"$key"}""")
        val screen = pointCentre()
        // settleUntil lets the screen work until the condition holds; the assertion fails if "10"
        // never appears among the window's texts.
        assertTrue(Screens.settleUntil { "10" in Screens.texts(screen.window.decorView) })
    }

    @Test
    fun winnersCardOpensTheUmrahWinners() {
        // The winners list is published before the screen opens, so it is already on the server
        // whenever the screen asks for it.
        backend.server.publish("umrah_highlights.json",
            """{"data":[{"season":"Season 1","winners":[{"name":"Amina","city":"Lahore","image":"","winnerVideo":"https://video.example/a.mp4"}]}]}""")
        val screen = pointCentre()
        // The click result is asserted so that a missing label fails here, not later as a missing
        // name.
        assertTrue(Screens.click(screen.window.decorView, "Our Umrah winners"))
        assertTrue(Screens.settleUntil { "Amina" in Screens.texts(screen.window.decorView) })
        assertTrue("Lahore" in Screens.texts(screen.window.decorView))
    }

    @Test
    fun shareCodeSendsTheReferralLink() {
        val screen = pointCentre()
        // The wait's result is not checked; if the link never shows, first() on the next line
        // throws NoSuchElementException.
        Screens.settleUntil { Screens.texts(screen.window.decorView).any { it.contains("app.example/ref/") } }
        val link = Screens.texts(screen.window.decorView).first { it.contains("app.example/ref/") }
        Screens.click(screen.window.decorView, "Refer your friends")
        assertTrue(Screens.click(screen.window.decorView, "Share"))
        // nextStartedActivity returns the intent this activity started most recently, here the
        // chooser that Share opened.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent in EXTRA_INTENT; the !! fails the test if it is
        // absent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shown link is trimmed, so whitespace around it on screen does not stop the match
        // with the shared text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link.trim()))
    }

    @Test
    fun tutorialButtonPlaysTheVideo() {
        val screen = pointCentre()
        assertTrue(Screens.click(screen.window.decorView, "Watch tutorial"))
        // Screens.next(screen) gives the intent that the tutorial click started; the !! fails if
        // nothing was started.
        val player = Screens.next(screen)!!
        assertEquals(ReelActivity::class.java.name, player.component!!.className)
        // single() fails unless the player gets exactly one media item.
        assertEquals("video", player.getParcelableArrayListExtra<Media>("data")!!.single().type)
    }

    /** alice's points centre, opened as the dashboard opens it. */
    private fun pointCentre(): Activity {
        // The dashboard is built first, because the referral action is posted through its view
        // model.
        val dashboard = Screens.dashboard()
        // The token is set before the action is posted, so the points centre loads alice's link
        // and points.
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        dashboard.viewModel.uiActionLive.value = OneTimeValue(OpenReferralAction.INSTANCE)
        // settle() runs after open so the screen's first load has finished before any test reads
        // texts.
        return Screens.open(Screens.next(dashboard)!!).also { Screens.settle() }
    }

    /**
     * Sends the body as a synchronous POST and returns the reply text; an error status makes
     * inputStream throw, which fails the calling test.
     */
    private fun call(endpoint: String, json: String): String {
        val connection = URL("${backend.server.url()}/$endpoint").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
