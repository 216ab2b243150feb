/*
 * Callback interface that receives a support page URL and an action string.
 */
package com.quatalin.core.models

interface DonationPopupListener {
    fun navigateToSupportWebPage(url: String, action: String)
}
