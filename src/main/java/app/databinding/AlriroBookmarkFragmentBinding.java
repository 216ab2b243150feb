/*
 * Binds the alriro bookmark screen: a search field linked two ways to the view model's
 * collection-name flow, a title and four buttons driven by whether a collection is set, and a back
 * button. Each setter stores its variable, ORs in its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. Clicks reach onItemClick with the id given to each of the five ClickListeners, and they
 * read the view model, collection, surah and ayah as they are at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import app.ui.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Bookmark screen for alriro collections. The first and third buttons follow the no-collection
 * flag, and the second and fourth follow its inverse. Dirty bits are 1 for the name flow, 2 surah,
 * 4 collection, 8 view model, 16 ayah and 32 full rebind.
 */
public final class AlriroBookmarkFragmentBinding extends AlriroBookmarkBinding4 implements ClickListener.ClickHandler {
    /**
     * mapBindings reads the keys as view ids and puts each view at the paired slot, so slot 8
     * becomes the search input layout and slot 9 the RecyclerView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        AlriroBookmarkFragmentBinding.viewIdMap.put(2131363440, 8);
        AlriroBookmarkFragmentBinding.viewIdMap.put(2131362340, 9);
    }

    /**
     * Set on the search field during a full rebind, so each edit calls onChange and writes the
     * text into the flow that executeBindings reads back.
     */
    public final InverseBindingListener searchWatcher;
    public final ImageView backImageView;

    public final CustomTextView titleText;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final Button fourthButton;

    public final ClickListener thirdClickListener;

    public final ClickListener fourthClickListener;

    public final ClickListener firstClickListener;

    public final ClickListener secondClickListener;

    public final ClickListener backClickListener;

    public long dirtyFlags;

    public AlriroBookmarkFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots are mapped: 0 is the CoordinatorLayout root, 1 to 7 are the bound views, and 8
        // and 9 come from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, AlriroBookmarkFragmentBinding.viewIdMap));
    }

    private AlriroBookmarkFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[9], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[8]);
        // Writes the edited search text back into the view model.
        this.searchWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AlriroBookmarkBinding4 binding = AlriroBookmarkFragmentBinding.this;
                String text = TextViewBindingAdapter.getTextString(binding.searchEditText);
                AlriroBookmarkViewModel model = binding.viewModel;
                // Without a view model or its flow, the typed text is kept only by the field
                // itself.
                if (model != null) {
                    MutableStateFlow<String> nameState = model.getCollectionNameState();
                    if (nameState != null) {
                        nameState.setValue(text);
                    }

                }
            }
        };
        // invalidateAll at the end replaces this with 32, which both the 36 and 41 masks include,
        // so the first pass binds every view and wires every listener.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.searchEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.backImageView = (ImageView) bindings[1];
        this.backImageView.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.firstButton = (Button) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[5];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[6];
        this.thirdButton.setTag(null);
        this.fourthButton = (Button) bindings[7];
        this.fourthButton.setTag(null);
        this.setRootTag(view);
        // Each id matches a case in onItemClick: 1 back, 2 first, 3 second, 4 third and 5 fourth
        // button.
        this.thirdClickListener = new ClickListener(this, 4);
        this.fourthClickListener = new ClickListener(this, 5);
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Applies pending changes to the bound views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AlriroCollection collection = this.collection;
        AlriroBookmarkViewModel viewModel = this.viewModel;

        String titleTextValue;
        // 36 is bit 4 (collection) plus bit 32 (full rebind); a call to setSurahNumber alone gives
        // flags 2 and skips this block.
        long collectionFlags = 36L & dirtyFlags;
        boolean isCollectionNull;
        boolean hasCollection;
        if (collectionFlags != 0L) {
            if (collection == null) {
                isCollectionNull = true;
            } else {
                isCollectionNull = false;
            }

            if (collection != null) {
                hasCollection = true;
            } else {
                hasCollection = false;
            }

            if (collectionFlags != 0L) {
                if (isCollectionNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }


            // Chooses between two string resources by isCollectionNull; both booleans come from
            // the same null check, so exactly one of them is true.
            titleTextValue = this.titleText.getResources().getString(isCollectionNull ? 2132017672 : 2132017799);
        } else {
            // These defaults are never applied, because the view updates below test the same 36
            // mask.
            isCollectionNull = false;
            hasCollection = false;
            titleTextValue = null;
        }
        MutableStateFlow<String> collectionNameState = null;
        String collectionName = null;

        // 41 is bits 1 (name flow), 8 (view model) and 32, so a new view model re-reads its own
        // flow.
        long nameFlags = 41L & dirtyFlags;
        if (nameFlags != 0L) {
            if (viewModel != null) {
                collectionNameState = viewModel.getCollectionNameState();
            }

            // Called even when the flow is null, which detaches the observer from any earlier
            // flow; slot 0 is the localFieldId that onFieldChange checks.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, collectionNameState);
            if (collectionNameState != null) {
                collectionName = collectionNameState.getValue();
            }
        }

        if (nameFlags != 0L) {
            // setText leaves the field alone when the text is equal, so a value the watcher just
            // wrote does not echo back into the flow.
            TextViewBindingAdapter.setText(this.searchEditText, collectionName);
        }

        // The listener objects are final, so wiring them once per full rebind is enough.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.searchWatcher);
            this.backImageView.setOnClickListener(this.backClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
            this.fourthButton.setOnClickListener(this.fourthClickListener);
        }

        // Example: setCollection(null) sets bit 4, flags & 36 is 4 and isCollectionNull is true,
        // so the title gets the first resource and only the first and third buttons get true.
        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            BindingAdapters.setVisibilityFromFlag(this.firstButton, isCollectionNull);
            BindingAdapters.setVisibilityFromFlag(this.secondButton, hasCollection);
            BindingAdapters.setVisibilityFromFlag(this.thirdButton, isCollectionNull);
            BindingAdapters.setVisibilityFromFlag(this.fourthButton, hasCollection);
        }

    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        super.requestRebind();
    }

    // Marks the observed collection name dirty when it changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name flow, and fieldId 0 is what its observer reports for a new value; bit
        // 1 makes the next pass re-read the name through the 41 mask.
        if (localFieldId == 0) {
            MutableStateFlow flow = (MutableStateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setSurahNumber(Integer surahNumber) {
        // Bit 2, like ayah's bit 16, lies outside the 36 and 41 masks, so it changes no view; the
        // value is read only by the first button's click.
        this.surahNumber = surahNumber;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 13 is the id setVariable routes here; 17, 38 and 98 below pair the same way.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setCollection(AlriroCollection collection) {
        this.collection = collection;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setAyahNumber(Integer ayahNumber) {
        this.ayahNumber = ayahNumber;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel viewModel) {
        // Bit 8 is inside the 41 mask, so the next pass moves the observer and the search text to
        // this model's flow.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        AlriroBookmarkViewModel model;
        Integer surah;
        AlriroCollection collection;
        switch (id) {
            default:
                break;
            // Fourth button: deletes the bound collection by id, then sends a refresh; both the
            // view model and the collection must be set.
            case 5:
                model = this.viewModel;
                collection = this.collection;
                if (model != null && collection != null) {
                    int collectionId = collection.getId();

                    model.getRepository().deleteCollection(collectionId);
                    model.sendRefreshEvent();
                }

                break;
            // Third button, like back in case 1, only sends a refresh.
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.sendRefreshEvent();
                }

                break;
            // Second button: saves the typed name under the same id with the default colour; an
            // empty name skips both the update and the refresh.
            case 3:
                model = this.viewModel;
                collection = this.collection;
                if (model != null && collection != null) {
                    int collectionId = collection.getId();
                    String name = model.getCollectionNameState().getValue();
                    if (name.length() != 0) {
                        AlriroCollection updated = new AlriroCollection(collectionId, name, model.getDefaultColor());

                        model.getRepository().updateCollection(updated);
                        model.sendRefreshEvent();
                    }
                }

                break;
            // First button: surah and ayah are passed as they are, null if never set.
            case 2:
                surah = this.surahNumber;
                model = this.viewModel;
                Integer ayah = this.ayahNumber;
                if (model != null) {
                    model.createCollection(surah, ayah);
                }

                break;
            case 1:
                model = this.viewModel;
                if (model != null) {
                    model.sendRefreshEvent();
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws in the cast.
        boolean variableSet = true;
        if (variableId == 13) {
            setSurahNumber((Integer) variable);
        }
        else if (variableId == 17) {
            setCollection((AlriroCollection) variable);
        }
        else if (variableId == 38) {
            setAyahNumber((Integer) variable);
        }
        else if (variableId == 98) {
            setViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
