package bookmarklist

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import collectionlist.BookmarkCollectionsAdapter
import com.quatalin.quran.bookmarks.BookmarkFragment
import kotlinx.coroutines.launch

/**
 * The bookmarks screen's options dialog, its confirm entry: the dialog closes, then the open tab's
 * whole list is removed (collections on tab 1, single bookmarks on any other tab).
 */
class CollectionDialogListener(
    private val dialog: AlertDialog?,
    private val fragment: BookmarkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog?.dismiss()
        val viewModel = fragment.viewModel
        val adapter = fragment.binding.recyclerView.adapter
        if (fragment.binding.tabLayout.selectedTabPosition == 1) {
            (adapter as? BookmarkCollectionsAdapter)?.items?.forEach { viewModel.repository.deleteCollection(it) }
        } else {
            val ayatIds = (adapter as? BookmarksAdapter)?.items?.map { it.ayatId }.orEmpty()
            viewModel.viewModelScope.launch { viewModel.repository.removeBookmarks(ayatIds) }
        }
    }
}
