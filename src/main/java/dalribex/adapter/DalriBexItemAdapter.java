/*
 * Base RecyclerView adapter over one shared list, `items`, that mixes header entries with ordinary
 * rows. View types come from casting the adapter to QuranAdapter, so any subclass that holds
 * non-header rows must be a QuranAdapter. Attaching the adapter adds a StickyHeaderDecoration that
 * points back to it and reads the same `items` list. Detaching removes every such decoration that
 * belongs to this adapter.
 */
package dalribex.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.list.QuranAdapter;
import app.quran.list.ThemedLabel;

import listitems.HeaderItem;
import adapter.ListItem;

import java.util.ArrayList;

public abstract class DalriBexItemAdapter<D extends ListItem, H extends HeaderItem> extends RecyclerView.Adapter {

    /**
     * Read by getItemCount, getItemViewType and the sticky header decoration, so it must be
     * non-null before the RecyclerView first asks for the item count.
     */
    public ArrayList items;

    /**
     * The cast is unchecked, so an element of the wrong type only fails with a ClassCastException
     * where the caller uses the result as D.
     */
    public final D getItem(int position) {
        return (D) items.get(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Headers, and (at the next check) null entries, both map to view type 1.
        if (items.get(position) instanceof HeaderItem) {
            return 1;
        } else if (((QuranAdapter) this).getItem(position) == null) {
            ArrayList colorResIds = ThemedLabel.colorResIds;
            return 1;
        } else if (((QuranAdapter) this).getItem(position).getAyatNumber() == 0) {
            return ((QuranAdapter) this).translationViewType;
        } else {
            return ((QuranAdapter) this).verseViewType;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach creates a new decoration. The back-reference lets onDetachedFromRecyclerView
        // find it again.
        StickyHeaderDecoration decoration = new StickyHeaderDecoration();
        decoration.adapter = this;
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Walks backwards so that removing index i does not shift the indices still to be visited.
        // For example, with matches at 2 and 0, index 2 is removed first and index 0 is still
        // valid.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration d = recyclerView.getItemDecorationAt(i);
            if (d instanceof StickyHeaderDecoration && ((StickyHeaderDecoration) d).adapter == this) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }
}
