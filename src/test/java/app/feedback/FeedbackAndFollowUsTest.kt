/*
 * Opens the feedback and follow-us dialogs through the dashboard's side-menu value and checks what
 * each one starts. The feedback dialog refuses empty text with an error on its input layout; with
 * text it starts a chooser wrapping a multi-attachment send intent and closes. The follow-us
 * dialog's first link starts a view intent for a web page and closes. Both tests post the action
 * with fromDrawer and then take ShadowDialog.getLatestDialog, so the wanted dialog must be the
 * newest one shown.
 */
package app.feedback

import android.content.Intent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardActivity
import app.data.OneTimeValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The side menu's feedback dialog (a mail to support) and follow-us dialog (the app's pages). */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndFollowUsTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Posts a side-menu item as the drawer does; these items open a dialog over the dashboard. */
    private fun fromDrawer(dashboard: DashboardActivity, action: Action) {
        // The item is wrapped in OneTimeValue so the observer can take it as a single event; only
        // the action differs between the tests, and the other fields are zero, null or false.
        dashboard.viewModel.sideMenuAction.value =
            OneTimeValue(ItemModel(name = null, iconId = 0, action = action, position = 0, isNew = false))
        // The settle lets the observer run and the dialog show before the caller asks for the
        // latest dialog.
        Screens.settle(300)
    }

    @Test
    fun feedbackIsSentAsAMailOnlyWithSomeText() {
        val dashboard = Screens.dashboard()
        fromDrawer(dashboard, Action.FEEDBACK)
        val dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<android.view.View>(R.id.dialog_feedback_button)

        // nothing typed: the field says so and no mail is started
        send.performClick()
        assertEquals(dashboard.getString(R.string.please_enter_some_text), dialog.findViewById<TextInputLayout>(R.id.input_layout).error)
        assertNull(shadowOf(dashboard).nextStartedActivity)

        dialog.findViewById<EditText>(R.id.input).setText("The audio stops")
        send.performClick()
        // nextStartedActivity takes the first intent started since the empty attempt, which
        // started none; the mail itself is carried inside the chooser as EXTRA_INTENT.
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(listOf("contact@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // the first issue kind with a ticket number, and the app's version
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!, Regex("QTM-\\d+ \\(version - 21.1.2\\)").matches(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!))
        assertEquals("The audio stops", mail.getStringExtra(Intent.EXTRA_TEXT))
        // A send that starts the mail also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun followUsOpensThePageInTheBrowserWithoutTheFacebookApp() {
        val dashboard = Screens.dashboard()
        fromDrawer(dashboard, Action.FACEBOOK)
        val dialog = ShadowDialog.getLatestDialog()
        // The first link is the only one tapped; its page opens through a plain view intent whose
        // data is the page's address.
        dialog.findViewById<android.view.View>(R.id.first_link).performClick()
        val page = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.facebook.com/exampleapp/", page.dataString)
        // Opening the link dismisses the dialog too.
        assertFalse(dialog.isShowing)
    }
}
