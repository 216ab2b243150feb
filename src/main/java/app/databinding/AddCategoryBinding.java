/*
 * Binds a CategoryViewModel to a category form: an edit text kept in two-way sync with the view
 * model's categoryName LiveData, plus three buttons and a text-change hook that each post a
 * OneTimeValue command into getSaveResult(). Setters and observer callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Bit 1 marks a categoryName change, bit 2 a
 * new view model, and bit 4 the full pass that also wires the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomEditText;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.notes.actions.DeleteNoteCommand;
import app.notes.actions.OpenNoteCommand;
import app.notes.actions.SelectNoteCommand;
import app.notes.actions.ShareNoteCommand;
import app.ui.listeners.ClickListener;
import app.ui.listeners.TextChangeListener;

/**
 * Implements both handler interfaces so the listener objects built in the constructor call back
 * into onItemClick and onCountChanged with the source id each was created with.
 */
public final class AddCategoryBinding extends CategoryEditBinding implements TextChangeListener.TextChangeHandler, ClickListener.ClickHandler {
    @Nullable
    public final TextChangeListener actionCallback;
    @Nullable
    public final ClickListener clickCallback4;
    @Nullable
    public final ClickListener clickCallback2;
    @Nullable
    public final ClickListener clickCallback3;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The view-to-model half of the two-way text binding. On each edit it copies the edit text's
     * current string into categoryName. It does nothing while there is no view model or no
     * LiveData.
     */
    public final InverseBindingListener categoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String categoryNameEdit = TextViewBindingAdapter.getTextString(AddCategoryBinding.this.mtextInput);
            CategoryViewModel categoryViewModel = AddCategoryBinding.this.mViewModel;
            if (categoryViewModel != null) {
                MutableLiveData<String> categoryName = categoryViewModel.getCategoryName();
                if (categoryName != null) {
                    categoryName.setValue(categoryNameEdit);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public final void onItemClick(View view, int sourceId) {
        if (sourceId == 2) {
            CategoryViewModel categoryViewModel = this.mViewModel;
            if (categoryViewModel != null) {
                categoryViewModel.getSaveResult().setValue(new OneTimeValue<>(SelectNoteCommand.INSTANCE));
            }
        } else if (sourceId == 3) {
            CategoryViewModel categoryViewModel2 = this.mViewModel;
            if (categoryViewModel2 != null) {
                categoryViewModel2.getSaveResult().setValue(new OneTimeValue<>(DeleteNoteCommand.INSTANCE));
            }
        } else if (sourceId == 4) {
            CategoryViewModel categoryViewModel3 = this.mViewModel;
            if (categoryViewModel3 != null) {
                categoryViewModel3.getSaveResult().setValue(new OneTimeValue<>(OpenNoteCommand.INSTANCE));
            }
        }
    }

    @Override
    public final void onCountChanged(int sourceId) {
        CategoryViewModel categoryViewModel = this.mViewModel;
        if (categoryViewModel != null) {
            categoryViewModel.getSaveResult().setValue(new OneTimeValue<>(ShareNoteCommand.INSTANCE));
        }
    }

    static {
        // Gives the view with this id slot 5 of the array mapBindings returns; the constructor
        // casts that slot to the TextInputLayout.
        sViewsWithIds.put(2131362205, 5);
    }

    @Override
    public final void setViewModel(@Nullable CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read categoryName from the new view model
            // and move the LiveData observer to it.
            this.dirtyFlags |= 2;
        }
        // 98 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone is enough: every check in
            // executeBindings includes bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AddCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: index 0 is the root, indices 1 to 4 come from layout
        // tags, and index 5 comes through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 1 is the edit text, slots 4, 3 and 2 become mButtonFirst,
        // mButtonSecond and mButtonThird, and slot 5 is the input layout.
        super(bindingComponent, root, (CustomEditText) bindings[1], (Button) bindings[4], (Button) bindings[3], (Button) bindings[2], (TextInputLayout) bindings[5]);
        // Clears the tags mapBindings used to locate these views.
        this.mtextInput.setTag(null);
        this.mButtonFirst.setTag(null);
        this.mButtonSecond.setTag(null);
        this.mButtonThird.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Each listener stores its source id and hands it back to this object, which is how
        // onItemClick tells the buttons apart.
        this.actionCallback = new TextChangeListener(this, 1);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback3 = new ClickListener(this, 3);
        // Schedules the first full pass, so the text and listeners are set even if no view model
        // ever arrives.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, and the work after it runs unlocked.
            // A change arriving mid-pass therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryViewModel categoryViewModel = this.mViewModel;
        String categoryName = null;
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<String> categoryName2 = categoryViewModel != null ? categoryViewModel.getCategoryName() : null;
            // Registers the LiveData as local field 0 so its changes reach onFieldChange. Passing
            // null drops the old observer when the view model is gone.
            updateLiveDataRegistration(0, categoryName2);
            if (categoryName2 != null) {
                categoryName = categoryName2.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // With no view model, categoryName stays null and the text is set from null. The
            // adapter leaves the view alone when the text already matches, which keeps the echo
            // from categoryNameWatcher from looping.
            TextViewBindingAdapter.setText(this.mtextInput, categoryName);
        }
        if ((dirtyFlags & 4) != 0) {
            // Listeners are wired only on the full pass (bit 4), since they never change.
            // actionCallback is the on-text-changed hook, and categoryNameWatcher is the two-way
            // attribute listener.
            TextViewBindingAdapter.setTextWatcher(this.mtextInput, null, this.actionCallback, null, this.categoryNameWatcher);
            this.mButtonFirst.setOnClickListener(this.clickCallback4);
            this.mButtonSecond.setOnClickListener(this.clickCallback3);
            this.mButtonThird.setOnClickListener(this.clickCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
