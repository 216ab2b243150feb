package reader

import androidx.databinding.Observable
import com.quatalin.quran.ExecuteLastSaveQuery
import com.quatalin.quran.QuranViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Keeps the newly chosen tafseer, reloads the verses with it and re-checks whether its audio can play.
 */
class TafseerSelectionCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val tafseer = viewModel.currentTafseer.get() ?: return
        viewModel.viewModelScope.launch { viewModel.quranRepository.saveExplanation(tafseer); ExecuteLastSaveQuery(viewModel)() }
        viewModel.updateTafseerAudioVisibility()
    }
}
