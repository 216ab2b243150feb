/*
 * Shows a word-by-word list inside a PlayerFragment, with the inflated layout bound to the
 * activity-scoped WordByWordViewModel. Because the view model is scoped to the activity, this
 * screen shares its state with the word-by-word dialog in the same activity.
 */
package app.wordbyword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import app.databinding.WordByWordBinding6
import app.player.PlayerFragment
import com.quatalin.quran.wordbyword.WordByWordViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WordByWordFragment2 : PlayerFragment() {

    lateinit var  binding : WordByWordBinding6
    private  val  viewModel : WordByWordViewModel by activityViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(
            inflater, R.layout.fragment_word_by_word_translator_list_dialog, container, false
        )
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Data binding reads its values from the shared view model from this point on.
        binding.setViewModel(viewModel)
    }


}
