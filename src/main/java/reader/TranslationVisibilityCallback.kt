package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * Hiding the translation while Arabic and tafseer are hidden too brings it back, so one text stays shown.
 */
class TranslationVisibilityCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (!viewModel.isTranslationVisible.get() && !viewModel.isArabicVisible.get() && !viewModel.isTafseerVisible.get()) {
            viewModel.isTranslationVisible.set(true)
        }
    }
}
