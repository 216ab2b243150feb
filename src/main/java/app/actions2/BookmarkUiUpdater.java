/*
 * Function1 callback with two behaviours, picked by kind. Kind 0 receives an Integer download
 * progress and writes it into a progress dialog's bar and percentage text, using the bookmark
 * activity as the Context for the string. Any other kind ignores its argument and, while
 * supplication selection mode is on, recomputes which menu action is visible and sets the title to
 * the number of selected ids. target and argument must have the types that the chosen branch casts
 * them to.
 */
package app.actions2;

import android.content.Context;
import android.view.Menu;
import android.widget.TextView;

import app.databinding.ProgressItemBinding;

import com.quatalin.R;
import com.quatalin.core.models.SupplicationPinData;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;
import com.quatalin.ibadaat.namaz.SupplicationFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookmarkUiUpdater implements Function1 {

    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        switch (kind) {
            case 0: {
                ProgressItemBinding progressItemBinding = (ProgressItemBinding) target;
                Context context = (AlriroBookmarkActivity) argument;
                Object[] formatArgs = new Object[1];
                Integer progress = (Integer) p1;
                int defaultIndex = AlriroBookmarkActivity.DEFAULT_INDEX;
                // The bar takes the raw integer, and the text formats the same value with a
                // percent sign, so 42 passes "42%" to the percentage_rate string.
                progressItemBinding.progressBar.setProgress(progress.intValue());
                TextView detailsText = progressItemBinding.detailsText;
                formatArgs[0] = progress + "%";
                detailsText.setText(context.getString(R.string.percentage_rate, formatArgs));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                SupplicationFragment fragment = (SupplicationFragment) target;
                Menu menu = (Menu) argument;
                // Nothing changes while selection mode is off.
                if (fragment.getViewModel().selectionMode.getValue().booleanValue()) {
                    ArrayList selectedIds = fragment.getViewModel().selectedIds;
                    ArrayList unpinnedIds = new ArrayList<>();
                    // Keep the selected ids that are not pinned yet
                    nextSelected:
                    for (Object element : selectedIds) {
                        int id = ((Number) element).intValue();
                        // pinsLive is read again for every selected id; a null value counts every
                        // selected id as unpinned.
                        List pinnedList = (List) fragment.getViewModel().pinsLive.getValue();
                        if (pinnedList != null) {
                            Iterable iterable = (Iterable) pinnedList;
                            // An empty pin list skips the scan, which gives the same result as
                            // scanning it: the id is kept.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                for (SupplicationPinData data : (Iterable<SupplicationPinData>) iterable) {
                                    if (id == data.getSupplicationId()) {
                                        continue nextSelected;
                                    }
                                }
                            }
                        }
                        unpinnedIds.add(element);
                    }
                    // When every selected id is already pinned, deselectAll shows and
                    // confirmBookmarks hides; if any id is unpinned, the two swap. For example,
                    // selected 3 and 7 with 7 pinned leaves 3 unpinned, so confirmBookmarks shows.
                    if (unpinnedIds.isEmpty()) {
                        menu.findItem(R.id.confirmBookmarks).setVisible(false);
                        menu.findItem(R.id.deselectAll).setVisible(true);
                    } else {
                        menu.findItem(R.id.confirmBookmarks).setVisible(true);
                        menu.findItem(R.id.deselectAll).setVisible(false);
                    }
                    // The title counts all selected ids, pinned or not.
                    fragment.getViewModel().titleLive.setValue(String.valueOf(fragment.getViewModel().selectedIds.size()));
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    /**
     * Arguments come in the order kind, target, argument, unlike BookmarkEventHandler and
     * DialogClickListener, which take the target first.
     */
    public BookmarkUiUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
