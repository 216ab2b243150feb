/*
 * Binds a SubjectModel to two text views: titleText gets the subject's seq number after a leading
 * space, and descriptionText gets its subject text. setSubject marks bit 1 and invalidateAll marks
 * bit 2. Either bit makes the next executeBindings rewrite both texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;
import com.quatalin.subject.SubjectModel;


public final class SubjectDetailBinding extends SubjectBinding {
    public long mDirtyFlags;

    public SubjectDetailBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleText, CustomTextView descriptionText) {
        super(bindingComponent, root, titleText, descriptionText);
    }

    @Override
    public final void setSubject(SubjectModel Subject) {
        // The subject field is inherited from SubjectBinding.
        this.subject = Subject;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String seqText = null;
        String subjectText = null;
        SubjectModel Subject = this.subject;
        // Mask 3 covers both bits, so a new subject and a full invalidate take the same path.
        if ((dirtyFlags & 3L) != 0) {
            int seq = 0;
            // A null subject leaves seq at 0 and the description null, so the title becomes " 0".
            if (Subject != null) {
                subjectText = Subject.subject;
                seq = Subject.seq;
            }
            // Example: seq 12 gives " 12".
            seqText = " " + seq;
        }
        // Same mask as above, so the texts are written exactly when they were computed; with
        // neither bit set, both stay untouched.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, seqText);
            TextViewBindingAdapter.setText(this.descriptionText, subjectText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 is the id setSubject notifies; other ids return false.
        if (variableId == 28) {
            setSubject((SubjectModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
