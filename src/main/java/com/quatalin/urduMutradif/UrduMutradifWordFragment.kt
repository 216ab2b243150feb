/*
 * Shows the words for one alphabet picked by a navigation argument. The argument is written into
 * the shared view model's query, and the word list that comes back is copied into a local list
 * that the adapter reads. A tapped word starts QuranActivity with that word's id. The view model
 * is scoped to the activity, so its query and its words outlive this fragment.
 */
package com.quatalin.urduMutradif

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.translation.CategoryModel
import com.quatalin.urduMutradif.UrduMutradifViewModel as ItemsViewModel
import app.translation.UrduMutradifAlphabetAdapter
import app.translation.UrduMutradifWordFragmentArgs
import com.quatalin.core.models.UrduMutradifAlphabetModel
import com.quatalin.quran.QuranActivity
import app.databinding.ProgressListBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Urdu mutradif words against an alphabet.
 */
class UrduMutradifWordFragment : Fragment(), CategoryModel {

    private lateinit var binding: ProgressListBinding
    private val viewModel: ItemsViewModel by activityViewModel()
    private var adapter: UrduMutradifAlphabetAdapter? = null
    private val navArgs by navArgs<UrduMutradifWordFragmentArgs>()
    /**
     * Backing list passed to the adapter by reference; the observer changes it in place rather
     * than building a new adapter.
     */
    private val items = ArrayList<UrduMutradifAlphabetModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Overwrites any query that an earlier screen left in the activity-scoped view model.
        viewModel.wordQuery.value = navArgs.urduMutradifAlphabet
        // The alphabet's words fill the list; a tapped word opens QuranActivity (navigateToQuran).
        viewModel.wordsByQuery.observe(viewLifecycleOwner) {
            // The ?. covers the case where the adapter is not yet assigned; the adapter created
            // below shares this same list, so it still sees the data.
            items.clear(); items.addAll(it); adapter?.notifyDataSetChanged()
        }

        // Passes an empty first list, the shared items list, and this fragment as the
        // CategoryModel that receives navigateToQuran taps.
        adapter = UrduMutradifAlphabetAdapter(emptyList(), items, "word", null, this)
        binding.recyclerView.adapter = adapter
    }

    override fun navigateToQuran(wordData: UrduMutradifAlphabetModel) {
        val intent = Intent(requireContext(), QuranActivity::class.java).apply {
            putExtra("navFromUrduMutradifWordFragment", true)
            // Both extras use string-literal keys, which the receiving activity must read under
            // the same names.
            putExtra("wordId", wordData.mutradifId)
        }
        startActivity(intent)
    }
}
