/*
 * Share-audio event asking for a subscription dialog, with the title and message passed as Int
 * ids.
 */
package com.quatalin.core.common.enums

data class ShowSubscriptionDialog(val title: Int, val message: Int) : ShareAudioEvent()
