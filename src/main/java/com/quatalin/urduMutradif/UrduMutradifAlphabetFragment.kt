/*
 * Lists alphabets from the view model shared with the host activity, and opens the next
 * destination with the tapped alphabet in a bundle under the key "alphabet". On view creation it
 * sets the shared title shown in the activity toolbar, asks the view model to load alphabets, and
 * mirrors each emitted list into the items list. The adapter holds that same list instance, so
 * each update is cleared and refilled in place and then announced with a full refresh.
 */
package com.quatalin.urduMutradif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ListLoadingBinding
import org.koin.android.ext.android.getKoinScope
import app.translation.AlphabetClickListener
import app.translation.UrduMutradifAlphabetAdapter
import com.quatalin.urduMutradif.UrduMutradifViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.LazyThreadSafetyMode

class UrduMutradifAlphabetFragment : Fragment(), AlphabetClickListener {

    private lateinit var binding: ListLoadingBinding

    // Shared with the host activity, resolved with this fragment's scope
    private val viewModel: UrduMutradifViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws if the fragment is not attached, so first access must come after
        // attachment.
        val owner = requireActivity()
        resolveViewModel(
            UrduMutradifViewModel::class,
            owner.viewModelStore,
            extras = owner.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    /**
     * The adapter holds this exact list, so it is mutated in place and never replaced.
     */
    @JvmField val items = arrayListOf<String>()
    lateinit var adapter: UrduMutradifAlphabetAdapter

    override fun onAlphabetSelected(alphabet: String) {
        val navController = findNavController()
        val bundle = Bundle().apply {
            putString("alphabet", alphabet)
        }
        navController.navigate(2131361984, bundle, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without a parent and is not attached; the fragment returns it as
        // its root.
        binding = DataBindingUtil.inflate(layoutInflater, 2131558922, null, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.title.setValue(getString(2132019710))
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        // Loading only starts here, and its results arrive through urduMutradifList.
        viewModel.getAlphabets()

        // LiveData delivers only once the view lifecycle is started, which is after the adapter
        // below is assigned, so the lateinit adapter is set by the first callback.
        viewModel.urduMutradifList.observe(viewLifecycleOwner) { alphabets ->
            items.clear()
            items.addAll(alphabets)
            adapter.notifyDataSetChanged()
        }

        // The adapter gets this fragment as its click listener, so taps reach onAlphabetSelected.
        adapter =
            UrduMutradifAlphabetAdapter(items, emptyList(), "alphabet", this, null)
        binding.listView.adapter = adapter
    }


}
