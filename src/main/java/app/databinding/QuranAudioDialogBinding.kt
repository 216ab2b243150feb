/*
 * Connects an audio-playback dialog's views to a QuranViewModel through Android data binding, in
 * both directions. In executeBindings, each observable field of the view model is registered under
 * a slot number. A change to one calls onFieldChange, which sets that slot's bit in dirtyFlags,
 * and the next executeBindings pass copies only the dirty values into the switches, rows, ayat
 * inputs, repeat buttons and range bar. In the other direction, switch toggles and typed ayat
 * numbers are written back through inverse binding listeners. Clicks and focus changes arrive as
 * numbered callbacks in onClick and onFocusChanged, which run view-model actions or log analytics
 * events. dirtyFlags is the state every path shares, and each read or write of it is guarded by
 * synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.appyvet.materialrangebar.RangeBar
import com.quatalin.common.setVisibilityFromFlag as setVisible
import com.quatalin.common.ImageBindings
import com.quatalin.common.QuranRangeListener
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.quran.QuranViewModel

import androidx.databinding.adapters.CompoundButtonBindingAdapter as CheckedBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter as TextViewBindings
import app.databinding.Callbacks.ClickHandler
import app.ui.listeners.FocusChangeListener
import app.data.AnalyticsModel
import app.data.OneTimeValue as Event

import kotlin.jvm.internal.Ref

// The reader view model's members under the names this binding reads.
private val QuranViewModel.firstSwitchEnabled get() = playArabic
private val QuranViewModel.secondSwitchEnabled get() = playTranslation
private val QuranViewModel.thirdSwitchEnabled get() = playTafseer
private val QuranViewModel.firstRowVisible get() = isTranslationAudioAvailable
private val QuranViewModel.secondRowVisible get() = isTafseerAudioAvailable
private val QuranViewModel.infoTextVisible get() = noPlayOptionSelected
private val QuranViewModel.currentStartAyat get() = startAyat
private val QuranViewModel.currentEndAyat get() = endAyat
private val QuranViewModel.currentRepeat get() = repeatCount
private val QuranViewModel.titleText get() = headerTitle
/**
 * events is the live data that the close click (id 1) sets to a CLOSE_AUDIO_DIALOG event.
 */
private val QuranViewModel.events get() = eventsLiveData

/**
 * Implements ClickCallback and FocusHandler so that the ClickHandler and FocusChangeListener
 * instances, each built with this and a fixed id, route back into onClick and onFocusChanged,
 * where the id picks the action.
 */
class QuranAudioDialogBinding : QuranFilterBinding, ClickHandler.ClickCallback, FocusChangeListener.FocusHandler {

    /**
     * Two-way path for the first switch: a user toggle copies isChecked into firstSwitchEnabled,
     * and a missing view model or field drops the change. That write fires the field's own
     * notification on slot 4, so the next rebind applies the same value back to the switch.
     */
    val firstSwitchListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = firstSwitch.isChecked
            val model = mViewModel
            if (model != null) {
                val enabled = model.firstSwitchEnabled
                if (enabled != null) {
                    enabled.set(checked)
                }
            }
        }
    }

    /**
     * Same write-back as the first switch, for secondSwitchEnabled, whose change returns through
     * slot 1.
     */
    val secondSwitchListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = secondSwitch.isChecked
            val model = mViewModel
            if (model != null) {
                val enabled = model.secondSwitchEnabled
                if (enabled != null) {
                    enabled.set(checked)
                }
            }
        }
    }

    /**
     * Same write-back as the first switch, for thirdSwitchEnabled, whose change returns through
     * slot 7.
     */
    val thirdSwitchListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = thirdSwitch.isChecked
            val model = mViewModel
            if (model != null) {
                val enabled = model.thirdSwitchEnabled
                if (enabled != null) {
                    enabled.set(checked)
                }
            }
        }
    }

    /**
     * Parses the start input on every text change; a parse failure keeps the current value. For
     * example, typing "12" stores 12, while clearing the field or typing "-" throws
     * NumberFormatException, and the old value, say 5, is set again unchanged.
     */
    val startAyatListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindings.getTextString(startAyatInput)
            val model = mViewModel
            if (model != null) {
                val startAyat = model.currentStartAyat
                if (startAyat != null) {
                    var value = startAyat.get()
                    try {
                        value = Integer.parseInt(text)
                    } catch (e: NumberFormatException) {
                    }
                    startAyat.set(value)
                }
            }
        }
    }

    /**
     * Same parsing as the start input, for currentEndAyat. For example, with the end at 20, the
     * text "abc" fails to parse and 20 is written back.
     */
    val endAyatListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindings.getTextString(endAyatInput)
            val model = mViewModel
            if (model != null) {
                val endAyat = model.currentEndAyat
                if (endAyat != null) {
                    var value = endAyat.get()
                    try {
                        value = Integer.parseInt(text)
                    } catch (e: NumberFormatException) {
                    }
                    endAyat.set(value)
                }
            }
        }
    }

    // Bits 0x1-0x400: observed view model fields, 0x800: view model, 0x1000: full rebind
    var dirtyFlags = -1L
    // The base holds the view model as viewModel.
    private var mViewModel: QuranViewModel?
        get() = viewModel
        set(value) { viewModel = value }
    val closeButton: ImageView
    val firstSwitch: SwitchCompat
    val firstRow: LinearLayout
    val secondSwitch: SwitchCompat
    val secondRow: LinearLayout
    val thirdSwitch: SwitchCompat
    val primaryCard: CardView
    val infoText: CustomTextView
    val secondaryCard: CardView
    val startAyatInput: EditText
    val repeatAllButton: ImageView
    val tertiaryCard: CardView
    val endAyatInput: EditText
    val titleText: CustomTextView
    val repeatButton: ImageButton
    /**
     * Each wrapper carries the id that onClick or onFocusChanged switches on: 1 close, 2 secondary
     * card, 4 repeat-all, 5 tertiary card, 7 repeat, 8 primary card; 3 and 6 are the start and end
     * focus ids.
     */
    val closeClickListener: ClickHandler
    val primaryClickListener: ClickHandler
    val repeatAllClickListener: ClickHandler
    val secondaryClickListener: ClickHandler
    val tertiaryClickListener: ClickHandler
    val startFocusListener: FocusChangeListener
    val endFocusListener: FocusChangeListener
    val repeatClickListener: ClickHandler

    /**
     * mapBindings walks the inflated layout into a 20-slot array; views found through their
     * binding tags and the three ids in sViewsWithIds fill the slots the private constructor
     * reads.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds)
    )

    /**
     * Slots 17, 18 and 9 go to the base class as its container, list and range bar; the remaining
     * slots become this class's view fields below.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        bindings[17] as LinearLayout,
        bindings[18] as RecyclerView,
        bindings[9] as RangeBar
    ) {
        bindings[19] as TextView
        (bindings[0] as ScrollView).setTag(null)
        this.closeButton = bindings[1] as ImageView
        this.closeButton.setTag(null)
        this.firstSwitch = bindings[10] as SwitchCompat
        this.firstSwitch.setTag(null)
        this.firstRow = bindings[11] as LinearLayout
        this.firstRow.setTag(null)
        this.secondSwitch = bindings[12] as SwitchCompat
        this.secondSwitch.setTag(null)
        this.secondRow = bindings[13] as LinearLayout
        this.secondRow.setTag(null)
        this.thirdSwitch = bindings[14] as SwitchCompat
        this.thirdSwitch.setTag(null)
        this.primaryCard = bindings[15] as CardView
        this.primaryCard.setTag(null)
        this.infoText = bindings[16] as CustomTextView
        this.infoText.setTag(null)
        this.secondaryCard = bindings[2] as CardView
        this.secondaryCard.setTag(null)
        this.startAyatInput = bindings[3] as EditText
        this.startAyatInput.setTag(null)
        this.repeatAllButton = bindings[4] as ImageView
        this.repeatAllButton.setTag(null)
        this.tertiaryCard = bindings[5] as CardView
        this.tertiaryCard.setTag(null)
        this.endAyatInput = bindings[6] as EditText
        this.endAyatInput.setTag(null)
        this.titleText = bindings[7] as CustomTextView
        this.titleText.setTag(null)
        this.repeatButton = bindings[8] as ImageButton
        this.repeatButton.setTag(null)
        this.rangeBar.setTag(null)
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view)
        this.closeClickListener = ClickHandler(this, 1)
        this.primaryClickListener = ClickHandler(this, 8)
        this.repeatAllClickListener = ClickHandler(this, 4)
        this.secondaryClickListener = ClickHandler(this, 2)
        this.tertiaryClickListener = ClickHandler(this, 5)
        this.startFocusListener = FocusChangeListener(this, 3)
        this.endFocusListener = FocusChangeListener(this, 6)
        this.repeatClickListener = ClickHandler(this, 7)
        // Marks a full rebind, so the first executeBindings pass installs every listener and reads
        // every field.
        invalidateAll()
    }

    /**
     * Sets bit 0x800 and requests a rebind. Because every read mask in executeBindings includes
     * 0x800, a new view model refreshes all views and moves each registration onto the new model's
     * fields.
     */
    override fun setViewModel(viewModel: QuranViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    /**
     * Every onChangeViewModel handler follows one pattern. It accepts only field id 0, the
     * whole-value change an Observable field reports. It then marks its own bit, equal to 1 shl
     * slot (slot 0 gives 0x1), and returns true so the base class schedules a rebind.
     */
    private fun onChangeViewModelTitleText(titleText: ObservableField<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelSecondSwitchEnabled(enabled: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelFirstRowVisible(visible: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelSecondRowVisible(visible: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelFirstSwitchEnabled(enabled: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelRepeatMode(repeatMode: ObservableInt?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelCurrentRepeat(currentRepeat: ObservableInt?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelThirdSwitchEnabled(enabled: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeViewModelInfoTextVisible(visible: ObservableBoolean?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    /**
     * The start and end bits, 0x200 and 0x400, drive both the input texts and the range-bar pin
     * block at the end of executeBindings.
     */
    private fun onChangeViewModelCurrentStartAyat(startAyat: ObservableInt?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeViewModelCurrentEndAyat(endAyat: ObservableInt?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Routes clicks by wrapper id. Ids 2, 5 and 8 all call playAudio, 1 posts a close event, 7
     * cycles the repeat count, and 4, in the trailing else, toggles repeatMode. Without a view
     * model, ids 2, 4, 5, 7 and 8 return early, and id 1 does nothing.
     */
    override fun onClick(view: View?, i: Int) {
        val quranViewModel: QuranViewModel
        if (i == 1) {
            mViewModel?.let { viewModel ->
                viewModel.events.value = Event(QuranEvents.CLOSE_AUDIO_DIALOG)
            }
        } else if (i == 2) {
            quranViewModel = this.mViewModel ?: return
            quranViewModel.playAudio()
        } else if (i != 4) {
            if (i == 5) {
                quranViewModel = this.mViewModel ?: return
                quranViewModel.playAudio()
            } else if (i == 7) {
                val quranViewModel2 = this.mViewModel ?: return
                val repeatCount = quranViewModel2.currentRepeat
                // The new count goes into the same ObservableInt: 6 wraps to 1, and 3 becomes 4.
                // Slot 6 then updates the repeat button's description to "repeat N" on the next
                // rebind.
                val count = repeatCount.get()
                // Repeat count cycles from 1 to 6
                if (count == 6) {
                    repeatCount.set(1)
                } else {
                    repeatCount.set(count + 1)
                }
            } else if (i == 8) {
                quranViewModel = this.mViewModel ?: return
                quranViewModel.playAudio()
            }
        } else {
            // Only a value of 0 switches on, to 2; any other value, 2 included, goes back to 0.
            // Both branches log the same event name with a different action entry.
            quranViewModel = this.mViewModel ?: return
            val eventTracker = quranViewModel.eventTracker
            val state = quranViewModel.repeatMode
            if (state.get() == 0) {
                state.set(2)
                eventTracker.handleEvent(AnalyticsModel(mapOf("action" to "enable"), "enable_player_repeat_all"))
            } else {
                state.set(0)
                eventTracker.handleEvent(
                    AnalyticsModel(
                        mapOf("action" to "disable"),
                        "enable_player_repeat_all"
                    )
                )
            }
        }
    }

    /**
     * Both ayat inputs log the same analytics event, but only when gaining focus (z true). Losing
     * focus, or any other id, does nothing.
     */
    override fun onFocusChanged(i: Int, z: Boolean) {
        var quranViewModel: QuranViewModel?
        if (i == 3) {
            quranViewModel = mViewModel
            if (quranViewModel != null && z) {
                quranViewModel.eventTracker.handleEvent(
                    AnalyticsModel("click_start_end_ayat_input")
                )
            }
        } else if (i == 6) {
            quranViewModel = mViewModel
            if (quranViewModel != null && z) {
                quranViewModel.eventTracker.handleEvent(
                    AnalyticsModel("click_start_end_ayat_input")
                )
            }
        }
    }

    /**
     * Takes a snapshot of dirtyFlags and resets it under the lock, so a change arriving during the
     * pass sets fresh bits and schedules another pass instead of being lost. Each mask combines
     * one slot bit with 0x800 and 0x1000, so 0x1801 means the title changed, the view model
     * changed, or a full rebind is due.
     */
    override fun executeBindings() {
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val viewModel = mViewModel
        var title: String? = null
        var secondSwitchChecked = false
        var firstRowVisible = false
        var secondRowVisible = false
        var firstSwitchChecked = false
        var repeatMode = 0
        var repeatDescription: String? = null
        var rangeBarVisible = false
        var thirdSwitchChecked = false
        var infoTextVisible = false
        var startAyatText: String? = null
        var endAyatText: String? = null
        var currentEndAyat: ObservableInt? = null
        var currentStartAyat: ObservableInt? = null
        // 0x1fff covers all thirteen bits; with none set, no value is read.
        if ((flags and 0x1fffL) != 0L) {
            if ((flags and 0x1801L) != 0L) {
                val titleField = viewModel?.titleText
                // Registers under slot 0 whatever title field the current model has. Passing null
                // when there is no view model drops the old registration.
                updateRegistration(0, titleField)
                if (titleField != null) {
                    title = titleField.get()
                }
            }
            if ((flags and 0x1802L) != 0L) {
                val enabled = viewModel?.secondSwitchEnabled
                updateRegistration(1, enabled)
                if (enabled != null) {
                    secondSwitchChecked = enabled.get()
                }
            }
            if ((flags and 0x1804L) != 0L) {
                val visible = viewModel?.firstRowVisible
                updateRegistration(2, visible)
                if (visible != null) {
                    firstRowVisible = visible.get()
                }
            }
            if ((flags and 0x1808L) != 0L) {
                val visible = viewModel?.secondRowVisible
                updateRegistration(3, visible)
                if (visible != null) {
                    secondRowVisible = visible.get()
                }
            }
            if ((flags and 0x1810L) != 0L) {
                val enabled = viewModel?.firstSwitchEnabled
                updateRegistration(4, enabled)
                if (enabled != null) {
                    firstSwitchChecked = enabled.get()
                }
            }
            if ((flags and 0x1820L) != 0L) {
                val mode = viewModel?.repeatMode
                updateRegistration(5, mode)
                if (mode != null) {
                    repeatMode = mode.get()
                }
            }
            if ((flags and 0x1840L) != 0L) {
                val repeatCount = viewModel?.currentRepeat
                updateRegistration(6, repeatCount)
                // With no view model, the description still becomes "repeat 0", because the
                // missing count falls back to 0.
                repeatDescription = "repeat " + (repeatCount?.get() ?: 0)
            }
            // rangeBarVisible is a plain value, not an observable, so it is reread only when the
            // view model changes or on a full rebind.
            if ((flags and 0x1800L) != 0L && viewModel != null) {
                rangeBarVisible = viewModel.rangeBarVisible
            }
            if ((flags and 0x1880L) != 0L) {
                val enabled = viewModel?.thirdSwitchEnabled
                updateRegistration(7, enabled)
                if (enabled != null) {
                    thirdSwitchChecked = enabled.get()
                }
            }
            if ((flags and 0x1900L) != 0L) {
                val visible = viewModel?.infoTextVisible
                updateRegistration(8, visible)
                if (visible != null) {
                    infoTextVisible = visible.get()
                }
            }
            // Both ayat fields are fetched and registered when either one is dirty, because the
            // pin block at the end needs both values together.
            if ((flags and 0x1e00L) != 0L) {
                if (viewModel != null) {
                    currentStartAyat = viewModel.currentStartAyat
                    currentEndAyat = viewModel.currentEndAyat
                }
                updateRegistration(9, currentStartAyat)
                updateRegistration(10, currentEndAyat)
                // For example, if only 0x400 is dirty, 0x1a00 fails this test, and the start input
                // keeps its text while the end text is rebuilt.
                if ((flags and 0x1a00L) != 0L) {
                    // Concatenation turns 12 into "12"; with no view model the text is "0".
                    startAyatText = "" + (currentStartAyat?.get() ?: 0)
                }
                if ((flags and 0x1c00L) != 0L) {
                    endAyatText = "" + (currentEndAyat?.get() ?: 0)
                }
            }
        }
        // Listeners are attached only on a full rebind, which comes from invalidateAll, not on
        // every field change.
        if ((flags and 0x1000L) != 0L) {
            closeButton.setOnClickListener(closeClickListener)
            CheckedBindingAdapters.setListeners(firstSwitch, null, firstSwitchListener)
            CheckedBindingAdapters.setListeners(secondSwitch, null, secondSwitchListener)
            CheckedBindingAdapters.setListeners(thirdSwitch, null, thirdSwitchListener)
            primaryCard.setOnClickListener(primaryClickListener)
            secondaryCard.setOnClickListener(secondaryClickListener)
            startAyatInput.setOnFocusChangeListener(startFocusListener)
            TextViewBindings.setTextWatcher(startAyatInput, null, null, null, startAyatListener)
            repeatAllButton.setOnClickListener(repeatAllClickListener)
            tertiaryCard.setOnClickListener(tertiaryClickListener)
            endAyatInput.setOnFocusChangeListener(endFocusListener)
            TextViewBindings.setTextWatcher(endAyatInput, null, null, null, endAyatListener)
            repeatButton.setOnClickListener(repeatClickListener)
        }
        if ((flags and 0x1810L) != 0L) {
            CheckedBindingAdapters.setChecked(firstSwitch, firstSwitchChecked)
        }
        if ((flags and 0x1804L) != 0L) {
            setVisible(firstRow, firstRowVisible)
        }
        if ((flags and 0x1802L) != 0L) {
            CheckedBindingAdapters.setChecked(secondSwitch, secondSwitchChecked)
        }
        if ((flags and 0x1808L) != 0L) {
            setVisible(secondRow, secondRowVisible)
        }
        if ((flags and 0x1880L) != 0L) {
            CheckedBindingAdapters.setChecked(thirdSwitch, thirdSwitchChecked)
        }
        if ((flags and 0x1900L) != 0L) {
            setVisible(infoText, infoTextVisible)
        }
        if ((flags and 0x1a00L) != 0L) {
            TextViewBindings.setText(startAyatInput, startAyatText)
        }
        if ((flags and 0x1820L) != 0L) {
            ImageBindings.setRepeatModeIcon(repeatAllButton, repeatMode)
        }
        if ((flags and 0x1c00L) != 0L) {
            TextViewBindings.setText(endAyatInput, endAyatText)
        }
        if ((flags and 0x1801L) != 0L) {
            TextViewBindings.setText(titleText, title)
        }
        // Content descriptions are only bound on API level 4 and up
        if ((flags and 0x1840L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            repeatButton.setContentDescription(repeatDescription)
        }
        // Runs only when the view model changes or on a full rebind, not when verses or the start
        // value change alone.
        if ((flags and 0x1800L) != 0L) {
            setVisible(rangeBar, rangeBarVisible)
            val bar = rangeBar
            val model = viewModel!!
            // A fresh flag, starting false, is created for every pass through this block and
            // handed to QuranRangeListener together with the model.
            val ref = Ref.BooleanRef()
            val qurans = model.verses.get()
            if (qurans != null) {
                // A verse list with fewer than two entries changes the bar's visibility instead of
                // setting ticks; a null list skips both.
                if (!qurans.isEmpty() && qurans.size > 1) {
                    val startAyat = model.currentStartAyat.get()
                    val firstQuran = qurans.getOrNull(0)
                    // Ticks start at 1 when the list begins with ayat 1 of surat 9
                    if (firstQuran != null && firstQuran.suratId == 9
                        && qurans.getOrNull(0)?.ayatNumber == 1
                    ) {
                        bar.setTickStart(1.0f)
                        bar.setTickEnd(qurans.size.toFloat())
                        bar.setRangePinsByValue(startAyat.toFloat(), qurans.size.toFloat())
                    } else {
                        bar.setTickStart(0.0f)
                        bar.setTickEnd(qurans.size - 1.0f)
                        bar.setRangePinsByValue(startAyat.toFloat(), qurans.size - 1.0f)
                    }
                } else {
                    bar.setVisibility(8)
                }
            }
            // The range listener is attached again every time this block runs, including when the
            // verse list is null.
            bar.setOnRangeBarChangeListener(QuranRangeListener(model, ref))
        }
        // Moves the pins to the current start and end values only once rangeBarReady is true. Any
        // exception thrown while moving them is caught, and the pins stay where they were.
        if ((flags and 0x1e00L) != 0L) {
            val bar = rangeBar
            val to = currentEndAyat!!
            val from = currentStartAyat!!
            val model = viewModel!!
            try {
                if (model.rangeBarReady) {
                    bar.setRangePinsByValue(from.get().toFloat(), to.get().toFloat())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Accepts only variable id 98, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            98 -> setViewModel(variable as QuranViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the full-rebind bit left by
     * invalidateAll before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x1000 alone. Every mask in executeBindings includes that bit, so the
     * next pass rebinds everything and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * Slot numbers here match the updateRegistration calls in executeBindings. An unknown slot
     * returns false, so no rebind is scheduled.
     */
    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        when (i) {
            0 -> return onChangeViewModelTitleText(o as ObservableField<*>?, i1)
            1 -> return onChangeViewModelSecondSwitchEnabled(o as ObservableBoolean?, i1)
            2 -> return onChangeViewModelFirstRowVisible(o as ObservableBoolean?, i1)
            3 -> return onChangeViewModelSecondRowVisible(o as ObservableBoolean?, i1)
            4 -> return onChangeViewModelFirstSwitchEnabled(o as ObservableBoolean?, i1)
            5 -> return onChangeViewModelRepeatMode(o as ObservableInt?, i1)
            6 -> return onChangeViewModelCurrentRepeat(o as ObservableInt?, i1)
            7 -> return onChangeViewModelThirdSwitchEnabled(o as ObservableBoolean?, i1)
            8 -> return onChangeViewModelInfoTextVisible(o as ObservableBoolean?, i1)
            9 -> return onChangeViewModelCurrentStartAyat(o as ObservableInt?, i1)
            10 -> return onChangeViewModelCurrentEndAyat(o as ObservableInt?, i1)
        }
        return false
    }

    /**
     * Lists views that are bound by id rather than by tag, each mapped to slot 17, 18 or 19 of the
     * 20-slot bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362864, 17)
            sViewsWithIds.put(2131363150, 18)
            sViewsWithIds.put(2131363654, 19)
        }
    }
}
