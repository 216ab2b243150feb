/*
 * Focus listener for a search view in SupplicationFragment that drives the view model's title: the
 * title is set to an empty string while the field has focus, and when focus leaves it is set from
 * a string resource and the search menu item is collapsed.
 */
package app.namaz.ui;

import android.view.MenuItem;
import android.view.View;

import com.quatalin.ibadaat.namaz.SupplicationFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SupplicationFragment fragment;
    public final MenuItem searchItem;

    public SearchFocusListener(SupplicationFragment fragment, MenuItem searchItem) {
        this.fragment = fragment;
        this.searchItem = searchItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SupplicationFragment supplicationFragment = this.fragment;
        if (z) {
            supplicationFragment.getViewModel().titleLive.setValue("");
        } else {
            supplicationFragment.getViewModel().titleLive.setValue(supplicationFragment.getString(2132019414));
            this.searchItem.collapseActionView();
        }
    }
}
