package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * A start ayat past the end ayat moves the end with it, so the play range stays in order.
 */
class StartAyatCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.startAyat.get() > viewModel.endAyat.get()) {
            viewModel.endAyat.set(viewModel.startAyat.get())
        }
    }
}
