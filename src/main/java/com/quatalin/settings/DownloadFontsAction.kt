package com.quatalin.settings

import app.ui.callbacks.UiEventLambda
import com.quatalin.core.Asset
import timber.log.Timber

internal class DownloadFontsAction(
    private val fragment: SettingsFragment
) {
    /**
     * Fetch errors are logged and swallowed. The pack's progress shows on the row (UiEventLambda kind 0).
     */
    suspend operator fun invoke() {
        val assets = with(fragment) {
            fonts
        }
        try {
            assets.observeState { UiEventLambda(fragment, 0).invoke(it) }
            assets.fetchAsset(Asset.ASSET_FONTS)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
