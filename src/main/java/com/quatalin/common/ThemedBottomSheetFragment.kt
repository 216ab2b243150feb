/*
 * A bottom sheet base class that picks its dialog style from the ThemeResolver's dark-mode check,
 * night or day.
 */
package com.quatalin.common

import org.koin.android.ext.android.get
import app.ads.ThemeResolver
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import kotlin.LazyThreadSafetyMode

open class ThemedBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Koin resolves ThemeResolver on first access, which is onCreate.
     */
    val themeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ThemeResolver>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val style = if ((themeLazy.value as ThemeResolver).isDarkModeActive())
            R.style.BaseBottomSheetDialogThemeNight
        else
            R.style.BaseBottomSheetDialogThemeDay
        // The style is set before super.onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, style)
        super.onCreate(savedInstanceState)

    }
}
