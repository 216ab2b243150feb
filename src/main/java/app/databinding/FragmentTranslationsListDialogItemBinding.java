/*
 * Binds a single-label item that has no variables: a full refresh clears the label's text and
 * attaches a click listener with source id 1. Because setVariable and onFieldChange accept
 * nothing, invalidateAll is the only shown source of dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ClickListener;

public final class FragmentTranslationsListDialogItemBinding extends SingleTextBinding implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Bit 8 is the full-refresh bit set by invalidateAll; that call in the constructor overwrites
     * the initial -1.
     */
    public long mDirtyFlags = -1L;

    public FragmentTranslationsListDialogItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: slot 0 is the root LinearLayout and slot 1 is the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private FragmentTranslationsListDialogItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 9 includes bit 8, so every full refresh sets the label text to null.
        if ((dirtyFlags & 9) != 0) {
            this.label.setText((CharSequence) null);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full refresh, since it never changes.
            this.label.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
