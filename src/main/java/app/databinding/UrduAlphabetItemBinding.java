/*
 * Binds one alphabet row. The head-word view shows the alphabet model's Urdu head word, and a
 * click on the root layout hands the model to the category's navigateToQuran. setAlphabet sets bit
 * 0x1, setCategory sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings updates the text
 * on 0x1 or 0x4 and attaches the click handler only on 0x4. The category is read when the click
 * happens, so setting it needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.UrduMutradifAlphabetModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.translation.CategoryModel;

public final class UrduAlphabetItemBinding extends AlphabetBinding implements ClickHandler.ClickCallback {

    public final CustomTextView headWordView;
    public final ClickHandler mCallback1;

    public UrduAlphabetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private UrduAlphabetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.headWordView = (CustomTextView) bindings[1];
        this.headWordView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, so the first executeBindings attaches a non-null
        // handler to the root layout.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void setCategory(CategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 is the id setVariable routes to this setter; bit 0x2 selects no step in
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setAlphabet(UrduMutradifAlphabetModel Alphabet) {
        this.alphabet = Alphabet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
        java.lang.String alphabetUrduHeadWord = null;
        UrduMutradifAlphabetModel alphabet = this.alphabet;

        // Mask 0x5 means a new alphabet or a full invalidation. A null alphabet sends null to the
        // text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                if (alphabet != null) {
                    // read alphabet.urduHeadWord
                    alphabetUrduHeadWord = alphabet.getUrduHeadWord();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.headWordView, alphabetUrduHeadWord);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The handler object never changes, so attaching it once per full invalidation is
            // enough.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // localize variables for thread safety
        UrduMutradifAlphabetModel alphabet = this.alphabet;
        CategoryModel category = this.category;

        // Only the category is checked, so a null alphabet is passed through to
        // navigateToQuran.
        if (category != null) {
            category.navigateToQuran(alphabet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 56 match the ids setCategory and setAlphabet report; any other id returns
        // false.
        if (variableId == 16) {
            setCategory((CategoryModel) variable);
        }
        else if (variableId == 56) {
            setAlphabet((UrduMutradifAlphabetModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
