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

/**
 * Holds share-dialog state and sends only checked, downloadable items to the audio URL request.
 */
class ShareAudioViewModel(private val shareAudioRepository: ShareAudioRepository) : ViewModel() {

    // Live data to handle Events
    val shareEvents = MutableLiveData<OneTimeValue<ShareAudioEvents>>()

    val shareAudioModelEvents = MutableLiveData<OneTimeValue<ShareAudioModel>>()

    val isLoading = MutableLiveData<Boolean>(false)
    val isDownloading = MutableLiveData<Boolean>(false)

    val canDownload = MutableLiveData<Boolean>(true)
    val canRetry = MutableLiveData<Boolean>(true)
    val progressPercent = MutableLiveData<Int>()
    val checkedItemCount = ObservableInt()

    // Live data holding the dialog model
    private val _audioModel = MutableLiveData<ShareAudioModel>()
    val audioModel = _audioModel

    /**
     * The job from the most recent call. Each call overwrites it.
     */
    private var requestJob: Job? = null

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
}
