/*
 * SearchAction carrying the recent search entry to remove. Equality and hash code depend only on
 * item, so two actions for equal SearchedItems are interchangeable, for example as map keys.
 */
package app.quran.search;

import com.quatalin.core.models.SearchedItems;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveRecentSearchAction implements SearchAction {
    public final SearchedItems item;

    public RemoveRecentSearchAction(SearchedItems searchedItems) {
        // Rejecting a null item here is what lets hashCode call item.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(searchedItems, "item");
        this.item = searchedItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RemoveRecentSearchAction))
            return false;
        RemoveRecentSearchAction removeSearchItem = (RemoveRecentSearchAction)object;
        if (!Intrinsics.areEqual(this.item, removeSearchItem.item))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveRecentSearch(item=" + this.item + ")";
    }
}
