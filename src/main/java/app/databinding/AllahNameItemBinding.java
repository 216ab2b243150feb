/*
 * Concrete item binding that writes four strings from an AllahNameModel into container and three
 * extra text views, and writes the separate name string into title. Each setter ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings reads the bits and updates only the
 * views whose inputs changed, while the full-rebind bit 0x8 forces all of them. Nothing is
 * observed, so edits inside a model that is already set stay hidden until setModel is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AllahNameModel;

public final class AllahNameItemBinding extends AllahNameBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id nameView lands in slot 6 and is read as a CardView. Slots 0 to 5 come
        // from binding tags.
        sViewsWithIds.put(R.id.nameView, 6);
    }

    // 0x1: name, 0x2: model, 0x8: all bindings
    public long mDirtyFlags = -1L;
    public final CustomTextView mboundView3;
    public final CustomTextView mboundView4;
    public final CustomTextView mboundView5;

    public AllahNameItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AllahNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (CustomTextView) bindings[1]
            );
        CardView cardView = (CardView) bindings[6];
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.title.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone means rebind everything; bit 0x4 is never used in this class.
            mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 selects name and 59 selects model; the same ids are sent to notifyPropertyChanged.
        if (variableId == 22) {
            setName((String) variable);
        }
        else if (variableId == 59) {
            setModel((AllahNameModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setModel(AllahNameModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        String name = this.name;
        AllahNameModel model = this.model;
        String modelEnglishName = null;
        String modelMeaning = null;
        String modelArabicName = null;
        String modelUrduName = null;

        // 0xa is the model bit plus the full-rebind bit. Example: after only setName, dirtyFlags
        // is 0x1 and 0x1 & 0xa is 0. The model getters are then skipped, and only title is
        // rewritten through the 0x9 check below.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model leaves all four strings null, and those nulls are written to the four
            // views.
            if (model != null) {
                modelUrduName = model.getUrduName();
                modelMeaning = model.getMeaning();
                modelEnglishName = model.getEnglishName();
                modelArabicName = model.getArabicName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.container, modelArabicName);
            TextViewBindingAdapter.setText(this.mboundView3, modelUrduName);
            TextViewBindingAdapter.setText(this.mboundView4, modelEnglishName);
            TextViewBindingAdapter.setText(this.mboundView5, modelMeaning);
        }
        // 0x9 is the name bit plus the full-rebind bit, so a model change alone leaves title
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
}
