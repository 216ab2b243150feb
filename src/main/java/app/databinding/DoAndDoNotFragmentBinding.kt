/*
 * Binds a DoAndDoNotViewModel to a layout holding a title, a RecyclerView and an included toolbar.
 * Setting the item, or a change in one of its observed fields, sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock and reapplies only
 * the views whose mask matches. Bit 8 marks a new item and 16 a full invalidation, while 1 and 4
 * mark the doAndDoNotData and isLoading fields watched through registration slots 0 and 2.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.recyclerview.widget.DividerItemDecoration
import app.tordelia.ui.DoAndDoNotAdapter
import com.quatalin.common.setVisibilityFromFlag
import com.quatalin.doAndDoNot.DoAndDoNotViewModel

/**
 * The mapped views come from fixed slots: 0 is the container, 3 the RecyclerView and 4 the
 * included toolbar binding; slots 1 and 2 are handled in init.
 */
class DoAndDoNotFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : DoAndDoNotBinding2(  root, bindings[0] as LinearLayout, bindingComponent, bindings[3] as androidx.recyclerview.widget.RecyclerView, bindings[4] as ToolbarBinding) {
    /**
     * Starts with every bit set; init's invalidateAll replaces this with 16 before any pass runs.
     */
    var dirtyFlags: Long = -1
    val title: TextView
    /**
     * Created on the first pass that touches the list and then kept, so the decoration is added to
     * the RecyclerView only once.
     */
    private var divider: DividerItemDecoration? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null))

    /**
     * Tags are cleared so they are not read as binding tags again; the toolbar is attached as a
     * child binding so it is rebound along with this one.
     */
    init {
        this.container.setTag(null)
        (bindings[1] as LinearLayout).setTag(null)
        this.title = bindings[2] as TextView
        this.title.setTag(null)
        this.recyclerView.setTag(null)
        this.setContainedBinding(this.toolbarBinding)
        this.setRootTag(root)
        this.invalidateAll()
    }

    override fun setItem(item: DoAndDoNotViewModel?) {
        this.item = item
        // Bit 8 falls within every mask in executeBindings, so a new item refreshes title
        // visibility, the adapter and the list.
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }
        this.notifyPropertyChanged(98)
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 98) {
            setItem(variable as DoAndDoNotViewModel?)
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var observableListTest: DoAndDoNotAdapter? = null
        val item = this.item
        var observableList: ObservableField<*>? = null
        var isLoading: ObservableBoolean? = null
        var booleanGet = false
        // 29 is the union of 24, 25 and 28, so no field of the item is read unless one of those
        // blocks will run.
        if(dirtyFlags and 29L != 0L) {
            if(dirtyFlags and 24L != 0L) {
                if(item != null) {
                    observableListTest = item.adapter
                }
            }
            if(dirtyFlags and 25L != 0L) {
                if(item != null) {
                    observableList = item.doAndDoNotData
                }
                // With a null item this passes null, dropping the listener on the earlier field; a
                // non-null field reports changes through onFieldChange slot 0.
                this.updateRegistration(0, observableList)
            }
            if(dirtyFlags and 28L != 0L) {
                if(item != null) {
                    isLoading = item.isLoading
                }
                this.updateRegistration(2, isLoading)
                if(isLoading != null) {
                    booleanGet = isLoading.get()
                }
            }
        }
        // Example: after isLoading flips, onFieldChange sets bit 4; 4 and 28 is nonzero, so only
        // the title visibility is reapplied, while the 24 and 25 blocks are skipped.
        if(dirtyFlags and 28L != 0L) {
            setVisibilityFromFlag(this.title, booleanGet)
        }
        if(dirtyFlags and 24L != 0L) {
            this.recyclerView.adapter = observableListTest
        }
        if(dirtyFlags and 25L != 0L) {
            // Adds a horizontal divider on the first pass, then hands the new list to the adapter
            val recyclerView = this.recyclerView
            if(divider == null) {
                divider = DividerItemDecoration(recyclerView.context, 0)
                recyclerView.addItemDecoration(divider!!)
            }
            val newObservableList = observableList?.get() as List<Nothing>?
            if(newObservableList != null) {
                // Relies on the adapter set above in this pass or in an earlier one; when only bit
                // 1 is set, the adapter from the previous pass is reused.
                val adapter = recyclerView.adapter as DoAndDoNotAdapter
                adapter.items = newObservableList
                adapter.notifyDataSetChanged()
            }
        }
        // The toolbar's own pending bindings run after this binding's views are updated.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true
            }
        }
        if(this.toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'd: bit 16 lies in every mask, so earlier bits need not be
            // kept.
            this.dirtyFlags = 16
        }
        this.toolbarBinding.invalidateAll()
        this.requestRebind()
    }

    /**
     * Maps a callback from a registration slot to its dirty bit; only fieldId 0 is handled, and
     * returning true makes the library request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1
                    }
                    return true
                }
            }
            1 -> {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2
                    }
                    return true
                }
            }
            2 -> {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4
                    }
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Declares one include inside slot 1's layout: the tag toolbar is bound into slot 4,
         * inflated from the given layout resource.
         */
        private val INCLUDES: IncludedLayouts?= IncludedLayouts(5).apply {
            setIncludes(1,
                    arrayOf("toolbar"),
                    intArrayOf(4),
                    intArrayOf(2131560114))
        }
    }
}
