/*
 * Drives a dialog that creates, renames or deletes a bookmark Collection through a
 * QuranBookmarkViewModel. Three setters store the collection, position and view model and set
 * dirty bits. executeBindings then picks the title and which buttons show, depending on whether a
 * collection is set. It also pushes the view model's new-name flow into the text input, and on a
 * full rebind attaches the click callbacks and a text watcher. Clicks return through onItemClick
 * with each ClickListener's source id, and typed text flows back through BookmarkTextCallback into
 * the same MutableStateFlow. Dirty bits: 1 name flow emitted, 2 collection, 4 position, 8 view
 * model, 16 full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.Collection;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BookmarkEditBinding extends BookmarkDialogBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView1;
    public final Button mboundView2;
    public final Button mboundView4;
    public final Button mboundView5;
    public final Button mboundView6;
    public final CustomTextView mboundView3;
    /**
     * One inverse listener is shared by every rebind; it is attached to nameInput only when bit 16
     * is set.
     */
    public final BookmarkEditBinding.BookmarkTextCallback nameInputandroidTextAttrChanged = new BookmarkEditBinding.BookmarkTextCallback();
    /**
     * Each ClickListener carries the source id that onItemClick switches on. They are built once
     * in the constructor, so the same objects are reattached on each full rebind.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 16.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void setCollection(Collection collection) {
        this.collection = collection;
        synchronized(this) {
            // Bit 2 lies in the 18 mask, so a new collection refreshes the title and the button
            // visibility.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 4 is outside every mask executeBindings tests (18, 25 and 16). The position is
            // only read when the create button is clicked.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(QuranBookmarkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 lies in the 25 mask, so a new view model re-registers its name flow and
            // rereads the name.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        QuranBookmarkViewModel viewModel;
        Collection collection;
        // Source ids 1 to 5 come from mCallback1 to mCallback5, which executeBindings attaches to
        // mboundView1, mboundView2, mboundView4, mboundView5 and mboundView6 in that order.
        switch(sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            case 2:
                Integer position = this.position;
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // A null position is sent as 0.
                    viewModel.createCollection(position != null ? position : 0);
                }
                break;
            case 3:
                QuranBookmarkViewModel editModel = this.mViewModel;
                collection = this.collection;
                if (editModel != null && collection != null) {
                    // The edited collection keeps its id but takes its name and color from the
                    // view model. The save and the closing onBackClicked happen only when the name
                    // is non-empty.
                    int id = collection.getId();
                    String name = editModel.getNewCollectionName().getValue();
                    if (name.length() != 0) {
                        collection = new Collection(id, name, editModel.getSelectedColor());
                        editModel.repository.saveCollection(collection);
                        editModel.onBackClicked();
                    }
                }
            default:
                break;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                collection = this.collection;
                if (viewModel != null && collection != null) {
                    // Delete runs only when both a view model and a collection are set, and then
                    // the dialog is closed.
                    viewModel.repository.deleteCollection(collection);
                    viewModel.onBackClicked();
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Collection collection = this.collection;
        QuranBookmarkViewModel viewModel = this.mViewModel;
        boolean hasCollection;
        String title;
        long collectionFlags;
        boolean noCollection;
        // 18 is bit 2 (collection) plus bit 16 (full rebind). For example, the constructor's
        // invalidateAll leaves 16, and 16 & 18 = 16, so the title and visibility are worked out
        // even before any collection is set.
        if ((collectionFlags = dirtyFlags & 18L) != 0L) {
            if (collection == null) {
                noCollection = true;
            } else {
                noCollection = false;
            }

            if (collection != null) {
                hasCollection = true;
            } else {
                hasCollection = false;
            }

            if (collectionFlags != 0L) {
                if (noCollection) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            Resources resources = this.mboundView3.getResources();
            int titleId;
            // A missing collection selects one string resource for the title and an existing
            // collection the other.
            if (noCollection) {
                titleId = 2132017672;
            } else {
                titleId = 2132017799;
            }

            title = resources.getString(titleId);
        } else {
            hasCollection = false;
            noCollection = false;
            title = null;
        }

        // 25 is bit 1 (name flow emitted) plus bit 8 (view model) plus bit 16.
        long nameFlags = 25L & dirtyFlags;
        String collectionName;
        if (nameFlags != 0L) {
            MutableStateFlow<String> nameFlow;
            if (viewModel != null) {
                nameFlow = viewModel.getNewCollectionName();
            } else {
                nameFlow = null;
            }

            // Registering the flow as local field 0 routes its emissions to onFieldChange, which
            // sets bit 1 and brings the run back through this block.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nameFlow);
            if (nameFlow != null) {
                collectionName = nameFlow.getValue();
            } else {
                collectionName = null;
            }
        } else {
            collectionName = null;
        }

        if (nameFlags != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // watcher's write-back does not loop endlessly.
            TextViewBindingAdapter.setText(this.nameInput, collectionName);
        }

        // Listeners and the watcher are attached only on a full rebind, which the constructor's
        // invalidateAll requests, so they are not reinstalled on every change.
        if ((16L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView4.setOnClickListener(this.mCallback3);
            this.mboundView5.setOnClickListener(this.mCallback4);
            this.mboundView6.setOnClickListener(this.mCallback5);
        }

        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            // With no collection, mboundView2 (create, id 2) and mboundView5 (back, id 4) show.
            // With a collection, mboundView4 (save, id 3) and mboundView6 (delete, id 5) show
            // instead.
            BindingAdapters.setVisibilityFromFlag(this.mboundView2, noCollection);
            BindingAdapters.setVisibilityFromFlag(this.mboundView4, hasCollection);
            BindingAdapters.setVisibilityFromFlag(this.mboundView5, noCollection);
            BindingAdapters.setVisibilityFromFlag(this.mboundView6, hasCollection);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 16, which lies in all the masks tested (18, 25 and 16), so
            // every block runs.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the name flow registered in executeBindings; no other field is
            // registered.
            return this.onChangeViewModelCollectionName((MutableStateFlow<String>)object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCollectionName(MutableStateFlow<String> collectionName, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 1, so the next pass rereads the flow and
        // refreshes the input text.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // These two view ids get slots 8 and 9, which the private constructor casts to
        // TextInputLayout and RecyclerView.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(2131363440, 8);
        sViewsWithIds.put(2131362340, 9);
    }

    public BookmarkEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the inflated layout; the private constructor then
        // takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BookmarkEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes nameInput, slot 2 the title view mboundView3 and slots 4 to 7 the four
        // buttons, so field names do not match slot numbers.
        super(bindingComponent, root, (RecyclerView)bindings[9], (TextInputEditText)bindings[3], (TextInputLayout)bindings[8]);
        // The tags that data binding used to locate the views are cleared once the views are
        // captured.
        this.nameInput.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (CustomTextView)bindings[2];
        this.mboundView3.setTag((Object)null);
        this.mboundView2 = (Button)bindings[4];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (Button)bindings[5];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (Button)bindings[6];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (Button)bindings[7];
        this.mboundView6.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Requests the first full bind, which attaches the listeners and fills the title and text.
        this.invalidateAll();
    }

    // Writes the edited collection name back to the view model.
    class BookmarkTextCallback implements InverseBindingListener {
        @Override
        public void onChange() {
            TextInputEditText input = BookmarkEditBinding.this.nameInput;
            // The typed text goes into the same flow the forward binding registered. The flow then
            // emits, bit 1 is set, and executeBindings writes the same text back.
            String text = TextViewBindingAdapter.getTextString(input);
            QuranBookmarkViewModel viewModel = BookmarkEditBinding.this.mViewModel;
            // With no view model the typed text is dropped.
            if (viewModel != null) {
                MutableStateFlow<String> nameFlow = viewModel.getNewCollectionName();
                if (nameFlow != null) {
                    nameFlow.setValue(text);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17, 11 and 98 are the ids the three setters report through notifyPropertyChanged; any
        // other id returns false.
        if (variableId == 17) {
            setCollection((Collection) variable);
        }
        else if (variableId == 11) {
            setPosition((Integer) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
