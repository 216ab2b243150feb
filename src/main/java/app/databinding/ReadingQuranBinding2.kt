/*
 * Binds the reading screen's layout to a QuranViewModel and a ReadingQuranFragment listener.
 * Setters and observable change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * bits are set. Observed values are tracked under local field ids 0–8, which onFieldChange maps
 * back to bits 0x1–0x100. The included header strip is invalidated, given its strip data and
 * listener, and executed along with this binding, while the recycler view gets its adapter, items,
 * scroll position and auto-scroll timer in the same pass.
 */
package app.databinding

import app.quran.ui.QuranAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quatalin.common.setVisibilityFromFlag
import com.quatalin.common.loadImageWithCallback
import com.quatalin.common.QuranScrollListener
import com.quatalin.common.RecyclerScrollTask
import com.quatalin.components.CustomMovableFloatingActionButton
import com.quatalin.components.CustomTextView
import com.quatalin.core.models.HeaderStripListener
import com.quatalin.core.models.NonDisruptiveAd
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.TopBarStripData
import com.quatalin.quran.QuranViewModel
import com.quatalin.quran.ReadingQuranFragment
import java.util.Timer
import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout

// The reading view model's members under the names this binding reads.
private val QuranViewModel.placeholderHidden get() = isListVisible
private val QuranViewModel.adapterLiveData get() = currentAdapter
private val QuranViewModel.stripData get() = topBarStripData
// The auto-scroll speed (RecyclerScrollTask scrolls by it, as LineQuranBindingImpl does with the same field).
private val QuranViewModel.scrollIndex get() = autoScrollSpeed
private val QuranViewModel.index get() = scrollPosition
private val QuranViewModel.isAutoScrollEnabled get() = isAutoScrolling

/**
 * The private constructor casts the slots found by mapBindings and passes slots 6–10, 12 and 13 to
 * the base. Slot 9 may be null, in which case the base receives no controls binding. A non-null
 * slot of the wrong type fails its cast.
 */
class ReadingQuranBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReadingQuranBindingBase(
    bindingComponent,
    root,
    bindings[10] as HeaderStripBinding,
    if (bindings[9] != null) ItemControlsBinding.bind(bindings[9] as View) else null,
    bindings[7] as CustomMovableFloatingActionButton,
    bindings[8] as LinearLayout,
    bindings[13] as PlayerControlView,
    bindings[6] as RecyclerView,
    bindings[12] as ClassicSmoothRefreshLayout
) {

    // Bits 0x1-0x100 track the observed fields, 0x200 the listener, 0x400 the view model, 0x800 a full rebind.
    var dirtyFlags: Long = -1L
    /**
     * Views at slots 1–5 are kept here because the base does not hold them; their tags are cleared
     * in init.
     */
    val titleContainer: LinearLayout
    val titleView: CustomTextView
    val subtitleView: CustomTextView
    val progressBar: ProgressBar
    val placeholderView: LinearLayout
    // The base holds this view as controls.
    private val containerLayout get() = controls
    /**
     * Holds the listener added by the last scroll-index pass, so that pass can remove it before
     * adding its replacement.
     */
    private var scrollListener: QuranScrollListener? = null

    /**
     * Registers the included header strip as part of this binding and clears the tags used to
     * locate views. It ends with invalidateAll so the first executeBindings pass binds every view.
     */
    init {
        setContainedBinding(headerStrip)
        fab.tag = null
        (bindings[0] as LinearLayout).tag = null
        titleContainer = bindings[1] as LinearLayout
        titleContainer.tag = null
        titleView = bindings[2] as CustomTextView
        titleView.tag = null
        subtitleView = bindings[3] as CustomTextView
        subtitleView.tag = null
        progressBar = bindings[4] as ProgressBar
        progressBar.tag = null
        placeholderView = bindings[5] as LinearLayout
        placeholderView.tag = null
        containerLayout.tag = null
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree into 14 slots, using LAYOUT_INCLUDES for the included
     * strip and VIEWS_WITH_IDS for views found by id, then hands them to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, LAYOUT_INCLUDES, VIEWS_WITH_IDS))

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR because 0x800 alone is enough: every
            // view-model mask and the listener mask in executeBindings include it, so earlier bits
            // add nothing.
            dirtyFlags = 2048L
        }
        // The included strip keeps its own flags, so it is invalidated separately.
        headerStrip.invalidateAll()
        requestRebind()
    }

    /**
     * Routes the generated variable ids to the typed setters; returning false tells the caller
     * this binding has no variable with that id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            41 -> setListener(variable as HeaderStripListener?)
            98 -> setViewModel(variable as QuranViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Reports pending work if this binding has any bit set or the included strip has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerStrip.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setListener(listener: HeaderStripListener?) {
        // The cast makes any listener that is not a ReadingQuranFragment throw ClassCastException;
        // null is accepted.
        this.fragment = listener as ReadingQuranFragment?
        synchronized(this) {
            // Bit 0x200 only makes the next pass hand the listener to the header strip; it
            // triggers no view-model read.
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    override fun setViewModel(viewModel: QuranViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x400 is in every view-model mask, so a new view model re-reads every observed
            // value and moves each registration to the new model's observables.
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerStrip.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot it was registered
     * under in executeBindings, and each handler turns it into its dirty bit; an unknown slot
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 /* subtitle */ -> return onChangeSubtitle(`object`, fieldId)
            1 /* placeholderHidden */ -> return onChangePlaceholderHidden(`object`, fieldId)
            2 /* adapterLiveData */ -> return onChangeAdapter(`object`, fieldId)
            3 /* headerStrip */ -> return onChangeHeaderStrip(`object`, fieldId)
            4 /* stripData */ -> return onChangeStripData(`object`, fieldId)
            5 /* scrollIndex */ -> return onChangeScrollIndex(`object`, fieldId)
            6 /* qurans */ -> return onChangeQurans(`object`, fieldId)
            7 /* title */ -> return onChangeTitle(`object`, fieldId)
            8 /* index */ -> return onChangeIndex(`object`, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) marks the subtitle dirty; a change reported for a
     * single property id returns false and leaves the flags untouched. The handlers below follow
     * the same pattern with their own bits.
     */
    private fun onChangeSubtitle(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePlaceholderHidden(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeAdapter(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 appears in no mask of executeBindings. Its only effect is to make dirtyFlags
     * non-zero, since the strip's own pass runs through executeBindingsOn at the end of every pass
     * anyway.
     */
    private fun onChangeHeaderStrip(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeStripData(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeScrollIndex(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeQurans(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeTitle(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeIndex(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 256L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving during the pass set bits for
     * the next pass instead of being lost. The first group reads and re-registers view-model
     * values, and the second writes views, each guarded by the same mask as its read. Example: a
     * title change alone sets 0x80, so only the 0xc80 read runs and only the title container and
     * title text are updated.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val fragment = this.fragment
        val viewModel = this.viewModel
        // Non-zero when the listener changed (0x200) or on a full rebind (0x800).
        val listenerDirty: Long = 0xa00L and dirtyFlags
        var iconBackgroundColor: String? = null
        var iconUrl: String? = null
        var adEnabled = false
        var subtitle: String? = null
        var placeholderHidden: ObservableBoolean? = null
        var isPlaceholderHidden = false
        var adapter: RecyclerView.Adapter<*>? = null
        var stripData: TopBarStripData? = null
        var scrollIndex: ObservableInt? = null
        var qurans: ObservableField<List<QuranModel>>? = null
        var title: String? = null
        var showTitle = false
        var index: ObservableInt? = null
        // 0xdf7 is every bit except 0x8 and 0x200, so a change to only the listener or only the
        // header strip skips all view-model reads.
        if ((0xdf7L and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xc00L) != 0L) {
                // The ad is read once and not registered, so changes to it reach the fab only when
                // a new view model is set or on a full rebind. With no view model or no ad,
                // adEnabled stays false, the icon URL is null and the tint is left as it was.
                val ad: NonDisruptiveAd? = if (viewModel != null) viewModel.nonDisruptiveAd.value else null
                if (ad != null) {
                    iconBackgroundColor = ad.iconBackgroundColor
                    adEnabled = ad.enabled
                    iconUrl = ad.iconUrl
                }
            }
            if ((dirtyFlags and 0xc01L) != 0L) {
                val subtitleData = viewModel?.subtitle
                // updateLiveDataRegistration moves slot 0 to the current LiveData and drops the
                // observer on the previous one, so only the current model's subtitle reaches
                // onFieldChange; the other reads register the same way.
                updateLiveDataRegistration(0, subtitleData)
                subtitle = subtitleData?.value as String?
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                placeholderHidden = viewModel?.placeholderHidden
                updateRegistration(1, placeholderHidden)
                // A null observable counts as not hidden.
                isPlaceholderHidden = placeholderHidden?.get() ?: false
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val adapterData = viewModel?.adapterLiveData
                updateLiveDataRegistration(2, adapterData)
                adapter = adapterData?.value as RecyclerView.Adapter<*>?
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val stripDataLiveData = viewModel?.stripData
                updateLiveDataRegistration(4, stripDataLiveData)
                stripData = stripDataLiveData?.value as TopBarStripData?
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                // Only registered here; the speed is read in the auto-scroll step below.
                scrollIndex = viewModel?.scrollIndex
                updateRegistration(5, scrollIndex)
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                // Registered under slot 6; the list itself is fetched again in the write step.
                qurans = viewModel?.verses
                updateRegistration(6, qurans)
                if (qurans != null) {
                    val items = qurans.get()
                }
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val titleData = viewModel?.headerTitle
                updateRegistration(7, titleData)
                title = titleData?.get()
                // The title container is shown only for a non-null title.
                showTitle = title != null
            }
            // This mask is 0xd00: the index bit plus the view-model and full-rebind bits.
            if ((dirtyFlags and 0xd00L) != 0L) {
                index = viewModel?.index
                updateRegistration(8, index)
            }
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            // The strip data goes into the included binding, which renders it in its own pass at
            // the end.
            headerStrip.setStripData(stripData)
        }
        if (listenerDirty != 0L) {
            headerStrip.setListener(fragment)
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            setVisibilityFromFlag(fab, adEnabled)
            val button: FloatingActionButton = fab
            // The tint changes only when a colour string is present; parseColor throws on a string
            // it cannot parse.
            if (iconBackgroundColor != null) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(iconBackgroundColor)))
            }
            fab.loadImageWithCallback(iconUrl, false)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            setVisibilityFromFlag(titleContainer, showTitle)
            TextBindingAdapter.setText(titleView, title)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            TextBindingAdapter.setText(subtitleView, subtitle)
        }
        // The progress bar follows the flag through setVisibilityFromFlag, while the placeholder
        // is set directly. It becomes GONE when hidden is true and VISIBLE otherwise, including
        // when the observable is null.
        if ((dirtyFlags and 0xc02L) != 0L) {
            setVisibilityFromFlag(progressBar, isPlaceholderHidden)
            val view: View = placeholderView
            if (placeholderHidden != null && placeholderHidden.get()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
        // The adapter is set before the scroll and item steps, so those steps act on this pass's
        // adapter.
        if ((dirtyFlags and 0xc04L) != 0L) {
            recyclerView.setAdapter(adapter)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            val view: RecyclerView = recyclerView
            view.scrollToPosition(index!!.get())
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            val view: RecyclerView = recyclerView
            val items: List<QuranModel>? = qurans!!.get()
            // Items are pushed only when the list is non-null and the current adapter is a
            // QuranAdapter; otherwise this change is dropped. notifyDataSetChanged rebinds every
            // row.
            if (items != null && view.adapter is QuranAdapter) {
                val quranAdapter: QuranAdapter = view.adapter as QuranAdapter
                quranAdapter.items = items
                quranAdapter.notifyDataSetChanged()
            }
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            val view: RecyclerView = recyclerView
            val value: ObservableInt = scrollIndex!!
            val model: QuranViewModel = viewModel!!
            // A new timer starts only when the speed is above zero and auto-scrolling is on; a
            // null auto-scroll value counts as off. In every other case the timer already stored
            // on the model is left running.
            if (value.get() > 0) {
                val autoScroll = model.isAutoScrollEnabled.value as Boolean?
                if (autoScroll ?: false) {
                    // The timer lives on the model, so the previous one is cancelled before its
                    // replacement is stored. The replacement starts at once and runs
                    // RecyclerScrollTask every 50 ms.
                    model.countDownTimer?.cancel()
                    val timer = Timer()
                    model.countDownTimer = timer
                    timer.scheduleAtFixedRate(RecyclerScrollTask(value, view), 0L, 50L)
                }
            }
            // This runs on every scroll-index change, whatever the value, and replaces the earlier listener.
            scrollListener?.let { view.removeOnScrollListener(it) }
            val listener = QuranScrollListener(model, view)
            scrollListener = listener
            view.addOnScrollListener(listener)
        }
        // Runs the included strip's pending bindings after this binding's, on every pass.
        ViewDataBinding.executeBindingsOn(headerStrip)
    }

    /**
     * These are the layout tables for mapBindings. Slot 0 includes one layout that fills slot 10,
     * the header strip, and VIEWS_WITH_IDS sends views found by id to slots 9, 11, 12 and 13.
     */
    companion object {
        private val LAYOUT_INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)
        val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            LAYOUT_INCLUDES.setIncludes(
                0, arrayOf("layout_auth_indication"), intArrayOf(10),
                intArrayOf(2131559359))
            VIEWS_WITH_IDS.put(2131362061, 9)
            VIEWS_WITH_IDS.put(2131362380, 11)
            VIEWS_WITH_IDS.put(2131363194, 12)
            VIEWS_WITH_IDS.put(2131363119, 13)
        }
    }
}
