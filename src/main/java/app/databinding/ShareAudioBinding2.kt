/*
 * Binds the share-audio screen to a ShareAudioModel and a ShareAudioViewModel. Setters and
 * observable callbacks set bits in dirtyFlags and request a rebind, and executeBindings takes and
 * clears the bits under the lock and updates only the views whose bits are set. The model supplies
 * the subtitle label and title image. The view model supplies the download, loading, retry and
 * checked-count state. Clicks come back through onClick with a source id fixed in init, and each
 * one forwards to the view model, so clicks with no view model set do nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.databinding.Callbacks.ClickHandler as OnClickListener
import com.quatalin.common.setVisibilityFromFlag
import com.quatalin.common.setImageResourceIfValid
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.enums.ShareAudioEvents
import com.quatalin.core.models.ShareAudioModel
import com.quatalin.quran.ShareAudioViewModel
import app.data.OneTimeValue

/**
 * Slots from mapBindings are cast and handed to the base in its parameter order. The binding
 * itself is the click callback for the three listeners built in init.
 */
class ShareAudioBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ShareAudioBinding(
    bindingComponent,
    view,
    bindings[2] as CustomTextView,
    bindings[10] as FrameLayout,
    bindings[9] as TextView,
    bindings[11] as RecyclerView,
    bindings[3] as CustomTextView,
    bindings[7] as ProgressBar,
    bindings[4] as ImageView,
    bindings[8] as TextView,
    bindings[5] as CardView,
    bindings[6] as ProgressBar,
    bindings[1] as AppCompatImageView
), OnClickListener.ClickCallback {

    // Bits 0x1-0x10 track the observed fields, 0x20 the share audio model, 0x40 the view model,
    // 0x80 a full rebind; 0x100 and 0x200 select the alriro or ayat label.
    var dirtyFlags: Long = -1L
    // The base holds these views and the view model under other names.
    private val subtitleView get() = subtitleText
    private val titleImage get() = coverImage
    private val shareCard get() = cardView
    private val loadingProgress get() = loadingBar
    private val downloadProgress get() = progressBar
    private val downloadingText get() = durationText
    private val countView get() = timeText
    private val cancelButton get() = playButton
    private val subscribeButton get() = titleText
    /**
     * Stored in the base's fragmentListener field, so this binding and the base read the same view
     * model.
     */
    private var viewModel: ShareAudioViewModel?
        get() = fragmentListener
        set(value) { fragmentListener = value }
    /**
     * Built once in init with fixed source ids 2, 3 and 1, which onClick switches on. Being vals,
     * the same instances are reattached on every pass.
     */
    val actionCallback2: OnClickListener
    val actionCallback: OnClickListener
    val actionCallback1: OnClickListener

    /**
     * Clears the tags used to locate views and builds the click listeners. It ends with
     * invalidateAll so the first pass binds every view and attaches every listener.
     */
    init {
        subtitleView.tag = null
        cancelButton.tag = null
        countView.tag = null
        downloadProgress.tag = null
        subscribeButton.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        downloadingText.tag = null
        shareCard.tag = null
        loadingProgress.tag = null
        titleImage.tag = null
        setRootTag(view)
        actionCallback2 = OnClickListener(this, 2)
        actionCallback = OnClickListener(this, 3)
        actionCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills 13 slots with no included layouts, using VIEWS_WITH_IDS for views found by
     * id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEWS_WITH_IDS))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask below and is the only bit that attaches the cancel and
            // subscribe listeners.
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Maps the registration slot of a changed observable to its dirty bit; unknown slots return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 /* canDownload */ -> onChangeCanDownload(`object`, fieldId)
            1 /* isDownloading */ -> onChangeIsDownloading(`object`, fieldId)
            2 /* checkedItemCount */ -> onChangeCheckedItemCount(`object`, fieldId)
            3 /* isLoading */ -> onChangeIsLoading(`object`, fieldId)
            4 /* canRetry */ -> onChangeCanRetry(`object`, fieldId)
            else -> false
        }
    }

    /**
     * Only a whole-object change sets the bit; the other handlers follow the same pattern with
     * their own bits.
     */
    private fun onChangeCanDownload(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    private fun onChangeIsDownloading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    private fun onChangeCheckedItemCount(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    private fun onChangeIsLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    private fun onChangeCanRetry(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    /**
     * Takes and clears the flags under the lock, then works in three steps. First it derives the
     * model's title values and adds a label bit. Next it reads and registers the view-model
     * values. Last it writes the views, each guarded by its read's mask.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val shareAudio: ShareAudioModel? = this.shareAudio
        val viewModel: ShareAudioViewModel? = this.viewModel
        // Non-zero when the model changed (0x20) or on a full rebind (0x80).
        val audioDirty: Long = dirtyFlags and 0xa0L
        var subTitleInt = 0
        val noSubtitle: String? = null
        val titleImg: Int
        val isQuran: Boolean
        // A null model gives a null source and image 0, so the branch below picks the alriro
        // label.
        if (audioDirty != 0L) {
            val source: String?
            if (shareAudio != null) {
                source = shareAudio.source
                titleImg = shareAudio.titleImg
            } else {
                titleImg = 0
                source = null
            }
            isQuran = source === "quran"
            if (audioDirty != 0L) {
                // Exactly one label bit is set, so only the ayat or the alriro label is formatted
                // below.
                if (isQuran) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        } else {
            isQuran = false
            titleImg = 0
        }
        var canDownload = false
        var isDownloading = false
        var countText: String? = null
        var isLoading = false
        var canRetry = false
        // 0xdf is every bit but 0x20, so a model-only change skips the view-model reads. Each read
        // below uses its own bit plus 0x40 and 0x80.
        if ((0xdfL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val canDownloadData = viewModel?.canDownload
                updateLiveDataRegistration(0, canDownloadData)
                // safeUnbox turns a null value, or a missing LiveData, into false; the other
                // boolean reads behave the same way.
                canDownload = ViewDataBinding.safeUnbox(canDownloadData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val isDownloadingData = viewModel?.isDownloading
                updateLiveDataRegistration(1, isDownloadingData)
                isDownloading = ViewDataBinding.safeUnbox(isDownloadingData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val checkedItemCount = viewModel?.checkedItemCount
                updateRegistration(2, checkedItemCount)
                // A null count observable is formatted as 0.
                val count: Int = checkedItemCount?.get() ?: 0
                countText = countView.resources.getString(2132017689, count)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val isLoadingData = viewModel?.isLoading
                updateLiveDataRegistration(3, isLoadingData)
                isLoading = ViewDataBinding.safeUnbox(isLoadingData?.value as Boolean?)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val canRetryData = viewModel?.canRetry
                updateLiveDataRegistration(4, canRetryData)
                canRetry = ViewDataBinding.safeUnbox(canRetryData?.value as Boolean?)
            }
        }
        var alriroLabel: String? = null
        var ayatLabel: String? = null
        // Runs only in passes where a label bit was just set. Example: a model with subTitleInt 5
        // that took the alriro branch sets 0x100 and yields "Alriro # 5"; a null model leaves
        // subTitleInt at 0 and yields "Alriro # 0".
        if ((dirtyFlags and 0x300L) != 0L) {
            if (shareAudio != null) {
                subTitleInt = shareAudio.subTitleInt
            }
            alriroLabel = if ((dirtyFlags and 0x100L) != 0L) "Alriro # " + subTitleInt else null
            ayatLabel = if ((dirtyFlags and 0x200L) != 0L) "Ayat # " + subTitleInt else null
        }
        val titleDirty: Long = dirtyFlags and 0xa0L
        // Outside a model or full-rebind pass the subtitle is not written, so noSubtitle never
        // reaches the view.
        val subtitle: String? = if (titleDirty != 0L) (if (isQuran) ayatLabel else alriroLabel) else noSubtitle
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(subtitleView, subtitle)
            // With no model the image id passed on is 0.
            setImageResourceIfValid(titleImage, titleImg)
        }
        // The cancel and subscribe listeners never change, so attaching them on a full rebind is
        // enough.
        if ((0x80L and dirtyFlags) != 0L) {
            cancelButton.setOnClickListener(actionCallback)
            subscribeButton.setOnClickListener(actionCallback1)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextBindingAdapter.setText(countView, countText)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // canRetry alone drives the visibility of both the count text and the subscribe
            // button.
            setVisibilityFromFlag(countView, canRetry)
            setVisibilityFromFlag(subscribeButton, canRetry)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            setVisibilityFromFlag(downloadProgress, isDownloading)
            setVisibilityFromFlag(downloadingText, isDownloading)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            // setOnClickListener makes a view clickable, so isClickable is set after it to let
            // canDownload decide; false leaves the card unclickable.
            val cardView: View = shareCard
            cardView.setOnClickListener(actionCallback2)
            cardView.isClickable = canDownload
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            setVisibilityFromFlag(loadingProgress, isLoading)
        }
    }

    /**
     * 77 sets the model and 98 the view model; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            77 -> setShareAudio(variable as ShareAudioModel?)
            98 -> setListener(variable as ShareAudioViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Reports pending work whenever any bit is set; this binding has no included binding to ask.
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
     * Bit 0x20 re-derives only the subtitle and title image, not the view-model state.
     */
    override fun setShareAudio(shareAudio: ShareAudioModel?) {
        this.shareAudio = shareAudio
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(77)
        requestRebind()
    }

    /**
     * Bit 0x40 re-reads every observed value and moves each registration to the new view model's
     * observables.
     */
    override fun setListener(viewModel: ShareAudioViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    /**
     * sourceId is the id given to the listener in init: 1 for subscribe, 2 for the card and 3 for
     * cancel.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: ShareAudioViewModel? = this.viewModel
                if (viewModel != null) {
                    viewModel.shareEvents.setValue(OneTimeValue(ShareAudioEvents.SUBSCRIBE_FOR_SHARE_AUDIO))
                }
            }
            2 -> {
                val viewModel: ShareAudioViewModel? = this.viewModel
                if (viewModel != null) {
                    viewModel.prepareAudioShare()
                }
            }
            3 -> {
                val viewModel: ShareAudioViewModel? = this.viewModel
                if (viewModel != null) {
                    // Cancel stops any running share job and sets the loading flag to false before
                    // posting the cancel event wrapped in a OneTimeValue.
                    viewModel.shareJob?.cancel()
                    viewModel.isLoading.value = false
                    viewModel.shareEvents.setValue(OneTimeValue(ShareAudioEvents.CANCEL_BTN_SHARE_AUDIO))
                }
            }
        }
    }

    /**
     * VIEWS_WITH_IDS sends views found by id to slots 10, 11 and 12.
     */
    companion object {
        val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(2131362106, 10)
            VIEWS_WITH_IDS.put(2131362337, 11)
            VIEWS_WITH_IDS.put(2131363299, 12)
        }
    }
}
