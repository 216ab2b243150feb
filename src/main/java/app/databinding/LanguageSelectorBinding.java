/*
 * Applies a Language to a language screen and keeps its included toolbar binding in step.
 * setLanguage records the value and a dirty bit, and executeBindings sets the root's layout
 * direction and passes the language to the title and subtitle, then always runs the toolbar's
 * pending bindings. A change reported by the toolbar through onFieldChange also marks this binding
 * dirty, and hasPendingBindings and invalidateAll cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;

public final class LanguageSelectorBinding extends AbstractLanguageBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the include table puts the toolbar layout at slot 5 inside the view
        // at slot 1, and the id table maps two more views to slots 6 and 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {2131560114});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363086, 6);
        sViewsWithIds.put(2131363084, 7);
    }
    
    /**
     * Takes views that are already built, so no mapBindings call runs here, and mDirtyFlags stays
     * 0 until a setter, a toolbar change or invalidateAll sets a bit.
     */
    public LanguageSelectorBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ToolbarBinding toolbar, LinearLayout container, CustomTextView titleText, CustomTextView subtitleText) {
        super(bindingComponent, root, rootLayout, toolbar, container, titleText, subtitleText);
    }

    @Override
    public final void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;

        // 0x6 is the language bit (0x2) or the full-invalidate bit (0x4); a toolbar change (0x1)
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            View rootView = this.root;
            // right-to-left for the default language, otherwise follow the locale
            rootView.setLayoutDirection(language == Language.DEFAULT ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LOCALE);
            BindingAdapters.applyLanguage(this.titleText, language);
            BindingAdapters.applyLanguage(this.subtitleText, language);
        }
        // Runs on every pass whatever the bits, so the toolbar's own pending changes are applied
        // together with this binding's.
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Also invalidates the toolbar, so both bindings rebind in full on the next pass.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; only field id 0 from it marks bit 0x1 and returns true,
        // which makes the parent request a rebind.
        if (localFieldId == 0) {
            ToolbarBinding changedToolbar = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id setLanguage announces; any other id returns false.
        if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
