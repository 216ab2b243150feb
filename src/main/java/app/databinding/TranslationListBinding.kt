/*
 * Binds a QuranViewModel to a translation list screen with a title and subtitle, grid and list
 * radio buttons in a toggle group, downloaded and available check buttons, and a RecyclerView. Six
 * view model observables sit in registration slots 0 to 5, and a change in slot n sets dirty bit 1
 * shl n; bit 64 marks a new view model and 128 a full invalidation. executeBindings first reads
 * values for every mask that matches, then writes them to views, assigning the adapter before
 * handing it the list. User input flows back two ways: the check buttons write through inverse
 * listeners, and the radio buttons call setLayoutType through onItemClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.quran.ui.TranslationListAdapter
import app.ui.listeners.ClickListener
import com.google.android.material.card.MaterialCardView
import com.quatalin.common.setVisibilityFromFlag
import com.quatalin.components.CustomTextView
import com.quatalin.quran.QuranViewModel

/**
 * Slots 6 to 8 are the title, subtitle and results list; slots 9 and 10, found by id through
 * VIEW_IDS, are the card and the search view.
 */
class TranslationListBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : QuranBinding4(bindingComponent, root, bindings[9] as MaterialCardView
        , bindings[6] as CustomTextView, bindings[7] as CustomTextView
        , bindings[10] as SearchView, bindings[8] as androidx.recyclerview.widget.RecyclerView),
        ClickListener.ClickHandler {

    /**
     * All bits are set until init's invalidateAll assigns 128.
     */
    var dirtyFlags = -1L
    val gridRadio: RadioButton
    val listRadio: RadioButton
    val viewToggleGroup: RadioGroup
    val downloadedCheck: RadioButton
    val availableCheck: RadioButton
    /**
     * callback89 is attached to listRadio and callback88 to gridRadio; onItemClick's position 1
     * branch selects grid and position 2 selects list, matching the numbers these listeners are
     * built with.
     */
    val callback89: ClickListener
    val callback88: ClickListener

    /**
     * Maps eleven view slots with no included layouts, using VIEW_IDS for the two views located by
     * id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS))

    init {
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.gridRadio = bindings[1] as RadioButton
        this.gridRadio.setTag(null)
        this.listRadio = bindings[2] as RadioButton
        this.listRadio.setTag(null)
        this.viewToggleGroup = bindings[3] as RadioGroup
        this.viewToggleGroup.setTag(null)
        this.downloadedCheck = bindings[4] as RadioButton
        this.downloadedCheck.setTag(null)
        this.availableCheck = bindings[5] as RadioButton
        this.availableCheck.setTag(null)
        this.resultsList.setTag(null)
        this.setRootTag(root)
        this.callback89 = ClickListener(this, 2)
        this.callback88 = ClickListener(this, 1)
        this.invalidateAll()
    }

    override fun setViewModel(viewModel: QuranViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 64 is part of every read mask, so a new view model re-reads all six observables
            // and moves each registration to the new object.
            this.dirtyFlags = this.dirtyFlags or 64
        }
        this.notifyPropertyChanged(98)
        this.requestRebind()
    }

    // Writes the checked state of [downloadedCheck] back to the view model's showDownloaded
    val downloadedCheckAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val newIsChecked = downloadedCheck.isChecked
            val viewModel = this@TranslationListBinding.viewModel
            if (viewModel != null) {
                val showDownloaded = viewModel.showDownloaded
                showDownloaded?.set(newIsChecked)
            }
        }
    }

    // Writes the checked state of [availableCheck] back to the view model's showAvailable
    val availableCheckAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val newIsChecked = availableCheck.isChecked
            val viewModel = this@TranslationListBinding.viewModel
            if (viewModel != null) {
                val showAvailable = viewModel.showAllTranslations
                showAvailable?.set(newIsChecked)
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        if (position == 1) {
            // grid layout radio button
            val viewModel = this.viewModel
            viewModel?.setLayoutType("grid")
        } else if (position == 2) {
            // list layout radio button
            val viewModel = this.viewModel
            viewModel?.setLayoutType("list")
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val viewModel = this.viewModel
        var availableChecked = false
        var subtitleText: String? = null
        var translationList: ObservableField<*>? = null
        var pairFirstLayoutType = false
        var showLayoutToggle = false
        var downloadedLabelString: String? = null
        var downloadedChecked = false
        var pairSecondLayoutType = false
        var translationAdapter: TranslationListAdapter? = null

        // 255 covers bits 1 through 128, so reading is skipped only when no known bit is set.
        if (dirtyFlags and 255L != 0L) {
            if (dirtyFlags and 193L != 0L) {
                val showAvailable = viewModel?.showAllTranslations
                // Passing null, as happens when the view model is null, removes the listener from
                // the previously observed field.
                this.updateRegistration(0, showAvailable)
                if (showAvailable != null) {
                    availableChecked = showAvailable.get()
                }
            }

            // The adapter is not observable, so it is read only when the view model itself changes
            // or everything is invalidated.
            if (dirtyFlags and 192L != 0L && viewModel != null) {
                translationAdapter = viewModel.translationsAdapter
            }

            if (dirtyFlags and 194L != 0L) {
                val subtitleLive = viewModel?.downloadCount
                // The LiveData registration in slot 1 reports changes through onFieldChange as bit
                // 2, which reruns this read and the subtitle write.
                this.updateLiveDataRegistration(1, subtitleLive)
                if (subtitleLive != null) {
                    subtitleText = subtitleLive.value as String?
                }
            }

            if (dirtyFlags and 196L != 0L) {
                if (viewModel != null) {
                    translationList = viewModel.tabTranslations
                }
                this.updateRegistration(2, translationList)
            }

            if (dirtyFlags and 200L != 0L) {
                val layoutType = viewModel?.layoutMode
                this.updateLiveDataRegistration(3, layoutType)
                // A null value, or one matching neither string, leaves both radios unchecked.
                val layoutTypeValue = layoutType?.value as String?
                // Compared by reference, as the generated binding does
                pairFirstLayoutType = layoutTypeValue === "grid"
                pairSecondLayoutType = layoutTypeValue === "list"
            }

            if (dirtyFlags and 208L != 0L) {
                val showToggle = viewModel?.showLayoutToggle
                this.updateRegistration(4, showToggle)
                if (showToggle != null) {
                    showLayoutToggle = showToggle.get()
                }
            }

            if (dirtyFlags and 224L != 0L) {
                val showDownloaded = viewModel?.showDownloaded
                this.updateRegistration(5, showDownloaded)
                if (showDownloaded != null) {
                    downloadedChecked = showDownloaded.get()
                }
                dirtyFlags = dirtyFlags or (if (downloadedChecked) 512L else 256L)
                // The title text is chosen from two string resources by downloadedChecked, so
                // toggling downloaded also rewrites the title.
                downloadedLabelString = this.titleView.resources.getString(if (downloadedChecked) 2132019456 else 2132019563)
            }
        }

        // Example: tapping downloadedCheck sets showDownloaded, and onFieldChange(5, …, 0) sets
        // bit 32; 32 and 224 is nonzero, so the title and downloadedCheck are rewritten, while 32
        // and 193 is zero, so availableCheck is left alone.
        if (dirtyFlags and 224L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, downloadedLabelString)
            CompoundButtonBindingAdapter.setChecked(this.downloadedCheck, downloadedChecked)
        }

        if (dirtyFlags and 194L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText)
        }

        if (dirtyFlags and 200L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.gridRadio, pairFirstLayoutType)
            CompoundButtonBindingAdapter.setChecked(this.listRadio, pairSecondLayoutType)
        }

        // Listeners are attached only on a full invalidation; they look up the view model when
        // they fire, so a new view model does not need them re-attached.
        if (dirtyFlags and 128L != 0L) {
            this.gridRadio.setOnClickListener(this.callback88)
            this.listRadio.setOnClickListener(this.callback89)
            CompoundButtonBindingAdapter.setListeners(this.downloadedCheck, null, this.downloadedCheckAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.availableCheck, null, this.availableCheckAttrChanged)
        }

        if (dirtyFlags and 208L != 0L) {
            setVisibilityFromFlag(this.viewToggleGroup, showLayoutToggle)
        }
        if (dirtyFlags and 193L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.availableCheck, availableChecked)
        }
        if (dirtyFlags and 192L != 0L) {
            this.resultsList.adapter = translationAdapter
        }
        if (dirtyFlags and 196L != 0L) {
            // The adapter assigned in the 192 block above, in this pass or an earlier one, must
            // already be on the list; with a null view model the list is null and updateItems is
            // skipped.
            val translationListValue = translationList?.get() as List<Nothing>?
            if (translationListValue != null) {
                val adapter = this.resultsList.adapter as TranslationListAdapter
                adapter.updateItems(translationListValue)
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 98) {
            setViewModel(variable as QuranViewModel?)
            return true
        }
        return false
    }

    /**
     * Only the local flags count, as this layout has no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }

            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'd: 128 lies in every read and write mask, so no other bit
            // needs keeping.
            this.dirtyFlags = 128
        }
        this.requestRebind()
    }

    /**
     * Only fieldId 0 is handled for each slot; any other id returns false and leaves the flags
     * untouched.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1
                    }
                    return true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2
                    }
                    return true
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4
                    }
                    return true
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 8
                    }
                    return true
                }
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 16
                    }
                    return true
                }
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 32
                    }
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray? = SparseIntArray().apply {
            this.put(2131362405, 9)
            this.put(2131363267, 10)
        }
    }
}
