/*
 * Reacts to a checked-state change in one of two fragments, chosen by caseIndex. Index 0 copies
 * the new state into the detail view model's isSearching flag. Any other index works out whether
 * the save button of the add-bookmark sheet should be enabled and passes the answer to
 * updateSaveButton.
 */
package app.alriro.callbacks;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    /**
     * Cast to AlriroDetailFragment or to AddAlriroBookmarkBottomSheet, depending on caseIndex.
     */
    public final Fragment fragment;

    public BookmarkCheckedListener(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean enabled;
        switch (this.caseIndex) {
            case 0:
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                alriroDetailFragment.getViewModel().isSearching.set(Boolean.valueOf(z));
                break;
            default:
                AddAlriroBookmarkBottomSheet addAlriroBookmarkBottomSheet = (AddAlriroBookmarkBottomSheet) this.fragment;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Unchecked always enables save. Checked enables it only when at least one
                // collection in items is selected, so an empty list or a list with nothing
                // selected disables it. For example, items [unselected, selected] give true.
                if (z) {
                    ArrayList arrayList = addAlriroBookmarkBottomSheet.items;
                    if (!arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                enabled = false;
                                break;
                            } else if (((AlriroCollection) it.next()).isSelected()) {
                                enabled = true;
                                break;
                            }
                        }
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = true;
                }
                addAlriroBookmarkBottomSheet.updateSaveButton(enabled);
                break;
        }
    }
}
