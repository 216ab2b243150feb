package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;

import bindingadapters.TextBindingAdapter;

/**
 * Shows an DalriBexModel's word and root. Bits: 1 word replaced, 2 set by q(). No fields are
 * observed, so t() never marks anything.
 */
public final class DalriBexBinding2 extends DalriBexBinding {

    public long mDirtyFlags = 0L;

    @Override
    public final void setWord(DalriBexModel arabicwordmodel)
    {
        mWord = arabicwordmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        j(71);
        v();
    }

    @Override
    public final void k() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DalriBexModel arabicwordmodel = mWord;
        long wordFlags = l & 3L;
        String dalriBex;
        String root;
        // Both bits go through mask 3. A null model clears both texts to null rather than leaving
        // the old values.
        if (wordFlags != 0L && arabicwordmodel != null) {
            dalriBex = arabicwordmodel.getDalriBex();
            root = arabicwordmodel.getRoot();
        } else {
            dalriBex = null;
            root = null;
        }
        if (wordFlags != 0L)
        {
            TextBindingAdapter.setText(arabicText, dalriBex);
            TextBindingAdapter.setText(rootText, root);
        }
    }

    @Override
    public final boolean o()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public DalriBexBinding2(View view, LinearLayout layout, f_2 bindingComponent,
            CustomTextView arabicTextView, CustomTextView rootTextView) {
        super(view, layout, bindingComponent, arabicTextView, rootTextView);
    }
}
