/*
 * Hosts the supplication list as Compose content and handles its options menu: search filtering,
 * pin toggling of selected items, and menu visibility while selection mode is on. The fragment
 * shares one activity-scoped view model with the pager handlers, so filtering, page switches and
 * pin changes all go through the same pattern. They update filteredByTab or languageIndex, rebuild
 * itemsFlow with buildItems, then reapply the current pins. Pin data is reloaded on every resume.
 * Menu items are shown or hidden by a coroutine collecting selection mode that is started in
 * onCreateOptionsMenu.
 */
package com.quatalin.ibadaat.namaz

import com.quatalin.R
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.ContentRouter
import app.ads.ThemeResolver
import app.alriro.callbacks.EnumLabelMapper
import app.actions2.BookmarkUiUpdater
import app.namaz.ui.SupplicationViewModel as NamazViewModel
import app.namaz.ui.getPinData
import app.namaz.ui.pinSupplication
import app.namaz.ui.unpinSupplication
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Observer
import app.namaz.ui.SearchFocusListener
import app.namaz.ui.StatusCallback
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import com.quatalin.core.common.enums.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SupplicationFragment : Fragment() {
    private val authViewModel: ThemeResolver by lazy { getKoinScope().get() }
    val viewModel: NamazViewModel by activityViewModel()
    private val analytics: ContentRouter by lazy { getKoinScope().get() }
    /**
     * Holds the collector started for the current menu, so a later menu creation can cancel it
     * before starting a new one.
     */
    private var selectionMenuJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AuthScaffold(authViewModel, false) {
                    SupplicationContent(this@SupplicationFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.viewModelScope.launch {
            // Refetched on each resume, so pins changed elsewhere show up when the user returns to
            // this screen.
            viewModel.getPinData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_options_alriro, menu)

        // Cancelling first stops a collector from an earlier menu from touching menu items that
        // are no longer shown.
        selectionMenuJob?.cancel()
        selectionMenuJob = lifecycleScope.launch {
            // collectLatest drops the previous handling if selection mode changes again before it
            // completes.
            viewModel.selectionMode.collectLatest { selectionModeEnabled ->
                if (selectionModeEnabled) {
                    menu.findItem(R.id.optionSearch).setVisible(false)
                } else {
                    menu.findItem(R.id.confirmBookmarks).isVisible = false
                    menu.findItem(R.id.deselectAll).isVisible = false
                    menu.findItem(R.id.optionSearch).isVisible = true
                    // Leaving selection mode also restores the screen title.
                    viewModel.titleLive.value = getString(R.string.supplication)
                }
            }
        }
        // A second observer on a separate selection-mode flow, tied to the view lifecycle rather
        // than to the collector job above.
        viewModel.selectionModeFlow.asLiveData().observe(
            viewLifecycleOwner,
            Observer(BookmarkUiUpdater(1, this, menu)::invoke)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.navigate(SupplicationFragment::class.java, "Supplication")

        viewModel.pins.observe(
            viewLifecycleOwner,
            Observer(EnumLabelMapper(
                this,
                1
            )::invoke)
        )

        // The status callback receives each change of isEmptyLiveAlias while the view is alive,
        // including the brief true set when the pin limit is exceeded.
        viewModel.isEmptyLiveAlias.observe(
            viewLifecycleOwner,
            StatusCallback(
                this,
                0
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.optionSearch -> {
                val search = item.actionView as SearchView
                search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {

                        // A non-empty query filters the titles, and an empty one restores the
                        // unfiltered lists in the else branch.
                        if (!newText.isNullOrEmpty()) {
                            when (viewModel.languageProvider.getLanguage()) {
                                Language.URDU -> viewModel.filterTitles0(newText)
                                Language.ENGLISH -> viewModel.filterTitles1(newText)
                                // With the default language, the pager page currently shown (0 or
                                // 1) decides which title filter runs, and any other index filters
                                // nothing.
                                Language.DEFAULT -> {
                                    when (viewModel.languageIndex) {
                                        0 -> viewModel.filterTitles0(newText)
                                        1 -> viewModel.filterTitles1(newText)
                                    }
                                }
                                else -> {}
                            }

                            // update adapter
                            val adapter = viewModel.adapter
                            adapter.groups =
                                viewModel.filteredByTab
                            adapter.notifyDataSetChanged()

                            // rebuild flattened items
                            viewModel.itemsFlow.value = viewModel.buildItems()

                            // re-apply pin selection
                            val pins = viewModel.pinsLive.value ?: emptyList()
                            // Pins are reapplied because buildItems produces fresh items that do
                            // not carry the earlier pin state.
                            viewModel.applyPins(pins)
                            // Returning false keeps the SearchView's default handling of the text
                            // change.
                            return false

                        } else {
                            val adapter = viewModel.adapter
                            adapter.groups =
                                viewModel.sourceByTab
                            adapter.notifyDataSetChanged()

                            // Copying the source lists back means later page switches, which
                            // rebuild from filteredByTab, show the full lists, and a missing
                            // source list becomes empty.
                            viewModel.filteredByTab[0] = viewModel.sourceByTab[0] ?: emptyList()
                            viewModel.filteredByTab[1] = viewModel.sourceByTab[1] ?: emptyList()
                            viewModel.itemsFlow.value = viewModel.buildItems()
                            val pins = viewModel.pinsLive.value ?: emptyList()
                            viewModel.applyPins(pins)
                            return false
                        }
                    }
                })

                // The focus listener is set on every tap of the search item, replacing the one set
                // before.
                search.setOnQueryTextFocusChangeListener(SearchFocusListener(this, item))
            }

            R.id.confirmBookmarks, R.id.deselectAll -> {
                viewModel.let { vm ->

                    val isEmptyLive = vm.isEmptyLive
                    val pinsLive = vm.pins
                    val selectedIds = vm.selectedIds

                    // An id counts as new when no current pin matches it, which is also true when
                    // pins have no value yet.
                    val toAdd = selectedIds.filter { id ->
                        pinsLive.value?.none { it.supplicationId == id } != false
                    }

                    // The check counts every selected id plus existing pins. For example, 3 pins
                    // and 8 selected with 2 new gives 11 > 10, so nothing changes and isEmptyLive
                    // goes true.
                    val limitExceeded =
                        toAdd.isNotEmpty() && (selectedIds.size + (pinsLive.value?.size ?: 0) > 10)

                    if (limitExceeded) {
                        isEmptyLive.value = true
                    } else {
                        // Each selected id toggles: a pinned id is unpinned, and any other is
                        // pinned, each in its own coroutine in the view model's scope.
                        selectedIds.forEach { id ->
                            if (vm.pinsLive.value?.any { it.supplicationId == id } == true) {
                                vm.viewModelScope.launch { vm.unpinSupplication(id) }
                            } else {
                                vm.viewModelScope.launch { vm.pinSupplication(id) }
                            }
                        }

                        // Selection mode is left only when the toggles were started, so after a
                        // refused limit the selection stays in place.
                        vm.setSelectionMode(false)
                    }
                    // Reset after either branch, so the limit signal is true only for the moment
                    // observers see it.
                    isEmptyLive.value = false
                }
            }

        }
        // Every item, handled or not, falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

}
