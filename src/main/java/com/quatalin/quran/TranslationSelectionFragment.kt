/*
 * Screen for choosing translations and tafseers, with a search box and drag-to-reorder.
 * filteredItems in the adapter holds the full ordered list, and items holds what is shown. A
 * search rebuilds items from filteredItems. A drag moves an entry inside filteredItems and stores
 * the new order for the current explanation type. Dragging works only while the search is empty,
 * because searchEmpty attaches or detaches the touch helper. The fragment also watches listUpdates
 * to close the activity and results to show the main menu button.
 */
package com.quatalin.quran

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.namaz.chart.ResultCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.QuranBinding4 as QuranBinding
import reorder.ItemMoveListener
import touch.ReorderTouchCallback as ItemTouchCallback
import com.quatalin.core.common.enums.ExplanationType
import com.quatalin.core.common.enums.TranslationAndTafseer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class TranslationSelectionFragment : Fragment(), ItemMoveListener {

    lateinit var binding: QuranBinding

    val viewModel by activityViewModel<QuranViewModel>()
    lateinit var navController: NavController

    /**
     * Drag positions index filteredItems, which match the shown rows only while no search is
     * active. Worked example: [A,B,C] with from 0 and to 2 gives removeAt(0)=A, leaving [B,C],
     * then add(2,A) gives [B,C,A].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
       val translations : ArrayList<TranslationAndTafseer>? = viewModel.translationsAdapter.filteredItems
        if (translations != null) {
            translations.add(toPosition, translations.removeAt(fromPosition))
            viewModel.translationsAdapter.notifyItemMoved(fromPosition, toPosition)
            // The new order is stored for the currently selected explanation type only
            val explanationType: ExplanationType? = viewModel.explanationType.get()
            // With no explanation type selected, the new order stays in memory only and is not
            // saved.
            if (explanationType != null) {
                viewModel.quranDataSource.setSelectedExplanations(explanationType, translations)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Enables the options menu so that the home arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_translation_download, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.translationSelectionOpen = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Inside QuranActivity the home press is consumed without navigating; in any other
                // host it pops the navigation back stack.
                if (activity !is QuranActivity) {
                    navController.popBackStack()
                }
                return true
            }
        }
        // Every other item is reported as handled too.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation controller is found from the view, so it is only available from this
        // point on.
        navController = view.findNavController()
        val itemTouchHelper = ItemTouchHelper(ItemTouchCallback(this))
        itemTouchHelper.attachToRecyclerView(binding.resultsList)
        viewModel.listUpdates.observe(viewLifecycleOwner, Observer {
            // peekContent reads the value without marking it handled, so a false value closes the
            // activity each time it is delivered.
            if (it.peekContent().not()) requireActivity().finish()
        })
        viewModel.searchEmpty.observe(viewLifecycleOwner, Observer {
            // A non-empty query detaches the touch helper, so no drag can use positions from the
            // filtered list.
            itemTouchHelper.attachToRecyclerView(if (it) binding.resultsList else null)
        })
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Deleting and downloading ask first, and a selection goes back (ResultCallback's kind 1).
        viewModel.quranEvents.observe(viewLifecycleOwner, Observer(ResultCallback(this)::invoke))
        activity?.title = getString(R.string.translation_selection_title)
        // Loads the list that the adapter and results show.
        viewModel.showTranslationList()
        viewModel.results.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let {
               // The main menu button is shown only when there are results; a null value leaves it
               // unchanged.
               viewModel.mainMenuBtnDisplay.value = it.isNotEmpty()
            }
        })
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            viewModel.onFilterFocusChange(hasFocus)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView default; filtering already
                // happens on each change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // searchEmpty is set first so that dragging is switched off or on before the list
                // changes.
                viewModel.searchEmpty.value = newText.isNullOrEmpty()
                val context = requireContext()
                val ayatState = viewModel.translationsAdapter
                val results = ArrayList<TranslationAndTafseer>()
                if (newText != null) {
                    results.clear()
                    // Matching is a case-insensitive substring test on the localized display name,
                    // with both sides lowercased in Locale.ROOT. For example, "ab" matches "Xabc".
                    // An empty query matches every entry, so items becomes a full copy.
                    val query = newText.lowercase(Locale.ROOT)
                    // filteredItems is asserted non-null here, so the search throws if the adapter
                    // has no list.
                    for (tafseer in ayatState.filteredItems!!) {
                        val displayName = context.getString(tafseer.displayNameResourceId).lowercase(Locale.ROOT)
                        if (displayName.contains(query)) {
                            results.add(tafseer)
                        }
                    }
                    // Only items is replaced and filteredItems is left untouched, so clearing the
                    // search restores the full stored order.
                    ayatState.items = results
                } else {
                    ayatState.items = ayatState.filteredItems
                }
                // The whole list is rebound because the shown set can change at any position.
                ayatState.notifyDataSetChanged()
                return true
            }
        })
    }
}
