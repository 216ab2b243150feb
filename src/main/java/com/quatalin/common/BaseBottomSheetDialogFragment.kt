/*
 * A base bottom sheet fragment that picks a light or dark dialog style from the injected theme
 * setting when it is created.
 */
package com.quatalin.common

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import app.ads.ThemeResolver as AppTheme
import org.koin.android.ext.android.inject

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Koin resolves this lazily, on its first access in onCreate.
     */
    private val themeSettings: AppTheme by inject()

    override fun onCreate(icicle: Bundle?) {
        // Set before super.onCreate so that the dialog, built later, uses this style.
        setStyle(STYLE_NORMAL, if (themeSettings.isDarkModeActive()) R.style.CustomBottomSheetDialogThemeDark else R.style.CustomBottomSheetDialogTheme)
        super.onCreate(icicle)
    }
}
