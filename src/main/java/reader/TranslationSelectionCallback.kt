package reader

import androidx.databinding.Observable
import com.quatalin.quran.ExecuteLastSaveQuery
import com.quatalin.quran.QuranViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Keeps the newly chosen translation, reloads the verses with it and re-checks whether its audio can play.
 */
class TranslationSelectionCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val translation = viewModel.currentTranslation.get() ?: return
        viewModel.viewModelScope.launch { viewModel.quranRepository.saveTranslation(translation); ExecuteLastSaveQuery(viewModel)() }
        viewModel.updateTranslationAudioVisibility()
    }
}
