package callback;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The item click listener the root-word detail list (EventHandler kind 2) hands to its WordItemAdapter. FlexibleAdapter
 * wires row clicks only while an item click listener is set, and that is what lets a derived-word header expand on a
 * tap; the rows' own listeners do the rest, so a click never switches the row into selection (false).
 */
public final class AbstractCallback implements FlexibleAdapter.OnItemClickListener {
    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }
}
