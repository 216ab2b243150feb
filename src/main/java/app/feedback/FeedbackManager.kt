package app.feedback

import android.net.Uri
import app.databinding.FormBinding
import com.quatalin.dashboard.DashboardActivity

/**
 * State of the dashboard's feedback dialog: the files attached to the report (sent as the mail's
 * streams) and the dialog's binding, inflated anew each time the dialog opens.
 */
class FeedbackManager(val activity: DashboardActivity) {
    val attachments = ArrayList<Uri>()
    lateinit var binding: FormBinding
    val attachmentsAdapter = FeedbackAttachmentsAdapter(attachments)
}
