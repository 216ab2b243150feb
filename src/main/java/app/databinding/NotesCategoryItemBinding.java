/*
 * Binds one row of a notes category list: the category's name, a one-based position number, and
 * select, edit and delete clicks that go to a CategoryActionListener. The three setters store a
 * value, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits and
 * rewrites the title or the number only as needed, while the listener is read only at click time.
 * Clicks arrive through ClickHandler instances whose ids pick the action in onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingCategoriesFragment;
import notes.CategoryActionListener;


public final class NotesCategoryItemBinding extends NotesCategoryBinding implements ClickHandler.ClickCallback {

    /**
     * Bits: 0x1 position, 0x2 category, 0x4 listener, 0x8 full rebind. Starts at -1 so a pass is
     * pending, until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ImageView editButton;
    public final ImageView deleteButton;
    public final ClickHandler editCallback;
    public final ClickHandler deleteCallback;
    public final ClickHandler selectCallback;

    public NotesCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, none of them found through an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NotesCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], bindingComponent, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        titleView.setTag(null);
        countView.setTag(null);
        container.setTag(null);
        editButton = (ImageView) bindings[3];
        editButton.setTag(null);
        deleteButton = (ImageView) bindings[4];
        deleteButton.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 select the branch in onClick: executeBindings attaches 1 to the title, 2 to
        // the edit button and 3 to the delete button.
        editCallback = new ClickHandler(this, 2);
        deleteCallback = new ClickHandler(this, 3);
        selectCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCategory(NotesCategory category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setFragment(DisplayingCategoriesFragment fragment) {
        // The fragment is stored as the CategoryActionListener that onClick calls. Bit 0x4 is in
        // no view mask, so a new listener takes effect on the next click without any redraw.
        this.mListener = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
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
        Integer position = this.mPosition;
        NotesCategory category = this.mCategory;
        // 0x9 is position or full rebind. Position 0 gives "1." and 4 gives "5."; a null position
        // unboxes to 0 and also gives "1.".
        long positionFlags = 0x9L & dirtyFlags;
        String categoryGetName = null;
        // the list shows positions starting at 1
        String positionDot = positionFlags != 0L
                ? (ViewDataBinding.safeUnbox(position) + 1) + "." : null;
        // 0xa is category or full rebind; a null category clears the title.
        long categoryFlags = 0xaL & dirtyFlags;
        if (categoryFlags != 0L && category != null) {
            categoryGetName = category.getName();
        }
        if (categoryFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, categoryGetName);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Listeners depend on no data, so they are attached only on the full-rebind bit.
            titleView.setOnClickListener(selectCallback);
            editButton.setOnClickListener(editCallback);
            deleteButton.setOnClickListener(deleteCallback);
        }
        if (positionFlags != 0L) {
            TextViewBindingAdapter.setText(countView, positionDot);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Without a listener every click does nothing. The select action passes the boxed
        // position, which may be null, along with the category.
        switch (sourceId) {
            case 1: {
                NotesCategory category = this.mCategory;
                Integer position = this.mPosition;
                CategoryActionListener fragment = this.mListener;
                if (fragment != null) {
                    fragment.onCategorySelected(position, category);
                }
                break;
            }
            case 2: {
                NotesCategory category = this.mCategory;
                CategoryActionListener fragment = this.mListener;
                if (fragment != null) {
                    fragment.showEditDialog(category);
                }
                break;
            }
            case 3: {
                NotesCategory category = this.mCategory;
                CategoryActionListener fragment = this.mListener;
                if (fragment != null) {
                    fragment.showDeleteDialog(category);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 55 and 64 route to the category, fragment and position setters; any other id
        // returns false.
        boolean variableSet = true;
        if (variableId == 15) {
            setCategory((NotesCategory) variable);
        }
        else if (variableId == 55) {
            setFragment((DisplayingCategoriesFragment) variable);
        }
        else if (variableId == 64) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
