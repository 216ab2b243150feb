/*
 * Click handler for the clear-all confirmation. It dismisses the dialog first, then deletes either
 * every collection or every bookmark, depending on which tab is selected.
 */
package app.actions2;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quatalin.alriro.bookmarks.AlriroBookmarkFragment;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlin.collections.EmptyList;

public final class ClearBookmarksClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AlriroBookmarkFragment fragment;

    public ClearBookmarksClickListener(AlertDialog alertDialog, AlriroBookmarkFragment alriroBookmarkFragment) {
        this.dialog = alertDialog;
        this.fragment = alriroBookmarkFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null dialog is skipped, and the deletion still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The second tab lists collections, the first one single bookmarks
        if (this.fragment.getBinding().tabs.getSelectedTabPosition() == 1) {
            this.fragment.getViewModel().getRepository().deleteAllCollections();
        } else {
            AlriroBookmarkViewModel viewModel = this.fragment.getViewModel();
            viewModel.getRepository().deleteAllBookmarks();
            // Only this branch also empties the bookmarks LiveData; the collection branch changes
            // no LiveData here.
            viewModel.getBookmarks().setValue(EmptyList.INSTANCE);
        }
    }
}
