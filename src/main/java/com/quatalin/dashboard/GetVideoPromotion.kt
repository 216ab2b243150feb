/*
 * Posts the settings' promotion video if present; a null at any level posts nothing.
 */
package com.quatalin.dashboard

import com.quatalin.core.models.AppJson

internal fun DashboardViewModel.publishVideo(settings: AppJson?) {
    val video = settings?.promotionEvents?.video
    if (video != null) {
        videoLiveData.postValue(video)
    }
}
