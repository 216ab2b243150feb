/*
 * Binds a search results screen to a QuranSearchViewModel: a word header and a surat header that
 * sort the results, and a RecyclerView that shows them. A long of dirty bits records what changed:
 * 0x1 for lastSearch, 0x2 for sortBy, 0x4 for the view model and 0x8 for a full invalidation.
 * Setters and field-change callbacks set these bits under a lock and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views they touch. Header
 * clicks reach onClick with callback id 1 or 2, reorder the adapter's rows in place and write
 * sortBy and lastSearch, whose change callbacks mark the sort indicators for redraw.
 */
package app.databinding

import com.quatalin.R
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alarm.ListMapper
import app.alriro.ui.SurahIdFunction
import app.quran.search.DalriBexAscComparator
import app.quran.search.DalriBexDescComparator
import app.quran.search.DalriBexIdMapper
import app.quran.search.SearchResultsAdapter2
import com.quatalin.common.BindingAdaptersKt.setSortIndicator
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.enums.RootWordSortType
import com.quatalin.core.common.enums.Sort
import com.quatalin.quran.search.QuranSearchViewModel
import java.util.Collections

// The results adapter holds its rows as items.
private val SearchResultsAdapter2.data get() = items

class QuranSearchBinding6 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : QuranSearchBinding5(bindingComponent, view, os[3] as RecyclerView),
    Callbacks.ClickHandler.ClickCallback {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 8 before any
     * pass runs, so the first pass attaches listeners and reads everything.
     */
    var mDirtyFlags: Long = -1

    // The base holds the view model as mViewModel.
    @get:JvmName("viewModelField") @set:JvmName("viewModelField")
    private var viewModel: QuranSearchViewModel?
        get() = mViewModel
        set(value) { mViewModel = value }

    val mboundView22: CustomTextView

    val mboundView4: CustomTextView

    override fun setViewModel(viewModel: QuranSearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this)
        {
            // Bit 0x4 makes the next pass re-read the adapter and scroll position as well as the
            // sort fields.
            mDirtyFlags = mDirtyFlags or 4
        }
        // The id passed here is the same one setVariable accepts.
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: QuranSearchViewModel? = this.viewModel
        var resultsListAdapter: SearchResultsAdapter2? = null
        var viewModelLastSearch1: ObservableField<RootWordSortType>? = null
        var viewModelSortBy1: ObservableField<Sort>? = null
        var viewModelFirstVisibleItem = 0
        if ((dirtyFlags and 0xfL) != 0L) {
            if (viewModel != null) {
                // read viewModel.lastSearch
                viewModelLastSearch1 = viewModel.lastSearch
                // read viewModel.sortBy
                viewModelSortBy1 = viewModel.sortBy
            }
            // Registering even when there is no view model replaces any earlier observer in slot
            // 0, so a previous model's lastSearch stops triggering rebinds.
            updateRegistration(0, viewModelLastSearch1)

            updateRegistration(1, viewModelSortBy1)
            // The adapter and scroll position are read only when the model itself changed or
            // everything was invalidated, so a plain sort change leaves them alone.
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                // read viewModel.results
                resultsListAdapter = viewModel.results
                // read viewModel.firstVisibleItem
                viewModelFirstVisibleItem = viewModel.firstVisibleItem
            }
        }
        // Only invalidateAll sets bit 0x8, so the listeners are attached on the first pass and on
        // any later full invalidation.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView22.setOnClickListener(wordClickListener)
            mboundView4.setOnClickListener(suratClickListener)
        }
        // Any bit redraws both indicators, and null fields are passed when there is no model.
        if (dirtyFlags and 0xfL != 0L) {
            setSortIndicator(
                mboundView22, RootWordSortType.SORT_BY_WORD, viewModelLastSearch1,
                viewModelSortBy1
            )
            setSortIndicator(
                mboundView4, RootWordSortType.SORT_BY_SURAT, viewModelLastSearch1,
                viewModelSortBy1
            )
        }
        if (dirtyFlags and 0xcL != 0L) {
            // The cast requires a LinearLayoutManager on the results list. The list scrolls first
            // and only then receives the adapter.
            val layoutManager = resultsList.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPosition(viewModelFirstVisibleItem)
            resultsList.adapter = resultsListAdapter
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Any other id returns false, which tells the caller the variable was not bound here.
            98 -> setViewModel(variable as QuranSearchViewModel?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, so pending bits are replaced by 0x8, which still matches
            // every mask used in executeBindings.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot numbers match the updateRegistration calls: 0 is lastSearch and 1 is sortBy.
        // Returning true asks for a rebind.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLastSearch(`object` as ObservableField<RootWordSortType>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSortBy(`object` as ObservableField<Sort>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLastSearch(ViewModelLastSearch: ObservableField<RootWordSortType>?, fieldId: Int): Boolean {
        // fieldId 0 means the whole observable field changed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSortBy(ViewModelSortBy: ObservableField<Sort>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun onClick(view: View?, callbackId: Int) {
        // Example for id 1: with sortBy ASCENDING, a click sorts with the descending comparator
        // and sets DESCENDING, and the next click sorts ascending again.
        when (callbackId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val adapter = viewModel.results
                    val sortBy = viewModel.sortBy
                    // Toggle the word sort order
                    if (sortBy.get() == Sort.ASCENDING) {
                        val data = adapter.data
                        // Lists of zero or one row are already in order, so sorting is skipped,
                        // but sortBy still flips.
                        if (data.size > 1) {
                            data.sortWith(DalriBexDescComparator())
                        }
                        sortBy.set(Sort.DESCENDING)
                    } else {
                        val data = adapter.data
                        if (data.size > 1) {
                            data.sortWith(DalriBexAscComparator())
                        }
                        sortBy.set(Sort.ASCENDING)
                    }
                    // These sets fire onFieldChange, which marks bits 0x1 or 0x2 so the header
                    // indicators are redrawn. notifyDataSetChanged is still needed because the
                    // rows were reordered in place.
                    viewModel.lastSearch.set(RootWordSortType.SORT_BY_WORD)
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val adapter = viewModel.results
                    val sortBy = viewModel.sortBy
                    val lastSearch = viewModel.lastSearch
                    // Coming from word sorting always starts with ascending surat order
                    if (lastSearch.get() == RootWordSortType.SORT_BY_WORD) {
                        // Forcing DESCENDING sends a switch from word sorting into the full-sort
                        // branch below, since the rows are not yet in surat order.
                        sortBy.set(Sort.DESCENDING)
                    }
                    if (sortBy.get() == Sort.ASCENDING) {
                        // Reversing relies on the rows already being in ascending surat order from
                        // an earlier full sort, so no second sort is needed; for example, rows
                        // keyed 1, 2, 5 become 5, 2, 1.
                        Collections.reverse(adapter.data)
                        sortBy.set(Sort.DESCENDING)
                    } else {
                        // compareBy orders by the first selector, uses the second only to break
                        // ties, and uses the third only when both tie.
                        adapter.data.sortWith(
                            compareBy(ListMapper(1) as (Any?) -> Comparable<*>?, SurahIdFunction(1) as (Any?) -> Comparable<*>?, DalriBexIdMapper() as (Any?) -> Comparable<*>?)
                        )
                        sortBy.set(Sort.ASCENDING)
                    }
                    lastSearch.set(RootWordSortType.SORT_BY_SURAT)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Callback ids 1 and 2 route these listeners to the two branches of onClick. executeBindings
     * attaches them to the word and surat headers.
     */
    val wordClickListener: Callbacks.ClickHandler = Callbacks.ClickHandler(this, 1)
    val suratClickListener: Callbacks.ClickHandler = Callbacks.ClickHandler(this, 2)

    companion object {
        // Maps the sort container's id to slot 4 of the five-entry array that mapBindings fills.
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.count_and_sort_container, 4)
        }
    }

    /**
     * Clears the binding tags on the mapped views. setRootTag links the root view to this binding,
     * and invalidateAll schedules the first full pass.
     */
    init {
        (os[0] as LinearLayout).tag = null
        mboundView22 = os[1] as CustomTextView
        mboundView22.tag = null
        mboundView4 = os[2] as CustomTextView
        mboundView4.tag = null
        resultsList.tag = null

        setRootTag(view)
        invalidateAll()
    }
}
