/*
 * Feeds an ExpandableListView from an ordered list of header strings and a map from header text to
 * that header's lessons. Group order follows the header list, and children are found through the
 * header's text, so two equal headers show the same lessons. Row views are reused through
 * convertView, and only their text is rewritten.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.quatalin.R
import com.quatalin.core.models.UnderstandQuranItemModel

/**
 * The Understand Quran lesson index: one group per section header, its lessons as children (the
 * header's lessons in mapLesson). Group and child ids are their positions.
 */
class UnderstandQuranAdapter(
    context: Context,
    private val header: List<String>,
    private val mapLesson: HashMap<String, List<UnderstandQuranItemModel>>,
) : BaseExpandableListAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getGroupCount() = header.size

    /** A header without an entry in mapLesson has no lessons. */
    override fun getChildrenCount(groupPosition: Int) = mapLesson[header[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int) = header[groupPosition]

    /**
     * getValue throws for a header missing from mapLesson. getChildrenCount reports 0 children for
     * such a header, so no child position is asked for.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = mapLesson.getValue(header[groupPosition])[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids restart at 0 in each group, so they are unique only together with the group id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.understand_quran_header, parent, false)
        view.findViewById<TextView>(R.id.understand_quran_header_view).text = getGroup(groupPosition)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused, and only its title text changes.
        val view = convertView ?: layoutInflater.inflate(R.layout.understand_quran_item, parent, false)
        view.findViewById<TextView>(R.id.title).text = getChild(groupPosition, childPosition).lessonName
        return view
    }
}
