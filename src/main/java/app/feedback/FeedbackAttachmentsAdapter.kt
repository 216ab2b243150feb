/*
 * A RecyclerView adapter over a list of URIs. onCreateViewHolder inflates one row, and
 * onBindViewHolder loads the URI at that position into the row's ImageView. The adapter keeps the
 * list it was given, the one FeedbackManager fills, so rows added there show only after the
 * adapter is notified.
 */
package app.feedback

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.R

/** Shows each attached file of the feedback dialog as an image (item_feedback_attachments). */
class FeedbackAttachmentsAdapter(private val attachments: List<Uri>) :
    RecyclerView.Adapter<FeedbackAttachmentsAdapter.AttachmentHolder>() {

    class AttachmentHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder and reused on every bind.
         */
        val image: ImageView = view.findViewById(R.id.attachment_image)
    }

    /**
     * attachToRoot is false so that RecyclerView can add the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder =
        AttachmentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_attachments, parent, false)
        )

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        holder.image.setImageURI(attachments[position])
    }

    override fun getItemCount(): Int = attachments.size
}
