/*
 * Binds a single text view to a search item type and shows the enum constant's name verbatim.
 * setItemType stores the value, marks bit 0x1 and requests a rebind; executeBindings then writes
 * the name, or clears the text when the type is null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.core.models.SearchUiModel;

public final class SearchTypeItemBinding extends SearchTypeBinding {

    /**
     * 0x1 item type, 0x2 full rebind. Starts at -1, and the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView typeText;

    public SearchTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SearchTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        typeText = (AppCompatTextView) bindings[0];
        typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItemType(SearchUiModel.SearchItemType itemType) {
        this.mItemType = itemType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUiModel.SearchItemType itemType = this.mItemType;
        // 0x3 covers the type bit and the full-rebind bit, so the first pass always sets the text,
        // even when that text is null.
        long itemTypeFlags = dirtyFlags & 0x3L;
        String itemTypeName = itemTypeFlags != 0L && itemType != null ? itemType.name() : null;
        if (itemTypeFlags != 0L) {
            TextViewBindingAdapter.setText(typeText, itemTypeName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled; any other id returns false.
        if (variableId == 49) {
            setItemType((SearchUiModel.SearchItemType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
