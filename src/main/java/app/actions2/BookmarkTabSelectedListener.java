/*
 * Switches the bookmark screen's single RecyclerView between the collection adapter and the
 * bookmark adapter as tabs change. It records the tab position in the view model and refreshes the
 * empty-state flag for whichever adapter is now shown.
 */
package app.actions2;

import androidx.recyclerview.widget.RecyclerView;

import app.alriro.ui.BookmarkCollectionAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.alriro.bookmarks.AlriroBookmarkFragment;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

public final class BookmarkTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BookmarkCollectionAdapter bookAdapter;
    public final BookmarkAdapter alriroAdapter;
    public final AlriroBookmarkFragment fragment;

    public BookmarkTabSelectedListener(AlriroBookmarkFragment alriroBookmarkFragment, BookmarkCollectionAdapter bookmarkCollectionAdapter, BookmarkAdapter bookmarkAdapter) {
        this.fragment = alriroBookmarkFragment;
        this.bookAdapter = bookmarkCollectionAdapter;
        this.alriroAdapter = bookmarkAdapter;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        AlriroBookmarkFragment alriroBookmarkFragment = this.fragment;
        // The tab position is stored as the selected book number before the adapter is swapped.
        alriroBookmarkFragment.getViewModel().setSelectedBookNumber(tab.getPosition());
        // Tab 1 shows collections; every other position shows single bookmarks.
        if (tab.getPosition() == 1) {
            this.fragment.getBinding().recyclerView.setAdapter(this.bookAdapter);
        } else {
            this.fragment.getBinding().recyclerView.setAdapter(this.alriroAdapter);
        }
        AlriroBookmarkViewModel viewModel = alriroBookmarkFragment.getViewModel();
        RecyclerView.Adapter adapter = alriroBookmarkFragment.getBinding().recyclerView.getAdapter();
        // Empty state is true only when an adapter is set and reports zero items; it is computed
        // after the swap, so it reflects the list now shown.
        viewModel.getEmptyState().setValue(Boolean.valueOf(adapter != null && adapter.getItemCount() == 0));
    }

    /**
     * Unselecting or reselecting a tab changes nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
