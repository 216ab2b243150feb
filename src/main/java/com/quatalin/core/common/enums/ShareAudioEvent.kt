/*
 * Sealed root of the share-audio events; ShareAudio and ShowSubscriptionDialog extend it, so a
 * when over it can check every case.
 */
package com.quatalin.core.common.enums

sealed class ShareAudioEvent
