/*
 * Opens the detail screen for a lesson tapped in the expandable list. The group position picks a
 * header string, that header keys the lesson map, and the child position picks the lesson from the
 * header's list. Its type, number and name go to the detail activity as intent extras.
 */
package lessonlisteners

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import com.quatalin.core.models.UnderstandQuranItemModel
import com.quatalin.ui.activity.UnderstandQuranActivity
import com.quatalin.ui.activity.UnderstandQuranDetailActivity

/** Opens the tapped lesson (type, number and name as the detail screen reads them). */
class UnderstandQuranChildClickListener(
    private val activity: UnderstandQuranActivity,
    private val header: List<String>,
    private val mapLesson: HashMap<String, List<UnderstandQuranItemModel>>,
) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // If the header is missing from the map, or the child position lies beyond its list, the
        // method returns false and the click stays unhandled.
        val lesson = mapLesson[header[groupPosition]]?.getOrNull(childPosition) ?: return false
        activity.startActivity(
            Intent(activity, UnderstandQuranDetailActivity::class.java)
                .putExtra("lessonType", lesson.lessonType)
                .putExtra("lessonNumber", lesson.lessonNumber)
                .putExtra("lessonName", lesson.lessonName)
        )
        // Returning true tells the list the click was consumed.
        return true
    }
}
