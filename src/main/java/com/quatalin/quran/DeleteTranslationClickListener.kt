/*
 * Handles the confirm button of a delete dialog for the view model's selected translation or
 * tafseer. If that item is the one in use, the active choice falls back to MUFTI_TAQI_TAFSEER for
 * a tafseer or URDU for a translation. The item is then marked not downloaded and the deletion
 * runs on the IO dispatcher. The download count and list refresh at once, without waiting for that
 * coroutine.
 */
package com.quatalin.quran

import android.content.DialogInterface
import com.quatalin.core.common.enums.TranslationAndTafseer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteTranslationClickListener(
    private val fragment: TranslationSelectionFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.selectedTranslation?.let { selected ->
            if (selected == (if (selected.tafseer) viewModel.currentTafseer else viewModel.currentTranslation).get()) {
                if (selected.tafseer) {
                    val option = TranslationAndTafseer.MUFTI_TAQI_TAFSEER
                    viewModel.updateTranslationAndTafseer(option)
                    // The spinner follows the fallback only when the deleted tafseer is also the
                    // data source's selected explanation.
                    if (viewModel.selectedTranslation == viewModel.quranDataSource.getSelectedExplanation()) {
                        viewModel.translationOptions.get()?.also { translations ->
                            val index = translations.indexOf(option)
                            // indexOf gives -1 when the fallback is not among the options, and the
                            // spinner then stays where it is.
                            if (index != -1) {
                                viewModel.spinnerPosition.set(index)
                            }
                        }
                    }
                } else {
                    viewModel.updateTranslationAndTafseer(TranslationAndTafseer.URDU)
                }
            }
            selected.apply {
                this.progress = 0
                this.downloaded = false
            }
        }
        CoroutineScope(viewModel.ioDispatcher).launch {
            DeleteTranslationAction(viewModel).run()
        }
        viewModel.updateDownloadCount()
        viewModel.translationsAdapter.notifyDataSetChanged()
    }
}
