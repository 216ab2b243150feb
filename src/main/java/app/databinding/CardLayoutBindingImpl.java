/*
 * Binds a card layout that holds two text views. The constructor maps the inflated view tree into
 * an array, keeps the two text views, clears the mapping tags and calls invalidateAll. That
 * schedules the first executeBindings, which writes the literal text "0" into both views. No
 * variable is ever stored, so after that first pass only another invalidateAll causes a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class CardLayoutBindingImpl extends CardLayoutBinding2  {


    /**
     * Maps view ids that have no binding expression to slots 3 and 4 of the bindings array, so
     * mapBindings can place those views even though nothing binds to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362038, 3);
        sViewsWithIds.put(2131363663, 4);
    }
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to the full-rebind
     * flag.
     */
    public long mDirtyFlags = -1L;

    public CardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 slots. Slot 0 is the card and
        // slots 1 and 2 are the text views kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the texts are written before the card is first drawn rather
        // than staying at their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets, and executeBindings tests it through
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as accepted even though nothing is stored, so a caller cannot tell
            // an unknown id from a known one.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a request that arrives
        // during the bind sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String namazNamazQibla = null;
        java.lang.String namazTimekalma = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so both strings are
        // set. Once the flags are cleared to 0, later passes skip this block.
        if ((dirtyFlags & 0x3L) != 0) {

                namazNamazQibla = "0";
                namazTimekalma = "0";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, namazNamazQibla);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, namazTimekalma);
        }
    }
}
