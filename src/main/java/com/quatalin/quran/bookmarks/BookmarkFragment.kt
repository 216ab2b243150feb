/*
 * Shows the user's bookmarks or their bookmark collections in one RecyclerView, switched by a
 * two-tab layout, using a view model shared with the host activity. onCreate initialises the view
 * model and enables the options menu, onCreateView inflates the binding, and onViewCreated creates
 * both adapters and collects three flows while the view is started: bookmarks, collections and
 * one-off events. countFlow is kept equal to whether the visible tab's list is empty. Events open
 * a collection, show or dismiss a bottom sheet, open the ayat pager, or share an ayat.
 */
package com.quatalin.quran.bookmarks

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import events.BookmarkSelectedEvent
import bookmarklist.BookmarksAdapter
import bookmarklist.CollectionDialogListener
import events.BookmarksCountEvent as CollectionEvent
import events.DismissEvent
import events.OpenCollectionEvent
import collectionlist.BookmarkCollectionsAdapter as AuthenticationScreenKt
import com.google.android.material.tabs.TabLayout
import com.quatalin.quran.collection.UpdateCollectionBottomSheet
import app.databinding.BookmarksBindingBase
import app.databinding.FourTextBinding2
import app.notes.adapters.ClickActionListener
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.data.OneTimeValue
import events.clearPositionEvent
import events.AyatIdEvent
import com.quatalin.common.shareText
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BookmarkFragment : Fragment() {
    lateinit var binding: BookmarksBindingBase
    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance, and
     * its fields such as selectedTab and pageIndex outlive this fragment's view.
     */
    val viewModel: QuranBookmarkViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs on every creation of this fragment, including after the fragment is recreated,
        // against the same activity-scoped view model.
        viewModel.init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned only here, so touching binding before onCreateView throws for an uninitialised
        // lateinit.
        binding = DataBindingUtil.inflate<BookmarksBindingBase>(
            inflater,
            R.layout.bookmarks,
            container,
            false
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.seeDetail) {
            // The dialog opens only when the current adapter has rows; a missing adapter counts as
            // zero.
            if (((binding.recyclerView.adapter?.itemCount) ?: 0) > 0) {
                val builder = activity?.let { AlertDialog.Builder(it) }
                val binder: FourTextBinding2? = activity?.layoutInflater?.let {
                    DataBindingUtil.inflate(
                        it,
                        R.layout.four_text,
                        null, false
                    )
                }
                val tv3 = binder?.thirdView
                val tv4 = binder?.fourthView
                builder?.setView(binder?.root)
                // Tab 1 is the collections tab, so the last two labels act on collections there
                // and on bookmarks otherwise.
                if (binding.tabLayout.selectedTabPosition == 1) {
                    tv4?.text = getString(R.string.remove_collection)
                    tv3?.text = getString(R.string.rename_collection)
                } else {
                    tv4?.text = getString(R.string.remove_all)
                    tv3?.text = getString(R.string.early_verse)
                }
                val dialog = builder?.create()
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog?.show()
                // Listeners are attached after show and get the dialog, so they can close it.
                binder?.firstView?.setOnClickListener(ClickActionListener(dialog, 1))
                binder?.secondView?.setOnClickListener(CollectionDialogListener(dialog, this))
            }
        }
        // Always returns the superclass result, so the item is not reported as handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.findNavController(view)
        // Lets bound expressions in the layout update only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // One sheet per view; the isAdded check below keeps it from being shown twice.
        val collectionBottomSheet = UpdateCollectionBottomSheet()
        val bookmarksAdapter = BookmarksAdapter(viewModel)
        val collectionAdapter = AuthenticationScreenKt(viewModel)

        binding.recyclerView.adapter = bookmarksAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch when it
            // is started again; each inner launch is its own coroutine, so one flow never waits on
            // another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.bookmarks.onEach {
                        // Only the visible tab may set countFlow, otherwise a bookmark update
                        // would overwrite the collections tab's empty state.
                        if (binding.tabLayout.selectedTabPosition != 1) {
                            viewModel.countFlow.value = it.isEmpty()
                        }
                        // The repository receives a mutable copy of each emitted list before the
                        // adapter shows it.
                        viewModel.repository.setQuranModels(it.toMutableList())
                    }
                        .collect {
                            bookmarksAdapter.setItems(it)
                        }
                }
                launch {
                    viewModel.bookmarkCollections.onEach {
                        // Mirror of the bookmark check: only while tab 1 is visible does the
                        // collection list decide countFlow.
                        if (binding.tabLayout.selectedTabPosition == 1) {
                            viewModel.countFlow.value = it.isEmpty()
                        }
                    }
                        // Set each collection's verse count and pass the collections on as one list
                        .transform { pairs ->
                            emit(pairs.asFlow().onEach { pair ->
                                pair.collection.ayatCount = pair.bookmarks.size
                            }.map { it.collection }.toList())
                        }
                        .collect {
                            collectionAdapter.setItems(it)
                        }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is BookmarkSelectedEvent -> {
                                // The tapped row's position opens the ayat pager over the listed bookmarks.
                                viewModel.pageIndex = viewModel.selectedPosition
                                viewModel.ayatEvent.value = OneTimeValue(clearPositionEvent)
                            }

                            is OpenCollectionEvent -> {
                                val collection = event.collection
                                // The destination gets the collection's id and name under the keys
                                // "id" and "title".
                                val dataJson = bundleOf(
                                    Pair("id", collection.id),
                                    Pair("title", collection.name)
                                )
                                findNavController().navigate(R.id.surahListFragment, dataJson, null)
                            }

                            is CollectionEvent -> {
                                if (!collectionBottomSheet.isAdded) {
                                    // showNow adds the sheet at once; showing a fragment that is
                                    // already added would throw, hence the guard.
                                    collectionBottomSheet.showNow(
                                        childFragmentManager,
                                        "CollectionFragment"
                                    )
                                }
                            }

                            is DismissEvent -> {
                                // Dismisses the one sheet instance created for this view.
                                collectionBottomSheet.dismiss()
                            }

                            is AyatIdEvent -> {
                                // A row's share button: the ayat's numbers and Arabic text, as the reader shares an ayat.
                                bookmarksAdapter.items.firstOrNull { it.ayatId == event.ayatId }?.let {
                                    // Only bookmarks in the adapter's current list are searched;
                                    // an unknown ayatId shares nothing. For surah 2, ayat 255 the
                                    // text starts "Surat No. 2 Ayat NO. 255 " followed by a
                                    // newline and the Arabic.
                                    shareText(requireContext(), "Surat No. " + it.suratId + " Ayat NO. " + it.ayatNumber + " \n" + it.arabic)
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Stored in the activity-scoped view model so the chosen tab is available outside
                // this view.
                viewModel.selectedTab = position
                if (position == 1)
                    // Both adapters live for the view's lifetime and keep receiving updates from
                    // their flows, so swapping shows current data at once.
                    binding.recyclerView.adapter = collectionAdapter
                else
                    binding.recyclerView.adapter = bookmarksAdapter
                // Recomputed right after the swap, so switching to a tab with no rows sets true; a
                // null adapter gives false because null is not equal to 0.
                viewModel.countFlow.value = binding.recyclerView.adapter?.itemCount == 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })
    }

}
