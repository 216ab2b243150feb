/*
 * Refreshes campaign data, then opens points detail without a click if the points centre is
 * enabled and the campaign is open.
 */
package com.quatalin.dashboard

suspend fun DashboardViewModel.fetchUmrahCampaignInfoFromRC() {
    umrahCampaignLiveData.value = umrahRepository.refreshUmrah()
    val pointCentreInfo = pointCentreInfoLiveData.value
    if (pointCentreInfo?.enable == true && umrahRepository.isUmrahOpen()) {
        navigateToPointsDetail(isClick = false)
    }
}
