package feedback

import android.content.Intent
import android.view.View
import app.feedback.FeedbackManager

/**
 * The feedback dialog's attach button: lets the user pick an image for the report. The result
 * comes back to DashboardActivity.onActivityResult (request 100), which adds it to the attachments.
 */
class AddAttachmentClickListener(private val manager: FeedbackManager) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        manager.activity.startActivityForResult(intent, 100)
    }
}
