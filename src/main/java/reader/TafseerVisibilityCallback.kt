package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * Hiding the tafseer while Arabic and translation are hidden too brings it back, so one text stays shown.
 */
class TafseerVisibilityCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (!viewModel.isTafseerVisible.get() && !viewModel.isArabicVisible.get() && !viewModel.isTranslationVisible.get()) {
            viewModel.isTafseerVisible.set(true)
        }
    }
}
