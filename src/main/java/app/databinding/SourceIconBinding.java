/*
 * Picks the icon of a source card from a String. setSource stores it and marks bit 0x1; when that
 * bit or the full-invalidate bit is set, executeBindings looks up one of two theme attributes and
 * shows the drawable it resolves to. The card's other views are not touched here.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SourceIconBinding extends AbstractSourceBinding  {

    /**
     * Maps four view ids to slots 2 to 5; the constructor here takes its views as arguments
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363534, 2);
        sViewsWithIds.put(2131363532, 3);
        sViewsWithIds.put(2131362150, 4);
        sViewsWithIds.put(2131362137, 5);
    }
    
    public SourceIconBinding(DataBindingComponent bindingComponent, View root, com.quatalin.components.CustomTextView titleText, android.widget.Button actionButton, android.widget.ImageView sourceIcon, com.quatalin.components.CustomTextView subtitleText, com.quatalin.components.CustomTextView footerText) {
        super(bindingComponent, root, titleText, actionButton, sourceIcon, subtitleText, footerText);
    }

    @Override
    public final void setSource(java.lang.String source) {
        this.mSource = source;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String source = mSource;
        android.widget.ImageView sourceIcon = null;

        // 0x3 covers a new source (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                sourceIcon = this.sourceIcon;
                Context context = sourceIcon.getContext();
                // theme attribute that holds the icon for this source
                int iconAttr = source.equals("Alriro") ? 2130970125 : 2130970126;
                TypedValue value = new TypedValue();
                // Passing true makes resolveAttribute follow references to the final resource, so
                // resourceId holds the drawable id to show.
                context.getTheme().resolveAttribute(iconAttr, value, true);
                sourceIcon.setImageResource(value.resourceId);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending bits with the full-invalidate bit, which the 0x3 test also
            // accepts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): source
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 82 is the id setSource announces with notifyPropertyChanged; any other id returns false.
        if (variableId == 82) {
            setSource((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
