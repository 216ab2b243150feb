package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * Keeps the chosen auto-scroll speed, which autoScroll reads back when no speed is chosen yet.
 */
class AutoScrollSpeedCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setAutoScrollSpeed(viewModel.autoScrollSpeed.get())
    }
}
