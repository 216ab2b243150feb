/*
 * Records the spinner's chosen issue into a shared reference as a string built from the issue id
 * and this listener's index.
 */
package app.feedback

import android.view.View
import android.widget.AdapterView
import com.quatalin.model.IssuesListModel
import kotlin.jvm.internal.Ref

class IssueSelectedListener(val objectRef: Ref.ObjectRef<String>, val issues: ArrayList<IssuesListModel>, val index: Int): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
        // Issue id 7 with index 2 gives "7-2".
        objectRef.element = "${issues[position].id}-${index}"
    }

    /**
     * Clearing the selection keeps the last stored value.
     */
    override fun onNothingSelected(parentView: AdapterView<*>) {
    }
}
