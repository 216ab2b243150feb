/*
 * Binds a search-result card from a list of LineQuran rows and a query. setItems and setQuery
 * store them and set bits 2 and 4. executeBindings shows the first row's Urdu para and surat names
 * in mboundView1 and mboundView3 and the query in mboundView2. Items and query are rebound
 * independently through separate masks, and bit 8 from invalidateAll refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.LineQuran;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SurahNameBinding extends SearchResultsBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * All bits are set until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // This view id maps to slot 4, the CustomTextView handed to SearchResultsBinding.
        ids.put(2131363558, 4);
    }

    public SurahNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: 0 is the root card, 1 to 3 the bound text views and 4 the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SurahNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView)bindings[4]);
        ((CardView)bindings[0]).setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setItems(ArrayList items) {
        this.items = items;
        synchronized(this) {
            // Bit 2 lies only in mask 10, so a new list redraws the names but not the query.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized(this) {
            // Bit 4 lies only in mask 12, so a new query redraws only mboundView2.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(63);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ArrayList items = this.items;
        String query = this.query;
        // 10 is bit 2 (items) plus bit 8 (full rebind).
        long itemsFlags = 10L & dirtyFlags;
        String paraName = null;
        String suratName;
        if (itemsFlags != 0L) {
            LineQuran first;
            if (items != null) {
                // Only the first element is read; names from later rows are never shown.
                first = (LineQuran)items.get(0);
            } else {
                first = null;
            }

            // With no list or no first row, both names stay null and null text is written to the
            // two views.
            if (first != null) {
                suratName = first.getSuratNameUrdu();
                paraName = first.getParaNameUrdu();
            } else {
                suratName = null;
            }
        } else {
            suratName = null;
        }

        // 12 is bit 4 (query) plus bit 8. For example, after only setQuery the flags are 4: 4 & 10
        // = 0 keeps the names as they were, while 4 & 12 = 4 rewrites the query.
        long queryFlags = dirtyFlags & 12L;
        if (itemsFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, paraName);
            TextViewBindingAdapter.setText(this.mboundView3, suratName);
        }

        if (queryFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, query);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending;
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 and 63 are the ids setItems and setQuery report; any other id returns false.
        if (variableId == 54) {
            setItems((ArrayList) variable);
        }
        else if (variableId == 63) {
            setQuery((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
