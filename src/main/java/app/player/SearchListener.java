/*
 * Callbacks for a search UI: one for closing it, one for results and one for tapping an item, with
 * items passed as SearchedItems.
 */
package app.player;

import com.quatalin.core.models.SearchedItems;

public interface SearchListener {
    void onSearchClosed();

    void onSearchItemTapped(SearchedItems searchedItems);

    void onSearchResult(SearchedItems searchedItems);
}
