package com.quatalin.settings.telnoLia

import com.quatalin.core.common.enums.AudioFileType
import com.quatalin.settings.telnoLia.TelnoLiaViewModel.TelnoLiaUiState

/** The data-class copy of TelnoLiaUiState (a Java class): unnamed fields keep their values; a null alert flag is off. */
fun TelnoLiaUiState.copy(
    loading: Boolean = this.loading,
    progress: Double = this.progress,
    showDeletionAlert: Boolean? = this.showDeletionAlert,
    selectedAudioTypes: List<AudioFileType> = this.selectedAudioTypes,
    msgRes: Int? = this.msgRes,
) = TelnoLiaUiState(loading, progress, showDeletionAlert == true, selectedAudioTypes, msgRes)
