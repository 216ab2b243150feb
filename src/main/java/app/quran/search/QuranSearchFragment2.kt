/*
 * Hosts the search translation list. It inflates a data-binding layout, hands it the
 * QuranSearchViewModel, and asks that view model to load its data once the view exists.
 */
package app.quran.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuranSearchListBinding
import com.quatalin.R
import app.player.PlayerFragment
import com.quatalin.quran.search.QuranSearchViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QuranSearchFragment2 : PlayerFragment() {
    private lateinit var binding: QuranSearchListBinding
    /**
     * Scoped to the activity through Koin, so every fragment in the same activity gets this same
     * view model instance.
     */
    private  val viewModel by activityViewModel<QuranSearchViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_translation_name_list_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding and loading run only while the fragment is attached to an activity. If it is not
        // attached, the layout stays unbound.
        activity?.let {activity -> 
        binding.setViewModel(viewModel)
            viewModel.loadData()
        }
    }
}
