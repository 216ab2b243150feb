/*
 * Umrah campaign states, from before launch through joining to finishing, plus loading.
 */
package com.quatalin.dashboard

enum class UmrahCampaignState {
    PRE_LAUNCH, NOT_JOINED, JOINED, FINISHED, LOADING
}
