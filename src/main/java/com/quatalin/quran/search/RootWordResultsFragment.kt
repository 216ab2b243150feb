/*
 * Shows root-word results from the search view model owned by the host activity. The view binds to
 * that model, and its events go to RootWordResultsObserver for the life of the view. Each resume
 * sets the shared toolbarTitle, which the activity observes to title its toolbar.
 */
package com.quatalin.quran.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.quran.search.RootWordResultsObserver
import com.quatalin.R
import kotlin.LazyThreadSafetyMode
import app.databinding.SearchBindingBase
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class RootWordResultsFragment : Fragment() {

    private lateinit var binding : SearchBindingBase
    @JvmField val searchViewModel = lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<QuranSearchViewModel>()
    }
    private val viewModel by searchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_root_word_results, container, false)
        // This fragment joins the options-menu callbacks; the activity's onPrepareOptionsMenu
        // still clears the menu on this destination.
        setHasOptionsMenu(true)
        activity?.let { activity ->
            binding.viewModel = viewModel
            // viewLifecycleOwner ends this subscription when the view is destroyed, so a recreated
            // view does not add a second observer.
            viewModel.events.observe(viewLifecycleOwner, RootWordResultsObserver(this, activity))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Setting the title on resume restores it when this screen returns from the back stack.
        viewModel.toolbarTitle.value = R.string.toolbar_text_root_word_model to null
    }

}
