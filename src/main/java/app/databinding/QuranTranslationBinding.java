/*
 * Binds a translation card to a TranslationAndTafseer value and a QuranViewModel. The constructor
 * maps seven slots, passes the icon, a vertical text and a text view to the base, aliases
 * titleText to the base's label, and schedules the first pass. Neither variable is drawn into a
 * view: executeBindings only wires two click handlers. A click on either the icon or the title
 * calls onTranslationSelected with the current tafseer. The setters notify ids 94 and 98, the same
 * ids setVariable accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.VerticalTextView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

public final class QuranTranslationBinding extends TranslationVerticalBinding implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final CustomTextView titleText;
    public TranslationAndTafseer mTafseer;
    public QuranViewModel mViewModel;
    /**
     * Maps four view ids to slots 3 to 6; slot 5 becomes the VerticalTextView passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Id 1, attached to the icon.
     */
    public final Callbacks.ClickHandler mCallback1;
    /**
     * Id 2, attached to titleText.
     */
    public final Callbacks.ClickHandler mCallback2;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362728, 3);
        sViewsWithIds.put(2131363537, 4);
        sViewsWithIds.put(2131362973, 5);
        sViewsWithIds.put(2131362461, 6);
    }

    public QuranTranslationBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root CardView, 1 the icon, 2 the title text, and 3 to 6 the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private QuranTranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (VerticalTextView) bindings[5],
                (CustomTextView) bindings[2]);
        // titleText is final and must be assigned before the setTag call below reads it.
        this.titleText = this.label;
        // -1 marks all bits dirty until invalidateAll below overwrites the mask with 4.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Both handlers are built before invalidateAll, so they exist when the scheduled pass
        // attaches them.
        this.mCallback1 = new Callbacks.ClickHandler(this, 1);
        this.mCallback2 = new Callbacks.ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setTafseer(TranslationAndTafseer Tafseer) {
        this.mTafseer = Tafseer;
        synchronized (this) {
            // executeBindings does not check bit 1; the new tafseer takes effect at the next
            // click.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(QuranViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is not checked either; the view model is read at click time.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(98);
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
            // This assigns rather than ORs; bit 4 alone is what executeBindings needs to attach
            // the listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int which) {
        // Both cases do the same thing, so icon and title clicks are equivalent; ids other than 1
        // and 2 are ignored.
        switch (which) {
            case 1: {
                TranslationAndTafseer Tafseer = this.mTafseer;
                QuranViewModel ViewModel = this.mViewModel;
                // Only the view model is null-checked; a null tafseer is passed on as it is.
                if (ViewModel != null) {
                    ViewModel.onTranslationSelected(Tafseer);
                }
                break;
            }
            case 2: {
                TranslationAndTafseer Tafseer = this.mTafseer;
                QuranViewModel ViewModel = this.mViewModel;
                if (ViewModel != null) {
                    ViewModel.onTranslationSelected(Tafseer);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached on a full invalidate,
        // which the constructor triggers once.
        if ((dirtyFlags & 4L) != 0) {
            this.icon.setOnClickListener(this.mCallback1);
            this.titleText.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 94 and 98 route to the setters and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (variableId == 94) {
            setTafseer((TranslationAndTafseer) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
