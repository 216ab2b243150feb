/*
 * Share-audio event that carries a ShareAudioModel as its payload.
 */
package com.quatalin.core.common.enums

import com.quatalin.core.models.ShareAudioModel

data class ShareAudio(val shareAudioData: ShareAudioModel) : ShareAudioEvent()
