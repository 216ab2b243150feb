/*
 * Binds a lesson header model to a highlighted title. setHeader stores the model and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings runs when either bit is set and passes the
 * header's text, or null, to BindingAdapters.setHighlightedText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.HeaderModel;

public final class LessonHeaderBinding2 extends LessonHeaderBinding {
    /**
     * Starts at 0 and the constructor sets nothing, so the title is first bound only after
     * setHeader or invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void setHeader(HeaderModel headerModel) {
        this.header = headerModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Stays null when the header model is null, so the adapter is still called, with null,
        // instead of being skipped.
        String nullInput = null;
        HeaderModel headerModel = header;
        if (((flag & 0x3L)) != 0L) {
            // 'headerModel!=null?headerModel.getHeader():null'
            if (headerModel != null) {
                nullInput = headerModel.getHeader();
            }
        }
        if (((flag & 0x3L)) != 0L) {
            BindingAdapters.setHighlightedText(titleView, nullInput);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LessonHeaderBinding2(DataBindingComponent bindingComponent, View root, CustomTextView titleView) {
        super(bindingComponent, root, titleView);
    }

    /**
     * Only id 40, the one setHeader reports, is accepted. A value that is not a HeaderModel makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 40) {
            setHeader((HeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
