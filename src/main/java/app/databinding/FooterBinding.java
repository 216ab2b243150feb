/*
 * Binds a footer layout. The footer model's text goes into the text view, and a click on the inner
 * linear layout passes the footer's audio name to the lesson listener. Each setter stores its
 * variable, sets its dirty bit (0x1 lesson, 0x2 footer) and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then applies only the steps those bits select. The
 * click path reads both fields when the click happens, so changing the lesson needs no view
 * update.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.FooterModel;

import app.adapters.OnTextSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;

public final class FooterBinding extends LessonFooterBinding implements ClickHandler.ClickCallback {

    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ClickHandler mCallback1;

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            );
        this.textView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must be assigned before the first executeBindings, which attaches it under bit 0x4; if
        // it were assigned later, a null listener would be set on the layout.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It selects both the text update (mask 0x6) and
                // the click listener (mask 0x4).
                mDirtyFlags = 0x4L;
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
    public final void setLesson(OnTextSelectedListener Lesson) {
        // Bit 0x1 selects no step in executeBindings, because the lesson is only read inside
        // onClick.
        this.lesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the id that setVariable routes to this setter, as 33 is for setFooter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setFooter(FooterModel Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        java.lang.String footerFooter = null;
        FooterModel footer = this.footer;

        // Mask 0x6 means a new footer (0x2) or a full invalidation (0x4). A null footer leaves
        // footerFooter null, and that null is what the text adapter receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (footer != null) {
                    // read footer.footer
                    footerFooter = footer.getFooter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, footerFooter);
        }
        // The callback object never changes, so it is attached only on full invalidation and not
        // on every footer change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // localize variables for thread safety
        OnTextSelectedListener lesson = this.lesson;
        FooterModel footer = this.footer;

        // Both variables must be set; a click before either one is bound does nothing.
        if (lesson != null && footer != null) {
            lesson.onTextSelected(footer.getFooterAudioName());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 16 and 33 return false, telling the caller the variable does not belong
        // to this layout.
        if (variableId == 16) {
            setLesson((OnTextSelectedListener) variable);
        }
        else if (variableId == 33) {
            setFooter((FooterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
