/*
 * Logs a tutorial analytics event and then posts an OpenTutorialVideo event carrying the
 * configured video URL to the view model.
 */
package com.quatalin.referralLink

import mo.AnalyticsEvent
import mo.EventResult
import uq.OpenTutorialVideo

private class WinnerDetailsTutorial(val viewModel: ReferralViewModel) : () -> Unit { 
    override fun invoke() { 
        val event = AnalyticsEvent("umrah_explore_tutorial", mapOf("action" to "point_center_screen"))
        viewModel.referralResources.logEvent(event)
        // The video URL is read from the repository config on each invocation, not captured when
        // the object is built.
        viewModel.mutableEvents.setValue(EventResult(OpenTutorialVideo(viewModel.referralLinkRepository.getConfig().videoUrl)))
    }
}
