/*
 * On a checkbox tap, scans the adapter's collections and tells its onSelectionChanged callback
 * whether at least one is marked selected. The scan reads the flags as they stand at tap time and
 * stops at the first selected entry. An empty list reports false.
 */
package app.alriro.ui;

import android.view.View;

import com.quatalin.core.models.AlriroCollection;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectAllClickListener implements View.OnClickListener {

    public final CollectionSelectionAdapter adapter;

    public SelectAllClickListener(CollectionSelectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ArrayList<AlriroCollection> collections = adapter.collections;
        // reports whether at least one collection is selected
        boolean anySelected = false;
        if (!collections.isEmpty()) {
            Iterator<AlriroCollection> iterator = collections.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isSelected()) {
                    anySelected = true;
                    break;
                }
            }
        }
        adapter.onSelectionChanged.invoke(anySelected);
    }
}
