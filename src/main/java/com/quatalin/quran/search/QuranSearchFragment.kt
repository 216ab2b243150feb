/*
 * Drives a search screen: it binds the activity-scoped search view model to the layout, attaches
 * helper observers to the view model's LiveData streams, and turns typing in the autocomplete
 * field into debounced search calls. Because both view models belong to the activity, the query
 * and lastQuery outlive this fragment. onDestroy saves lastQuery, and the typing filter later
 * skips text equal to it. Speech results arrive through onActivityResult and search at once. Each
 * helper observer receives the fragment itself, so it can reach the public dialog and sheet
 * fields.
 */
package com.quatalin.quran.search

import id.ActionHandler
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.quran.ui.SearchResultCallback
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.models.TextChangeModel
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.R
import app.data.TextChangeWatcher
import app.databinding.QuranSearchBinding8 as QuranSearchBinding
import app.arabic.words.UiQueryDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.quran.search.AlriroEventObserver
import app.quran.search.ProgressPercentUpdater
import app.quran.search.SearchSuggestionAdapter as QuranSearchAdapter
import app.quran.search.QuranSearchEventHandler

class QuranSearchFragment : Fragment() {

    /**
     * Resolved by Koin against the host activity, so any fragment of that activity requesting it
     * gets the same instance.
     */
    val searchViewModel by activityViewModel<QuranSearchViewModel>()
    val alriroViewModel by activityViewModel<AlriroViewModel>()

    lateinit var binding: QuranSearchBinding
    var suggestionAdapter: QuranSearchAdapter? = null

    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    var loadingDialog: ProgressDialog? = null
    /** The translator sheet (QuranSearchEventHandler opens and closes it). */
    @JvmField
    var bottomSheet: app.quran.search.QuranSearchFragment2? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 103 with RESULT_OK is handled; the first entry of EXTRA_RESULTS is the
        // recognizer's top match, and the query is set before search() so the search reads it.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null) {
            val text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            text?.let {
                searchViewModel.query.set(text[0])
                searchViewModel.search()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Nothing is inflated here; this only hides an item already present in the host menu.
        menu.findItem(R.id.action_record_audio).isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_search, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // If the query is null, toString() stores the text "null".
        searchViewModel.lastQuery = searchViewModel.query.get().toString()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume to the title resource paired with null.
        searchViewModel.pendingState.value = R.string.quran_title to null
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        activity?.let { activity ->
            searchViewModel.alriroViewModel = alriroViewModel

            alriroViewModel.eventObserver.observe(viewLifecycleOwner, AlriroEventObserver(this))

            searchViewModel.searchResults.observe(
                    viewLifecycleOwner,
                    Observer(SearchResultCallback(this, 1)::invoke)
            )

            binding.setViewModel(searchViewModel)

            searchViewModel.languageEvents.observe(
                    viewLifecycleOwner,
                    Observer(QuranSearchEventHandler(this, searchViewModel, activity)::invoke)
            )

            searchViewModel.downloadEvents.observe(
                    viewLifecycleOwner,
                    Observer(ProgressPercentUpdater(this, activity)::invoke)
            )

            searchViewModel.oneTimeResult.observe(
                    viewLifecycleOwner,
                    Observer(ActionHandler(activity, 1)::invoke)
            )

            searchViewModel.languageFilter.value = searchViewModel.languageRepository.defaultLanguage()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Seeded with an empty model; a StateFlow drops a new value equal to the current one.
            val updateViewFlow = MutableStateFlow(TextChangeModel("", 0, 0, 0))
            binding.autoComplete.addTextChangedListener(TextChangeWatcher(updateViewFlow))

            updateViewFlow
                    .filter { model ->
                        when {
                            // A blank query clears the results and never reaches the debounce.
                            searchViewModel.query.get().isNullOrBlank() -> {
                                searchViewModel.clearResults()
                                false
                            }
                            // Alriro-number and verse searches never run from typing.
                            searchViewModel.searchType.get() == SearchTypes.BY_ALRIRO_NUMBER || searchViewModel.searchType.get() == SearchTypes.BY_VERSE -> false
                            searchViewModel.searchType.get() == SearchTypes.BY_ROOT_WORD -> {
                                // Only when characters were added and the length is odd and below
                                // 5, i.e. 1 or 3, is a space appended: "a" becomes "a " and "abc"
                                // becomes "abc ". The append fires the watcher again with an even
                                // length, so it does not repeat. Root-word typing never starts a
                                // search.
                                if (model.after > model.count && model.text.length % 2 != 0 && model.text.length < 5) {
                                    binding.autoComplete.text.append(" ")
                                }
                                false
                            }
                            else -> {
                                // Other search types pass only when the text differs from the last
                                // saved query.
                                model.text != searchViewModel.lastQuery
                            }
                        }
                    }
                    .debounce(1_000)
                    .distinctUntilChanged()
                    .transformLatest { model ->
                        val flow = flow { emit(model) }
                        emitAll(flow)
                    }
                    .flowOn(Dispatchers.Main)
                    .collect { model ->
                        searchViewModel.searchJob?.cancel()
                        searchViewModel.search()
                        if (searchViewModel.searchType.get() == SearchTypes.QURAN) {
                            searchViewModel.provideBiAndTrigram()
                        }
                    }

        }

        // Registered outside the activity block, so it is attached even when activity is null.
        searchViewModel.queryEvents.observe(
            viewLifecycleOwner,
            Observer(UiQueryDispatcher(this, 1)::invoke)
        )
    }
}
