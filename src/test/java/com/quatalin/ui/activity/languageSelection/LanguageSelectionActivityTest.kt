package com.quatalin.ui.activity.languageSelection

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.common.Utilities
import com.quatalin.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language choice: a picked language is kept, and the user goes on to onboarding or, once onboarded, to sign-in. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun pick(name: String): Pair<LanguageSelectionActivity, Intent> {
        val screen = Screens.open(Intent(app, LanguageSelectionActivity::class.java)) as LanguageSelectionActivity
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf("Eng/Urdu(Pak-Ind)", "English", "Urdu(اردو)")))
        assertTrue(Screens.click(screen.window.decorView, name))
        return screen to Screens.next(screen)!!
    }

    /** Before onboarding, Eng/Urdu is kept as the app's Pakistan English code and onboarding opens. */
    @Test
    fun pickBeforeOnboardingGoesToOnboarding() {
        val (screen, next) = pick("Eng/Urdu(Pak-Ind)")
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
        assertTrue(Screens.settleUntil { Utilities.getStringPreference(app, "USER_LANGUAGE") == "en-rPK" })
    }

    /** Once onboarded, sign-in opens, told that it comes from the language choice (it then finishes onboarding on the dashboard). */
    @Test
    fun pickAfterOnboardingGoesToSignIn() {
        Utilities.setBooleanPreference(app, "HAS_SHOW_LOCATION_MORE")
        val (_, next) = pick("Urdu(اردو)")
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isComingFromLanguageSelection", false))
        assertTrue(Screens.settleUntil { Utilities.getStringPreference(app, "USER_LANGUAGE") == "ur" })
    }
}
