package com.quatalin.settings

import com.quatalin.core.Asset
import timber.log.Timber

internal class DownloadFontsAction(
    private val fragment: SettingsFragment
) {
    /**
     * Fetch errors are logged and swallowed. The state observer ignores every update.
     */
    suspend operator fun invoke() {
        val assets = with(fragment) {
            fonts
        }
        try {
            assets.observeState {  }
            assets.fetchAsset(Asset.ASSET_FONTS)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
