package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * The previous and next surah/para names follow the navigation bar, with the same list-size rule as onSurahOrParaSelected.
 */
class NavigationVisibilityCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val visible = viewModel.navigationVisibility.get()
        val size = viewModel.surahAndParahList.size
        viewModel.surahJuzNavigationVisibility.previousSurahNameVisibility.set(visible && size > 2)
        viewModel.surahJuzNavigationVisibility.nextSurahNameVisibility.set(visible && size > 1)
    }
}
