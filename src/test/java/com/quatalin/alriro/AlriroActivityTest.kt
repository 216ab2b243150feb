/*
 * Opens the hadith screen either for a book id or for a voice search, then walks its navigation
 * graph, checking window texts and the nav controller's current destination. BundledDataRule
 * supplies the sample book. One test puts a survey policy into the Remote Config defaults, and
 * restoreRemoteConfig puts the app's defaults back after every test.
 */
package com.quatalin.alriro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.alriro.callbacks.AlriroListAdapter
import app.alriro.callbacks.KitabAdapter
import app.data.AppConstants
import app.databinding.AlriroBinding4
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.models.AlriroSearchParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Hadith books as the dashboard's hadith tab opens them: AlriroActivity with the book's BOOK_ID. */
@RunWith(RobolectricTestRunner::class)
class AlriroActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Remote config outlives the test: back to the app's defaults. */
    @After
    fun restoreRemoteConfig() {
        // setDefaultsAsync returns a Task that is finished by idling the main looper. Without this
        // wait, the next test could start with the survey policy still set.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Book 1 (the bundled sample Bukhari): its chapters, a chapter's hadith, one hadith's detail page. */
    @Test
    fun bookChapterListAndDetail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        assertTrue(texts(activity).contains("کتاب اول (نمونہ)"))

        // The sample book has two chapters, so the KitabAdapter list holds two items.
        val chapters = Screens.list<KitabAdapter>(activity)
        assertEquals(2, chapters.adapter!!.itemCount)
        // Tapping the first chapter's row, found by its text, navigates to alriroFragment, the
        // chapter's hadith list.
        assertTrue(Screens.click(activity.window.decorView, "کتاب اول (نمونہ)"))
        Screens.settle()
        assertEquals(R.id.alriroFragment, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).contains("نمونہ حدیث نمبر 2 کا اردو متن (sample data)"))

        // The first item's card opens the detail destination, which shows both texts of hadith 1.
        DataBindingUtil.getBinding<AlriroBinding4>(Screens.list<AlriroListAdapter>(activity).getChildAt(0))!!.cardView.performClick()
        Screens.settle()
        assertEquals(R.id.audioMediaItemFragment, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).containsAll(listOf("نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1", "نمونہ حدیث نمبر 1 کا اردو متن (sample data)")))
    }

    /** With a survey running, time spent reading a chapter brings the feedback form up on the chapter list, in the app's language. */
    @Test
    fun readingAChapterBringsUpTheFeedbackForm() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        // The policy goes in as defaults: an active rate survey with a 600-second feature-use
        // threshold and a next iteration 0 days away.
        val survey = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("survey_policy" to
            """{"survey_type":"rate","survey_active":true,"feature_used_threshold_seconds":600,"next_iteration_in_days":0}"""))
        while (!survey.isComplete) shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Screens.click(activity.window.decorView, "کتاب اول (نمونہ)"))
        Screens.settle(); Screens.settle()  // some seconds in the chapter (time is kept in whole seconds)
        // Leaving the chapter by popping the back stack returns to the chapter list, where the
        // form dialog appears.
        activity.navController.popBackStack()
        Screens.settle()
        Screens.frames(activity)
        // The form is the WebView inside the latest dialog. Its URL carries the language, survey
        // type, platform, app version and feature type.
        val form = Screens.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is WebView } as WebView
        assertTrue(shadowOf(form).lastLoadedUrl, shadowOf(form).lastLoadedUrl.startsWith(
            "https://feedback.example/feedbackForm?language=en&servay_type=rate&platform=android&app_version=21.1.2&feature_type=alriro"))
    }

    /** A spoken "book 1, hadith 2", as VoiceCommandListener sends it, opens that hadith in the list. */
    @Test
    fun voiceCommandOpensTheSpokenAlriro() {
        // A number search for 2 in Bukhari is serialized with Gson into the params extra, beside
        // the voice destination key.
        val params = AlriroSearchParams(AlriroSearchType.ALRIRO_NUMBER, listOf(AlriroEnum.BUKHARI), "2")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlriroActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_CONTROL_OVER_VOICE).putExtra("params", Gson().toJson(params))
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        assertEquals(R.id.alriroFragment, activity.navController.currentDestination!!.id)
        // The view model's selected hadith is number 2.
        assertEquals(2, activity.viewModel.selectedAlriro.value!!.alriro.alriroNo)
    }

    /**
     * Texts are matched as whole list elements, not as substrings.
     */
    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView)
}
