/*
 * Binds a paged list of supplications to a SupplicationViewModel: it gives the RecyclerView the
 * model's pageState adapter, scrolls to selectedPage and writes the current page back into
 * selectedPage. Dirty bits mark what changed: 0x1 for menuOpen, 0x2 for selectedPage, 0x4 for a
 * new item and 0x8 for a full invalidation. The setter and field callbacks set these bits under a
 * lock, and executeBindings consumes them. Writing selectedPage during the menuOpen step fires
 * that field's own callback, so a menuOpen change can lead to a second pass that scrolls to the
 * stored page.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.namaz.ui.DuaListAdapter
import app.namaz.ui.SupplicationViewModel

class ResultsListBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    os: Array<Any?>
) : BaseItemListBinding(bindingComponent, view, os[1] as RecyclerView) {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
    )

    var mDirtyFlags: Long = -1

    val mboundView0: FrameLayout

    override fun setItem(Item: SupplicationViewModel?) {
        this.item = Item
        synchronized(this)
        {
            // Bit 0x4 is in every mask in executeBindings, so a new item rebinds the adapter, the
            // scroll position and the page capture.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemSelectedPage: ObservableInt? = null
        var viewModel: RecyclerView.Adapter<*>? = null
        var itemMenuOpen: ObservableBoolean? = null
        val item = item
        if (dirtyFlags and 0xfL != 0L) {
            // menuOpen is read only for its own change, a new item or a full invalidation.
            // Registering it in slot 0 lets a toggle trigger the page capture below.
            if (dirtyFlags and 0xdL != 0L) {
                if (item != null) {
                    // read viewModel.menuOpen
                    itemMenuOpen = item.menuOpen
                }
                updateRegistration(0, itemMenuOpen)
            }
            if (dirtyFlags and 0xcL != 0L) {

                if (item != null) {
                    // read viewModel.pageState: the list of duas bound last (a page's own DuaListAdapter)
                    viewModel = item.pageState
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                if (item != null) {
                    // read viewModel.selectedPage
                    itemSelectedPage = item.selectedPage
                }
                updateRegistration(1, itemSelectedPage)
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            // The adapter is set only for a new item or a full invalidation, so page changes never
            // replace it.
            recyclerView.adapter = viewModel
        }
        if (dirtyFlags and 0xeL != 0L) {
            // Also runs when selectedPage changes, so storing a page jumps the list to it.
            recyclerView.scrollToPosition(itemSelectedPage!!.get())
        }
        if (dirtyFlags and 0xdL != 0L) {

            val recyclerView = recyclerView
            val selectedPage = item!!.selectedPage

            // Remember the first completely visible page, else fall back to the pending index
            val layoutManager = recyclerView.layoutManager
            val firstVisiblePosition =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Position 0 and NO_POSITION (-1, nothing fully visible) both fall back to
            // pendingIndex. For example, with page 3 fully visible selectedPage becomes 3, but
            // with the first page showing it becomes pendingIndex.
            if (firstVisiblePosition > 0) {
                // ObservableInt notifies only when the value differs, so writing the page already
                // stored does not start another pass.
                selectedPage.set(firstVisiblePosition)
            } else {
                selectedPage.set(item.pendingIndex)
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 98) {
            setItem(variable as SupplicationViewModel?)
            return true
        }
        return false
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
            // Replaces pending bits with 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is menuOpen and slot 1 is selectedPage, matching the updateRegistration calls.
        when (localFieldId) {
            0 -> {
                return onChangeItemMenuOpen(`object` as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeItemSelectedPage(`object` as ObservableInt?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemMenuOpen(ViewModelMenuOpen: ObservableBoolean?, fieldId: Int): Boolean {
        // Only fieldId 0, a whole-field change, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeItemSelectedPage(ViewModelSelectedPosition: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Clears the binding tags and links the root view to this binding. invalidateAll then
     * schedules the first full pass.
     */
    init {
        this.mboundView0 = os[0] as FrameLayout
        mboundView0.tag = null
        recyclerView.tag = null

        setRootTag(view)
        invalidateAll()
    }
}
