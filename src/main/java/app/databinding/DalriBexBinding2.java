/*
 * setWord stores a DalriBexModel and marks bit 1, then executeBindings reads its word and root
 * getters in one pass and writes them to the two text views together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows an DalriBexModel's word and root. Bits: 1 word replaced, 2 set by q(). No fields are
 * observed, so t() never marks anything.
 */
public final class DalriBexBinding2 extends DalriBexBinding {

    /**
     * Starts at zero, and this constructor does not invalidate, so hasPendingBindings returns
     * false and no pass runs until setWord or invalidateAll is called.
     */
    public long mDirtyFlags = 0L;

    @Override
    public final void setWord(DalriBexModel arabicwordmodel)
    {
        mWord = arabicwordmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DalriBexModel arabicwordmodel = mWord;
        long wordFlags = l & 3L;
        String dalriBex;
        String root;
        // A null model clears both views, since the null strings are still written while mask 3 is
        // set.
        if (wordFlags != 0L && arabicwordmodel != null) {
            dalriBex = arabicwordmodel.getDalriBex();
            root = arabicwordmodel.getRoot();
        } else {
            dalriBex = null;
            root = null;
        }
        if (wordFlags != 0L)
        {
            TextViewBindingAdapter.setText(arabicText, dalriBex);
            TextViewBindingAdapter.setText(translationText, root);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DalriBexBinding2(View view, LinearLayout layout, DataBindingComponent bindingComponent,
            CustomTextView arabicTextView, CustomTextView rootTextView) {
        // Only hands the views to the superclass; this constructor clears no tags and schedules no
        // pass.
        super(view, layout, bindingComponent, arabicTextView, rootTextView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (variableId == 71) {
            setWord((DalriBexModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
