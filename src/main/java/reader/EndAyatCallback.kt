package reader

import androidx.databinding.Observable
import com.quatalin.quran.QuranViewModel

/**
 * An end ayat before the start ayat moves the start with it, so the play range stays in order.
 */
class EndAyatCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.endAyat.get() < viewModel.startAyat.get()) {
            viewModel.startAyat.set(viewModel.endAyat.get())
        }
    }
}
