/*
 * Dialog button handler that launches deletion of the selected translator in the view model's
 * scope and then closes the dialog.
 */
package com.quatalin.quran.wordbyword

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

 class DeleteTranslationClickListener(private val fragment: WordByWordFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        // With no selected translator nothing is deleted, but the dialog still closes.
        viewModel.selectedTranslator?.let { translator ->
            viewModel.viewModelScope.launch {
                viewModel.proceedToDeleteTranslation(translator)
            }
        }
        dialog.dismiss()
    }
}
