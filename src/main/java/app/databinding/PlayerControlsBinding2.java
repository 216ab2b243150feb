/*
 * Binds a player-controls layout that has no variables. Only the root frame is kept as a field,
 * and executeBindings has nothing to update beyond clearing dirtyFlags. setVariable and
 * onFieldChange always return false, so no model change ever reaches these views through this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerControlsBinding2 extends BaseBinding2 {
    @NonNull
    public final FrameLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Thirteen view ids take slots 1 to 13; slot 0 is the root frame.
        sViewsWithIds.put(2131362107, 1);
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131362812, 3);
        sViewsWithIds.put(2131362536, 4);
        sViewsWithIds.put(2131362540, 5);
        sViewsWithIds.put(2131362532, 6);
        sViewsWithIds.put(2131362531, 7);
        sViewsWithIds.put(2131362520, 8);
        sViewsWithIds.put(2131362527, 9);
        sViewsWithIds.put(2131362535, 10);
        sViewsWithIds.put(2131362537, 11);
        sViewsWithIds.put(2131362516, 12);
        sViewsWithIds.put(2131363118, 13);
    }

    public PlayerControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Views are mapped only after super returns, so the base class receives none of them.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        // Each cast checks the view type in its slot. If the layout puts a view of another type
        // there, it throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        TextView textView = (TextView) bindings[12];
        ImageButton imageButton = (ImageButton) bindings[8];
        ImageButton imageButton2 = (ImageButton) bindings[9];
        ImageButton imageButton3 = (ImageButton) bindings[7];
        ImageButton imageButton4 = (ImageButton) bindings[6];
        TextView textView2 = (TextView) bindings[10];
        ImageButton imageButton5 = (ImageButton) bindings[4];
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) bindings[11];
        ImageButton imageButton6 = (ImageButton) bindings[5];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[13];
        // The root frame is the only view this binding stores.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No binding step depends on this bit; it only keeps hasPendingBindings true until the
            // next pass clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
