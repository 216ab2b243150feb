/*
 * Supplies spinner rows for a list of issues, using one routine for both the closed view and the
 * drop-down rows. Each row shows only the issue title. The row's binding is kept in the view tag,
 * so recycled rows skip inflation.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.dashboard.DashboardActivity
import app.databinding.TextOnlyBinding as IssuesSpinnerItemBinding
import com.quatalin.model.IssuesListModel

class IssuesSpinnerAdapter(activity: DashboardActivity, list: ArrayList<IssuesListModel>): ArrayAdapter<IssuesListModel>(activity, 0, list) {
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    /**
     * A null item sets the text to null, which leaves the row empty rather than failing.
     */
    fun getItemView(index: Int, view: View?, parent: ViewGroup): View? {
        val item: IssuesListModel? = getItem(index)
        val binding: IssuesSpinnerItemBinding
        val convertView: View
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.issues_spinner_item, parent, false, null)
            convertView = binding.root
        } else {
            // Works only if every recycled view was produced here, since only then is its tag a
            // binding.
            binding = view.tag as IssuesSpinnerItemBinding
            convertView = binding.root
        }
        binding.mTextView.text = item?.title
        convertView.tag = binding
        return convertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return getItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getItemView never returns null, so this assertion cannot fail.
        return getItemView(position, convertView, parent)!!
    }
}
