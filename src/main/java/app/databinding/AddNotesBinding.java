/*
 * Binds the add-notes layout to an AddNotesViewModel. The constructor collects the views into a
 * 13-slot array, hands them to the base class, creates four click handlers and two text-change
 * listeners, and then marks everything dirty. Each click or text change carries a numeric id,
 * which onClick or onCountChanged maps to one action object; that action is wrapped in a
 * OneTimeValue and posted to the view model's events. mDirtyFlags is the shared state: setters and
 * invalidateAll set bits under the lock, and executeBindings clears them and reapplies only the
 * affected parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.R;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;

import app.notes.actions.CancelNotesAction;
import app.notes.actions.ClearNotesAction;
import app.notes.actions.DismissNoteAction;
import app.notes.actions.ExportNotesAction;
import app.notes.actions.RefreshNotesAction;
import app.notes.actions.SaveNotesAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.ui.listeners.TextChangeListener;
import app.data.OneTimeValue;

public final class AddNotesBinding extends AddNoteBinding implements TextChangeListener.TextChangeHandler,
        ClickHandler.ClickCallback {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. For example,
     * notesScrollView goes to slot 9, which the constructor then casts to ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNotesBg, 8);
        sViewsWithIds.put(R.id.notesScrollView, 9);
        sViewsWithIds.put(R.id.dropdownWrapper, 10);
        sViewsWithIds.put(R.id.addNotesCancel, 11);
        sViewsWithIds.put(R.id.addNotesCount, 12);
    }

    public final ClickHandler mOnContentLayoutClick;
    public final ClickHandler mOnSaveButtonClick;
    public final ClickHandler mOnTagLayoutClick;
    public final ClickHandler mOnTagLabelClick;
    public final TextChangeListener mOnNoteEditorChanged;
    public final TextChangeListener mOnSubjectDropdownChanged;
    /**
     * Bit 1 means the view model changed, bit 2 means a full refresh of listeners and text, and
     * zero means no binding is pending.
     */
    public long mDirtyFlags;

    public AddNotesBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the size of the bindings array: slots 8 to 12 come from sViewsWithIds, and the
        // rest are filled from the layout itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private AddNotesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[3], (CustomEditText) bindings[4],
                (TextInputLayout) bindings[11], (LinearLayout) bindings[5],
                (CustomTextView) bindings[7], (AppCompatButton) bindings[6],
                (AutoCompleteTextView) bindings[2], (TextInputLayout) bindings[10],
                (LinearLayout) bindings[12], (ScrollView) bindings[9],
                (CustomTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.noteEditor.setTag(null);
        this.tagLayout.setTag(null);
        this.tagLabel.setTag(null);
        this.saveButton.setTag(null);
        this.categoryDropDown.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.counterView.setTag(null);
        setRootTag(view);
        // Each click handler's id picks its branch in onClick, and each text listener's id picks
        // its branch in onCountChanged, so changing an id here changes which action that view
        // posts.
        mOnSaveButtonClick = new ClickHandler(this, 5);
        mOnContentLayoutClick = new ClickHandler(this, 2);
        mOnTagLabelClick = new ClickHandler(this, 6);
        mOnTagLayoutClick = new ClickHandler(this, 4);
        mOnNoteEditorChanged =
                new TextChangeListener(this, 3);
        mOnSubjectDropdownChanged =
                new TextChangeListener(this, 1);
        // Replaces the -1 set above with 2, so the first executeBindings both attaches the
        // listeners and sets the counter text.
        invalidateAll();
    }

    // Variable 98 is the view model (the id its setter notifies).
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 98) {
            setAddNotesListener((AddNotesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setAddNotesListener(AddNotesViewModel viewModel) {
        this.mAddNotesListener = viewModel;
        synchronized (this) {
            // Uses OR rather than assignment so that a pending full refresh (bit 2) is not lost
            // when the view model is set before the first binding.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }


    /**
     * Posts one action per handler id: 2 (contentLayout) posts Save, 4 (tagLayout) Cancel, 5
     * (saveButton) Refresh and 6 (tagLabel) Clear. If no view model is set the click is dropped,
     * and any other id does nothing.
     */
    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            case 2:
                AddNotesViewModel addNotesViewModel =
                        mAddNotesListener;
                if (addNotesViewModel != null) {
                    addNotesViewModel.getEvents().setValue(new OneTimeValue<>(SaveNotesAction.INSTANCE));
                    return;
                }
                return;
            case 4:
                AddNotesViewModel addNotesViewModel2 =
                        mAddNotesListener;
                if (addNotesViewModel2 != null) {
                    addNotesViewModel2.getEvents().setValue(new OneTimeValue<>(CancelNotesAction.INSTANCE));
                    return;
                }
                return;
            case 5:
                AddNotesViewModel addNotesViewModel3 =
                        mAddNotesListener;
                if (addNotesViewModel3 != null) {
                    addNotesViewModel3.getEvents().setValue(new OneTimeValue<>(RefreshNotesAction.INSTANCE));
                    return;
                }
                return;
            case 6:
                AddNotesViewModel addNotesViewModel4 =
                        mAddNotesListener;
                if (addNotesViewModel4 != null) {
                    addNotesViewModel4.getEvents().setValue(new OneTimeValue<>(ClearNotesAction.INSTANCE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The ids match the text listeners built in the constructor: 1 (categoryDropDown) posts Export
     * and 3 (noteEditor) posts Dismiss. A change with no view model set is ignored.
     */
    @Override
    public final void onCountChanged(int i) {
        switch (i) {
            case 1:
                AddNotesViewModel addNotesViewModel =
                        mAddNotesListener;
                if (addNotesViewModel != null) {
                    addNotesViewModel.getEvents().setValue(new OneTimeValue<>(ExportNotesAction.INSTANCE));
                    return;
                }
                return;
            case 3:
                AddNotesViewModel addNotesViewModel2 =
                        mAddNotesListener;
                if (addNotesViewModel2 != null) {
                    addNotesViewModel2.getEvents().setValue(new OneTimeValue<>(DismissNoteAction.INSTANCE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction and after any setter, until executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        String str;
        long j;
        long j2;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = 0;
        AddNotesViewModel addNotesViewModel =
                mAddNotesListener;
        int i2 = 0;
        // Runs when either bit 1 or bit 2 is set. For example, with draft "abc", category 4 and
        // selected note 7, the string resource is formatted with the arguments 7, "abc", 4; with
        // no view model it gets 0, null, 0.
        if ((j & 3) != 0) {
            String paramName = null;
            if (addNotesViewModel != null) {
                paramName = addNotesViewModel.getDraft();
                i = addNotesViewModel.getCategoryId();
                i2 = addNotesViewModel.getSelectedNoteId();
            }
            str = counterView.getResources().getString(2132019421, i2, paramName, i);
        } else {
            str = null;
        }
        // Listeners are attached only on a full refresh, because the handler objects are final and
        // don't depend on which view model is set.
        if ((j & 2) != 0) {
            contentLayout.setOnClickListener(mOnContentLayoutClick);
            TextViewBindingAdapter.setTextWatcher(this.noteEditor, null, mOnNoteEditorChanged, null, null);
            tagLayout.setOnClickListener(mOnTagLayoutClick);
            tagLabel.setOnClickListener(mOnTagLabelClick);
            saveButton.setOnClickListener(mOnSaveButtonClick);
            TextViewBindingAdapter.setTextWatcher(this.categoryDropDown, null, mOnSubjectDropdownChanged, null, null);
            j2 = 3;
        } else {
            j2 = 3;
        }
        // j2 is 3 in both branches, so the counter text is set whenever str was computed above.
        if ((j & j2) != 0) {
            TextViewBindingAdapter.setText(counterView, str);
        }
    }
}
