/*
 * Shows a bookmarks screen with two tabs, bookmarks and collections, backed by a view model shared
 * with the host activity. onCreate turns on the options menu and initializes the view model, and
 * onCreateView inflates the binding that the menu handler and onViewCreated both use. While the
 * view is at least STARTED, three coroutines collect bookmarks, collections and one-off events.
 * Bookmarks go to the repository and the bookmark adapter, collections get their counts refreshed
 * before reaching the collection adapter, and events trigger removal, navigation or a bottom
 * sheet. The clear menu item opens a dialog whose wording depends on the selected tab.
 */
package com.quatalin.alriro.bookmarks

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.actions2.BookmarkAdapter
import app.actions2.BookmarkTabSelectedListener
import app.actions2.ClearBookmarksClickListener
import app.actions2.DefaultBookmarkEvent
import app.actions2.DismissClickListener
import app.actions2.NavigateToCollectionScreen
import app.actions2.NoOpAction
import bookmarkactions.CollectionSelected
import app.actions2.RemoveBookmark
import app.databinding.FourTextBinding
import app.databinding.AlriroBookmarksBinding3 as AlriroBookmarksBinding
import app.alriro.ui.BookmarkCollectionAdapter
import com.quatalin.alriro.collection.UpdateCollectionBottomSheet
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class AlriroBookmarkFragment : Fragment() {

  /**
   * Koin's activityViewModel scopes the instance to the host activity, so it outlives a recreated
   * fragment and is shared with other fragments in that activity.
   */
  val viewModel: AlriroBookmarkViewModel by activityViewModel()

  /**
   * Assigned in onCreateView, so reading it before the view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: AlriroBookmarksBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Because the view model is activity-scoped, a recreated fragment calls init again on the same
    // instance.
    viewModel.init()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.clear_all, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = AlriroBookmarksBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.clear) {
      val adapter = binding.recyclerView.adapter
      // A null adapter counts as zero items, so with an empty or missing list the clear item does
      // nothing.
      if ((adapter?.itemCount ?: 0) > 0) {
        // Both builder and inflater are null when the fragment has no activity, and then no dialog
        // is built.
        val builder = activity?.let { AlertDialog.Builder(it) }
        val layoutInflater = activity?.layoutInflater
        if (layoutInflater != null) {
          val dialogBinding: FourTextBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.social_network_dialog, null, false)
          val btnNo = dialogBinding.fourthView
          val btnYes = dialogBinding.thirdView
          builder?.setView(dialogBinding.root)
          // Position 1 gets the collection wording, and every other position gets the bookmark
          // wording.
          if (binding.tabs.selectedTabPosition == 1) {
            btnNo.text = getString(R.string.delete_all_collections)
            btnYes.text = getString(R.string.delete_all_collections_description)
          } else {
            btnNo.text = getString(R.string.clear_all_bookmarks)
            btnYes.text = getString(R.string.delete_all_bookmarks_description)
          }
          val dialog = builder?.create()
          // 0.toDrawable() is a fully transparent ColorDrawable, so only the inflated layout's own
          // background is visible.
          dialog?.window?.setBackgroundDrawable(0.toDrawable())
          dialog?.show()
          dialogBinding.firstView.setOnClickListener(DismissClickListener(dialog))
          // Both listeners receive the dialog so they can close it, and the clear listener also
          // gets this fragment.
          dialogBinding.secondView.setOnClickListener(ClearBookmarksClickListener(dialog, this))
        }
      }
    }
    // The clear item still falls through to super, so it is not reported as consumed here.
    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Navigation.findNavController(view)
    // Tying the binding to the view lifecycle lets its expressions observe view-model data only
    // while the view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    // A single sheet instance is kept for the whole view, so the show and dismiss events below act
    // on the same object.
    val fragment = UpdateCollectionBottomSheet()
    val adapter = BookmarkAdapter(viewModel)
    val adapter2 = BookmarkCollectionAdapter(viewModel)
    // Only the bookmark adapter is attached at first, and the collection adapter is reachable only
    // through the tab listener.
    binding.recyclerView.adapter = adapter
    viewLifecycleOwner.lifecycleScope.launch {
      // The collectors are cancelled when the view drops below STARTED and relaunched when it
      // returns.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // Each emission is copied into a mutable list for the repository before the adapter
          // receives it.
          viewModel.bookmarks
            .onEach { viewModel.repository.setAlriroList(it.toMutableList()) }
            .collect { adapter.submitList(it) }
        }
        launch {
          // emptyState changes only while tab 1 is selected, so an empty emission with tab 0
          // selected leaves it unchanged.
          viewModel.collections
            .onEach { if (binding.tabs.selectedTabPosition == 1) viewModel.emptyState.value = it.isEmpty() }
            // Refresh each collection's alriro count before handing the collections to the adapter
            .transform { collections ->
              emit(collections.asFlow().onEach { it.collection.alriroCount = it.bookmarks.size }.map { it.collection }.toList())
            }
            .collect { adapter2.submitList(it) }
        }
        launch {
          // NoOpAction and CollectionSelected show the sheet under the tag "CollectionFragment",
          // DefaultBookmarkEvent dismisses it, and any other event is ignored.
          viewModel.eventFlow.collect {
            when (it) {
              is RemoveBookmark -> {
                viewModel.repository.removeBookmark(it.bookNumber, it.alriroNumber)
              }
              is NavigateToCollectionScreen -> {
                // The destination receives the collection under the keys "id" and "title".
                findNavController().navigate(
                  R.id.action_alriroBookmarkFragment_to_collectionFragment,
                  bundleOf("id" to it.collection.id, "title" to it.collection.name)
                )
              }
              is NoOpAction, is CollectionSelected -> fragment.show(childFragmentManager, "CollectionFragment")
              is DefaultBookmarkEvent -> fragment.dismiss()
              else -> {}
            }
          }
        }
      }
    }
    // The listener is added after both adapters exist, because it needs this fragment and both
    // adapters.
    binding.tabs.addOnTabSelectedListener(BookmarkTabSelectedListener(this, adapter2, adapter))
  }
}
