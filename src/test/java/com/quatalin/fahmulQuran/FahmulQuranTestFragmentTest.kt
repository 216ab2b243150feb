package com.quatalin.fahmulQuran

import android.app.AlertDialog
import android.content.Intent
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import app.quran.ui2.TestAnswersAdapter
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The understand-Quran quiz: each question answered on screen, the next one shown, the score at the end. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranTestFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /**
     * The first lesson's single test: every question answered on screen, two of them rightly, gives "2 of all";
     * the result's retake starts again.
     */
    @Test
    fun answeredQuestionsGiveTheScore() {
        // the lesson list: select, tick the first lesson, test, "single test"
        val lessons = Screens.open(Intent(ApplicationProvider.getApplicationContext(), FahmulQuranActivity::class.java))
        assertTrue(shadowOf(lessons).clickMenuItem(R.id.action_select))
        Screens.settle(300)
        Screens.views(lessons.window.decorView).filterIsInstance<CheckBox>().first().performClick()
        assertTrue(shadowOf(lessons).clickMenuItem(R.id.action_test))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val activity = Screens.open(Screens.next(lessons)!!) as FahmulQuranTestActivity
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.containerFragment) as FahmulQuranTestFragment).getBinding()
        assertTrue(Screens.settleUntil { screen.titleText.text.startsWith("1 / ") })
        val total = screen.titleText.text.toString().substringAfter("/ ").toInt()
        val firstQuestion = screen.subtitleText.text.toString()
        // questions come in random order: the first two are answered rightly, the others wrongly
        for (n in 1..total) {
            assertEquals("$n / $total", screen.titleText.text.toString())
            val answers = (screen.listView.adapter as TestAnswersAdapter).answers
            val pick = answers.indexOfFirst { it.isCorrect == (n <= 2) }
            screen.listView.findViewHolderForAdapterPosition(pick)!!.itemView.performClick()
            Screens.settle(200)
            Screens.click(screen.root, "Next")
            Screens.settle(200)
        }
        assertEquals("Test result", screen.titleText.text.toString())
        val result = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("2 / $total", shadowOf(result).message.toString())

        // the result's retake starts the test again from its first question
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(200)
        assertEquals("1 / $total", screen.titleText.text.toString())
        assertEquals(firstQuestion, screen.subtitleText.text.toString())
    }
}
