/*
 * Backs a spinner of alriro collections, each a SelectedAlriroModel whose isChecked flag is
 * observable. getView inflates a data-bound row or reuses one through the view tag, then styles it
 * by whether that collection's database is downloaded. checkedCount, the number of checked entries
 * other than ALL, is recounted on every render. Each row registers three callbacks: a change to
 * its item recounts, a count change rewrites the row's label, and a change to items[0] copies that
 * item's state to every downloaded collection. Before registering, the row removes the callbacks
 * its holder added last time, so reused views do not pile up listeners.
 */
package app.quran.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.quatalin.R
import app.data.AppHelpersKt.isDatabaseDownloaded
import androidx.databinding.DataBindingUtil
import app.databinding.SelectedAlriroBinding
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.SelectedAlriroModel
import com.quatalin.quran.search.QuranSearchViewModel

/**
 * Spinner rows for alriro collections. Collections whose database is not downloaded are dimmed and
 * show no checkbox. The ALL entry always counts as available.
 */
class SearchAlriroSpinnerAdapter(
    val viewModel: QuranSearchViewModel,
    val isDarkTheme: Boolean
) :
    BaseAdapter() {

    /**
     * Number of checked entries, leaving out ALL. For example, with ALL checked, A checked and B
     * unchecked, the value is 1. Every row's label observes it.
     */
    val checkedCount = ObservableInt()
    val items = ArrayList<SelectedAlriroModel>()

    override fun getCount(): Int = items.size

    /**
     * Returns the enum, not the model, so spinner selection reads a AlriroEnum.
     */
    override fun getItem(position: Int): Any = items[position].alriroEnum

    /**
     * Each row reports id 0, so rows are told apart by position only.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val holder: SearchInViewHolder
        // A new view stores its holder in its tag. A reused view reads the holder and its binding
        // back from that tag instead of inflating again.
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<SelectedAlriroBinding>(inflater, R.layout.item_search_in_alriro_text, parent, false).also {
                holder = SearchInViewHolder()
                holder.binding = it
                holder.view = it.root
                it.root.tag = holder
            }
        } else {
            holder = convertView.tag as SearchInViewHolder
            holder.binding
        }


        val container = binding.container
        val imageView = binding.iconView
        val checkedItem = binding.checkBox
        val name = binding.titleText
        val desc = binding.subtitleView

        val model = items[position]
        val alriroEnum = model.alriroEnum
        val context = holder.view.context

        val isDownloaded = isDatabaseDownloaded(alriroEnum, context)
        // ALL has no database of its own, so it is treated as available regardless of the download
        // check.
        val isDateAvailable = isDownloaded || alriroEnum == AlriroEnum.ALL

        val ctx = holder.view.context
        binding.setSelected(isDateAvailable)
        binding.setSelectedAlriro(model)
        binding.setViewModel(viewModel)
        binding.setIndex(position)
        desc.text = desc.context.getString(model.alriroEnum.nameResourceId)


        // Compute checkedCount
        val selectableItems = items.filter { it.alriroEnum != AlriroEnum.ALL }
        // Recounts on each render, so the label is correct even before any checkbox changes.
        checkedCount.set(selectableItems.count { it.isChecked.get() })
        updateAllLabel(holder, ctx)

        // An undownloaded collection cannot be checked. Its checkbox is hidden but keeps its
        // space, the title and icon are shown, and the whole row is faded to 60% opacity.
        if (!isDownloaded && alriroEnum != AlriroEnum.ALL) {
            checkedItem.visibility = View.INVISIBLE
            name.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE

            val textColor =
                if (isDarkTheme) ctx.getColor(R.color.themeTextSecondary) else ctx.getColor(R.color.selectableText)
            container.alpha = 0.6f
            desc.setTextColor(textColor)
            name.setTextColor(textColor)
        } else {
            checkedItem.visibility = View.VISIBLE
            name.visibility = View.GONE
            imageView.visibility = View.GONE
            container.alpha = 1f


            desc.setTextColor(
                if (isDarkTheme) ctx.getColor(R.color.textTitle_dark) else ctx.getColor(R.color.themeTextPrimary)
            )
        }
        // The holder keeps the exact observables it subscribed to. This lets the old callbacks be
        // removed even when the recycled view now shows a different position.
        holder.itemCallback?.let { holder.itemObservable?.removeOnPropertyChangedCallback(it) }
        holder.countCallback?.let { checkedCount.removeOnPropertyChangedCallback(it) }
        holder.allCallback?.let { holder.allObservable?.removeOnPropertyChangedCallback(it) }
        holder.itemObservable = items[position].isChecked
        items[position].isChecked.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Recounts the whole list on any single toggle, rather than adding or subtracting
                // one.
                val selectableItems = items.filter { it.alriroEnum != AlriroEnum.ALL }
                checkedCount.set(selectableItems.count { it.isChecked.get() })
            }
        }.also { holder.itemCallback = it })
        // When the checked count changes, update the selection label
        checkedCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                updateAllLabel(holder, ctx)

            }
        }.also { holder.countCallback = it })
        // Toggling the first item applies the "All" state to every downloaded collection
        holder.allObservable = items[0].isChecked
        // items[0] is treated as the ALL toggle, so the list must not be empty when a row is
        // rendered.
        items[0].isChecked.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // True only if the ALL entry is currently checked. Collections that are not
                // downloaded keep their state. Each set call fires that item's own callback, which
                // recounts and so refreshes the labels.
                val allChecked = items.any { it.alriroEnum == AlriroEnum.ALL && it.isChecked.get() }


                items.filter { isDatabaseDownloaded(it.alriroEnum, ctx) }
                    .forEach { it.isChecked.set(allChecked) }
            }

        }.also { holder.allCallback = it })
        return binding.root
    }

    fun updateAllLabel(holder: SearchInViewHolder, ctx: Context) {
        val totalSelected = checkedCount.get()

        // With 2 checked, this shows total_selected formatted with 2. With none checked, it falls
        // back to the plain select string.
        holder.binding.detailView.text = if (totalSelected!=0)
            ctx.getString(R.string.total_selected, totalSelected)
        else
            ctx.getString(R.string.select)
    }

    /**
     * Kept in the row view's tag. It owns the binding plus each observable and callback pair, so
     * later renders of the row can unsubscribe them.
     */
    class SearchInViewHolder {
        lateinit var binding: SelectedAlriroBinding
        lateinit var view: View
        var itemObservable: Observable? = null
        var itemCallback: Observable.OnPropertyChangedCallback? = null
        var countCallback: Observable.OnPropertyChangedCallback? = null
        var allObservable: Observable? = null
        var allCallback: Observable.OnPropertyChangedCallback? = null
    }
}
