/*
 * Binds a single Integer to a number label, handing it to setTextFromResource on the next rebind
 * after setNumber or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;

public final class BadgeBinding extends NumberTextBinding {

    /**
     * Bit 1 marks a new number and bit 2 a full invalidation, and executeBindings acts on either
     * through mask 3.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameContainer;

    @Override
    public final void setNumber(Integer integer)
    {
        super.number = integer;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        Integer integer;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        integer = super.number;
        int i = 0;
        if ((l & 3L) != 0L) {
            // A null number is unboxed to 0 before it reaches the adapter.
            i = ViewDataBinding.safeUnbox(integer);
        }
        if ((l & 3L) != 0L) {
            BindingAdapters.setTextFromResource(numberLabel, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor ends with this call, so the first pass runs with bit 2 and sets the
            // label even when no number was given.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change can mark a bit.
        return false;
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root frame at 0 and the label at 1, and no extra id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[1]);
        numberLabel.setTag(null);
        frameContainer = (FrameLayout)bindings[0];
        frameContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 91) {
            setNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
