/*
 * Selects, in the fragment's tab layout, the tab whose position equals the view model's selected
 * word index. Passing true also moves the tab indicator to that tab.
 */
package app.wordbyword.ui;

import com.quatalin.quran.wordbyword.WordByWordFragment;

public final class UpdateSelectionRunnable implements Runnable {
    public final WordByWordFragment fragment;

    public UpdateSelectionRunnable(WordByWordFragment wordByWordFragment) {
        this.fragment = wordByWordFragment;
    }

    @Override
    public final void run() {
        WordByWordFragment fragment = this.fragment;
        // re-select the entry at the view model's selected index
        fragment.getBinding().tabLayout.selectTab(fragment.getBinding().tabLayout.getTabAt(fragment.getViewModel().getSelectedWordIndex().get()), true);
    }
}
