package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * Tab 1 of the translation list is the tafseer tab; the others are translations.
 */
class TabSelectionCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.isTafseerTab.set(viewModel.selectedTab.get() == 1)
    }
}
