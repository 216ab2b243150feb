/*
 * Runs after TranslationSelectionFragment2's view model reloads all translations, when
 * DOWNLOAD_TRANSLATION_END passes it to getAllTranslations. It refreshes the sheet's bound
 * translations, starts the downloaded-tafseer reload on the IO dispatcher, restores the spinner
 * selection and dismisses the progress dialog.
 */
package com.quatalin.quran

import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TafseerDownloadCallback(private val dialog : TranslationSelectionFragment2): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        dialog.binding.setTranslations(dialog.viewModel.allTranslations)
        // Not awaited: the lines below run before getDownloadedTafseer finishes.
        CoroutineScope(dialog.viewModel.ioDispatcher).launch {
            dialog.viewModel.getDownloadedTafseer()
        }
        // indexOf gives -1 when currentTafseer is not in the options; 0 is used only when
        // translationOptions is null.
        dialog.viewModel.spinnerPosition.set(dialog.viewModel.translationOptions.get()?.indexOf(dialog.viewModel.currentTafseer.get()) ?: 0)
        dialog.progressDialog?.dismiss()
        val spinner = dialog.binding.spinner
        // Call Spinner's hidden onDetachedFromWindow to close its open dropdown
        try {
            val onDetachedFromWindowMethod = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            onDetachedFromWindowMethod.isAccessible = true
            onDetachedFromWindowMethod.invoke(spinner)
        } catch (e: Exception) {
        }
        dialog.binding.spinner.setSelection(dialog.viewModel.spinnerPosition.get())
        dialog.binding.executePendingBindings()
    }
}
