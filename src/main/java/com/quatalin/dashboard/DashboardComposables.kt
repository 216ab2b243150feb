package com.quatalin.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.ads.AdViewHelper
import app.ads.ConsentInfoHolder
import app.dashboard.ui3.SupportCardKt
import app.data.local.AppSettings
import app.player.DashboardScreen
import app.player.NativeAdHolder

/*
 * The Compose pieces that DashboardActivity puts in its two ComposeViews. The Java content
 * lambdas of the activity (AuthScreenFunction → DashboardContentFunction, DashboardSecondaryScreen)
 * draw the same screens from the activity's view model.
 */

/** The dashboard content inside the theme host: the header-story column of DashboardScreen. */
@Composable
fun DashboardLoginContent(activity: DashboardActivity) {
    DashboardScreen.DashboardContent(activity.viewModel, currentComposer, 0)
}

/** Keeps the screen awake while the dashboard is shown and the session's flag is on. */
@Composable
fun KeepScreenOnIfEnabled(sessionManager: NativeAdHolder) {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = sessionManager.adEnabled
        onDispose { view.keepScreenOn = false }
    }
}

/**
 * Once the consent information lets ads be requested, the banner helper goes to the activity's
 * binding, which loads the banner (what the consent callback does after the consent form).
 */
@Composable
fun ConsentBanner(appSettings: AppSettings, consentManager: ConsentInfoHolder, adsManager: AdViewHelper) {
    val activity = LocalContext.current as? DashboardActivity ?: return
    LaunchedEffect(consentManager) {
        if (consentManager.consentInformation.canRequestAds()) {
            activity.binding.setNavItem(adsManager)
        }
    }
}

/** The dialog card drawn over the dashboard, shown while the view model's dialog state is visible. */
@Composable
fun DonationPopupOverlay() {
    val activity = LocalContext.current as? DashboardActivity ?: return
    SupportCardKt.SupportCard(activity.viewModel, currentComposer, 0)
}
