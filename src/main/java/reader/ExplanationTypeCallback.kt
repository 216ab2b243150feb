package reader

import androidx.databinding.Observable
import com.quatalin.core.common.enums.ExplanationType
import com.quatalin.quran.QuranViewModel

/**
 * Fills the translation list with the translations or the tafseers, in the saved order, and recounts the downloads.
 */
class ExplanationTypeCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val type = viewModel.explanationType.get() ?: return
        val repository = viewModel.quranRepository
        val list = if (type == ExplanationType.TAFSEER) repository.getExplanationsList() else repository.getTranslationsList()
        viewModel.translationsAdapter.items = viewModel.sortTranslations(type, list)
        viewModel.translationsAdapter.notifyDataSetChanged()
        viewModel.updateDownloadCount()
    }
}
