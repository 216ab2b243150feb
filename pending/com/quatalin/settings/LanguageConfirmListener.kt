/*
 * Runs confirmLanguage with the stored code, index and clicked dialog when any dialog button is
 * pressed.
 */
package com.quatalin.settings

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LanguageConfirmListener(private val fragment: SettingsFragment, private val languageCode: String,
    private val languageIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Cancelled with the fragment's lifecycle, since it uses lifecycleScope.
        fragment.lifecycleScope.launch {
            fragment.confirmLanguage(languageCode, languageIndex, dialog)
        }
    }
}
