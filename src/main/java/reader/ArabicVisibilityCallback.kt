package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * Hiding the Arabic while translation and tafseer are hidden too brings it back, so one text stays shown.
 */
class ArabicVisibilityCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (!viewModel.isArabicVisible.get() && !viewModel.isTranslationVisible.get() && !viewModel.isTafseerVisible.get()) {
            viewModel.isArabicVisible.set(true)
        }
    }
}
