package com.quatalin.quran

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.ShareAudioEvents
import com.quatalin.core.models.ShareAudioItemModel
import com.quatalin.core.models.ShareAudioModel
import app.data.OneTimeValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repository.ShareAudioRepository
import android.content.Context
import com.quatalin.core.models.MetaData
import java.io.File

/**
 * Holds share-dialog state and sends only checked, downloadable items to the audio URL request.
 */
class ShareAudioViewModel(@JvmField val repository: ShareAudioRepository) : ViewModel() {

    // Live data to handle Events
    @JvmField val shareEvents = MutableLiveData<OneTimeValue<ShareAudioEvents>>()

    @JvmField val shareAudioModelEvents = MutableLiveData<OneTimeValue<ShareAudioModel>>()

    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    @JvmField val isDownloading = MutableLiveData<Boolean>(false)

    @JvmField val canDownload = MutableLiveData<Boolean>(true)
    @JvmField val canRetry = MutableLiveData<Boolean>(true)
    @JvmField val progressPercent = MutableLiveData<Int>()
    @JvmField val checkedItemCount = ObservableInt()

    // Live data holding the dialog model
    private val _audioModel = MutableLiveData<ShareAudioModel>()
    @JvmField val audioModel = _audioModel

    /**
     * The job from the most recent call. Each call overwrites it.
     */
    private var requestJob: Job? = null
    /** The running share request (the sheet's cancel button stops it). */
    val shareJob: Job? get() = requestJob

    fun prepareAudioShare() {
        // If no item is checked then show error message
        if (audioModel.value?.shareAudioItemModel?.none { it.isChecked.get() && it.downloadable } == true) {
            shareEvents.value = OneTimeValue(ShareAudioEvents.SHARE_TOAST)
        } else {
            audioModel.value?.let {

                val metaData = it.metaData
                val shareAudioItemModel = arrayListOf<ShareAudioItemModel>()
                it.shareAudioItemModel.forEach {
                    if (it.isChecked.get() && it.downloadable) {
                        shareAudioItemModel.add(it)
                    }
                }

                // The loading and download flags change before the request is launched.
                isLoading.value = true

                canDownload.value = false
                requestJob = viewModelScope.launch {
                    requestApiForAudioUrl(metaData, shareAudioItemModel)
                }

                // This event is emitted right after the launch, not after the request finishes.
                shareAudioModelEvents.value = OneTimeValue(it)
            }


        }
    }

    /** Asks the server for the merged clip of the checked items, then downloads it (ShareAudioRequest). */
    suspend fun requestApiForAudioUrl(metaData: MetaData, list: ArrayList<ShareAudioItemModel>) =
        ShareAudioRequest(this, metaData, list).run()

    /** Download progress: published at multiples of 5; at 100 the download state is reset. */
    fun onDownloading(progress: Int) {
        if (progress % 5 == 0) {
            progressPercent.value = progress
            if (progress == 100) {
                progressPercent.value = 0
                isDownloading.value = false
                canDownload.value = true
            }
        }
    }

    fun onFinishDownloading(file: File) {
        isDownloading.value = false
        canDownload.value = true
    }

    /** The clip is in the cache under fileName: the sheet shares it through the chooser. */
    fun shareViaIntent(fileName: String?, context: Context?) {
        // Each clip handed to the chooser counts toward the day's free shares (isSharedToday).
        repository.deleteShareAudio(audioModel.value?.source)
        shareEvents.value = OneTimeValue(ShareAudioEvents.OPEN_SHARE_BOTTOM_SHEET)
    }
}
