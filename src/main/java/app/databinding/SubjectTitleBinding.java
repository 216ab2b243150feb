/*
 * Binds a subject model to two text views: the title gets the sequence number with a leading
 * space, and the subtitle gets the subject text. setSubject sets bit 0x1 and invalidateAll sets
 * bit 0x2. Under either bit, executeBindings reads both fields again and sets both texts together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.subject.SubjectModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubjectTitleBinding extends SubjectBinding2 {

    public SubjectTitleBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleText, CustomTextView subtitleText) {
        super(bindingComponent, root, titleText
            , subtitleText
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSubject(SubjectModel Subject) {
        this.subject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectSeqText = null;
        java.lang.String subjectSubject = null;
        SubjectModel subject = this.subject;
        int subjectSeq = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (subject != null) {
                        // read subject.subject
                        subjectSubject = subject.subject;
                        // read subject.seq
                        subjectSeq = subject.seq;
                    }

                    // The space is added even when the subject is null, so seq 3 gives " 3" and a
                    // null subject gives " 0".
                    subjectSeqText = " " + subjectSeq;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views update under the same 0x3 test, so a null subject sends null to the
            // subtitle while the title still shows " 0".
            TextViewBindingAdapter.setText(this.titleText, subjectSeqText);
            TextViewBindingAdapter.setText(this.subtitleText, subjectSubject);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 28 matches the id that setSubject passes to notifyPropertyChanged.
        if (variableId == 28) {
            setSubject((SubjectModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
