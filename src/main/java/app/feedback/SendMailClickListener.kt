/*
 * Handles the feedback dialog's send button. With non-empty text it opens a mail chooser carrying
 * the selected issue, the text and the attachments, then dismisses the dialog. With empty text it
 * shows an error on the input layout and leaves the dialog open.
 */
package app.feedback

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.quatalin.R
import kotlin.jvm.internal.Ref

class SendMailClickListener (val feedbackManager: FeedbackManager, val issueRef: Ref.ObjectRef<*>, val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        if(feedbackManager.binding.inputField.text.toString().length > 0) {
            // Clears any error left over from an earlier empty attempt.
            feedbackManager.binding.inputLayout.error = null
            // This is null when no issue was picked, and the string template then writes "null"
            // into the subject.
            val s = issueRef.element as String?
            val str = feedbackManager.binding.inputField.text.toString()
            val attachments = feedbackManager.attachments
            // SEND_MULTIPLE is needed because EXTRA_STREAM carries a list of attachments rather
            // than a single one.
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("contact@support.example")
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "$s (version - 21.1.2)"
            )
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
            feedbackManager.activity.startActivity(Intent.createChooser(intent, "Send mail..."))
            dialog.dismiss()
        }else{
            feedbackManager.binding.inputLayout.error = feedbackManager.activity.getString(R.string.please_enter_some_text)
        }
    }
}
