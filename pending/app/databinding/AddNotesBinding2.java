/*
 * Binds the add-note layout to an AddNotesViewModel. The note's LiveData text flows into
 * noteInput, and edits flow back through an inverse listener. Clicks on four views become action
 * events posted to viewModel.events, each wrapped in a new OneTimeValue. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and does the view work. The LiveData it registers in observer
 * slot 0 is what routes later text changes back through onFieldChange, so changes are observed
 * only after a bind has run with the view model set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.OneTimeValue;
import app.databinding.adapters.TextBindingAdapter;
import app.notes.actions.CancelNotesAction;
import app.notes.actions.ClearNotesAction;
import app.notes.actions.DismissNoteAction;
import app.notes.actions.SaveNotesAction;
import app.notes.actions.SearchNotesAction;
import app.ui.listeners.ClickListener;
import app.ui.listeners.TextChangeListener;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.R;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;

public final class AddNotesBinding2 extends NoteEditBinding implements ClickListener.ClickHandler, TextChangeListener.TextChangeHandler {

    /**
     * Maps layout ids to slots in the array that mapBindings fills, so slots 6 to 11 are located
     * by id. The lower slots are reached through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.categoryText, 8);
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.addCategory, 10);
        sViewsWithIds.put(R.id.save, 11);
    }

    // Writes the edited note text back into the view model.
    public final InverseBindingListener notesetValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String noteInputGetValue = TextBindingAdapter.getText(noteInput);
            AddNotesViewModel currentViewModel = viewModel;
            // The edit is dropped when no view model is bound or its noteText is null; nothing is
            // buffered for later. LiveData.setValue must run on the main thread, so this listener
            // has to fire there.
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelNoteText = currentViewModel.noteText;
                if (viewModelNoteText != null) {
                    viewModelNoteText.setValue(noteInputGetValue);
                }
            }
        }
    };
    // 0x1: viewModel.noteText, 0x2: viewModel, 0x4: all bindings
    public long mDirtyFlags = -1L;
    /**
     * Each listener keeps the source id it was built with, and handler calls report that id. They
     * are created once in the constructor and attached only on a full rebind.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback3;
    public final ClickListener mCallback5;
    public final TextChangeListener mCallback2;
    public final ClickListener mCallback1;

    public AddNotesBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are needed because the highest index read below is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AddNotesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (CustomEditText) bindings[2]
            , (TextInputLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[5]
            , (AppCompatButton) bindings[4]
            , (AutoCompleteTextView) bindings[9]
            , (TextInputLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[6]
            , (CustomTextView) bindings[7]
            );
        // Clears the binding tags these views carried, after mapBindings has used them to fill the
        // array.
        this.container.setTag(null);
        this.noteInput.setTag(null);
        this.categoryContainer.setTag(null);
        this.categoryLabel.setTag(null);
        this.saveButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new TextChangeListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x4 alone means rebind everything, and
            // executeBindings treats it as covering the other bits.
            mDirtyFlags = 0x4L;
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
        // 98 selects viewModel and is the same id sent to notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
        if (variableId == 98) {
            setViewModel((AddNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AddNotesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    private boolean onChangeViewModelNoteText(LiveData<String> viewModelNoteText, int fieldId) {
        // Only fieldId 0 sets the note-text bit and returns true so that a rebind follows; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers viewModel.noteText into.
                return onChangeViewModelNoteText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddNotesViewModel viewModel = this.viewModel;
        String viewModelNoteTextGetValue = null;

        // 0x7 covers the noteText, viewModel and full-rebind bits. Example: a new view model sets
        // 0x2, so this block re-reads noteText and moves the slot-0 registration from the old
        // LiveData to the new one.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelNoteText = null;
            if (viewModel != null) {
                viewModelNoteText = viewModel.noteText;
            }
            // Passing null drops the previous registration, so a cleared view model stops feeding
            // text updates.
            updateLiveDataRegistration(0, viewModelNoteText);

            if (viewModelNoteText != null) {
                viewModelNoteTextGetValue = viewModelNoteText.getValue();
            }
        }
        // Listeners and the text watcher are installed only on a full rebind; a noteText change
        // (0x1) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
            TextBindingAdapter.setTextWatcher(this.noteInput, mCallback2, notesetValueAttrChanged);
            this.categoryContainer.setOnClickListener(mCallback3);
            this.categoryLabel.setOnClickListener(mCallback5);
            this.saveButton.setOnClickListener(mCallback4);
        }
        // This runs after the watcher is installed. The value passed is null when there is no view
        // model, no LiveData or no value.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.noteInput, viewModelNoteTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackCountChanged(int sourceId) {
        // sourceId is ignored here: every call posts DismissNoteAction, and nothing happens
        // without a view model.
        AddNotesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.events.setValue(new OneTimeValue<>(DismissNoteAction.INSTANCE));
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(View view, int sourceId) {
        AddNotesViewModel viewModel = this.viewModel;

        // sourceId is the number each ClickListener was built with. 1 posts SaveNotesAction, 3
        // CancelNotesAction, 4 SearchNotesAction and 5 ClearNotesAction. Any other id does
        // nothing, and so does a click with no view model.
        switch (sourceId) {
            case 5: {
                if (viewModel != null) {
                    viewModel.events.setValue(new OneTimeValue<>(ClearNotesAction.INSTANCE));
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.events.setValue(new OneTimeValue<>(SearchNotesAction.INSTANCE));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.events.setValue(new OneTimeValue<>(CancelNotesAction.INSTANCE));
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.events.setValue(new OneTimeValue<>(SaveNotesAction.INSTANCE));
                }
                break;
            }
        }
    }
}
