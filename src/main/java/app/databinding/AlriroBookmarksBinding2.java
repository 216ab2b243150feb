/*
 * Binds the bookmarks screen's four click targets to a bookmark view model. Three setters store
 * the tab, sort and view model, set a dirty bit and ask for a rebind. executeBindings only
 * attaches the four ClickHandler listeners, and does so only when the bit set by invalidateAll is
 * present. Each ClickHandler calls back into onClick with its own source number. onClick reads the
 * current fields at click time, so a change to tab, sort or view model takes effect without
 * touching any view. The dirty bits are read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.actions2.AddBookmark;
import app.actions2.NoOpAction;
import app.databinding.Callbacks.ClickHandler;

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

public final class AlriroBookmarksBinding2 extends AlriroBookmarksBinding implements ClickHandler.ClickCallback {
    /**
     * The constructor passes this table to mapBindings. Each value is the slot the constructor
     * then reads, so these entries fill slot 5 (the FrameLayout), slot 6 (a RadioButton) and slot
     * 7 (the RecyclerView).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView imageView;
    /**
     * Bits: 1 is selectedTab, 2 is viewModel, 4 is selectedSort and 8 is full invalidation. The
     * constructor's call to invalidateAll replaces the -1 start value with 8.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler saveListener;
    public final Button button;
    public final ClickHandler refreshListener;
    public final ClickHandler deleteListener;
    public final ClickHandler clearListener;

    static {
        viewIdMap.put(2131362106, 5);
        viewIdMap.put(2131363178, 6);
        viewIdMap.put(2131362337, 7);
    }

    @Override
    public final void setSelectedTab(Integer vararg0) {
        this.selectedTab = vararg0;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setSelectedSort(Integer vararg0) {
        this.selectedSort = vararg0;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel vararg0) {
        this.viewModel = vararg0;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    /**
     * Picks the case from the source number each ClickHandler was built with. Source 1 refreshes.
     * Source 2 sends NoOpAction only when the list has an adapter that reports zero items: with 3
     * items nothing is sent, with 0 the action goes out. Source 3 always sends NoOpAction. Source
     * 4 sends an AddBookmark built from the current tab and sort. Every case does nothing when no
     * view model is set.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                AlriroBookmarkViewModel bookmarkViewModel = this.viewModel;
                if (bookmarkViewModel != null) {
                    bookmarkViewModel.sendRefreshEvent();
                }
                break;
            }
            case 2: {
                AlriroBookmarkViewModel bookmarkViewModel = this.viewModel;
                if (bookmarkViewModel != null) {
                    RecyclerView list = this.recyclerView;
                    if (list != null) {
                        list.getAdapter();
                        if (list.getAdapter() != null) {
                            list.getAdapter().getItemCount();
                            if (list.getAdapter().getItemCount() == 0) {
                                bookmarkViewModel.sendEvent(NoOpAction.INSTANCE);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                AlriroBookmarkViewModel bookmarkViewModel = this.viewModel;
                if (bookmarkViewModel != null) {
                    bookmarkViewModel.sendEvent(NoOpAction.INSTANCE);
                }
                break;
            }
            case 4: {
                Integer tab = this.selectedTab;
                AlriroBookmarkViewModel bookmarkViewModel = this.viewModel;
                Integer sort = this.selectedSort;
                if (bookmarkViewModel != null) {
                    // Both selectedTab and selectedSort are unboxed here, so both must be set
                    // before a source 4 click reaches a view model.
                    int tabValue = tab;
                    int sortValue = sort;
                    bookmarkViewModel.sendEvent(new AddBookmark(tabValue, sortValue));
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during binding marks
     * a fresh pass. Only bit 8 matters here. clearButton gets source 4 (AddBookmark), imageView
     * gets source 1 (refresh), button gets source 3 and firstRadio gets source 2.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 8L) != 0L) {
            this.clearButton.setOnClickListener(this.saveListener);
            this.imageView.setOnClickListener(this.refreshListener);
            this.button.setOnClickListener(this.deleteListener);
            this.firstRadio.setOnClickListener(this.clearListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending setter bits are dropped. This changes nothing, since
     * executeBindings only tests bit 8.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int id, Object vararg0, int vararg1) {
        return false;
    }

    /**
     * mapBindings walks the view tree into an 8-slot array. Slots 5 to 7 come from viewIdMap, and
     * the private constructor casts each slot to its view type.
     */
    public AlriroBookmarksBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private AlriroBookmarksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[5], (Button) bindings[4], (RecyclerView) bindings[7], (RadioButton) bindings[2], (RadioButton) bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.clearButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.firstRadio.setTag(null);
        this.setRootTag(root);
        // The source numbers chosen here select the onClick case. The listeners are assigned
        // before invalidateAll asks for the first rebind.
        this.saveListener = new ClickHandler(this, 4);
        this.clearListener = new ClickHandler(this, 2);
        this.deleteListener = new ClickHandler(this, 3);
        this.refreshListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * The accepted ids are the same ones each setter passes to notifyPropertyChanged. An unknown
     * id returns false and changes nothing, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 13) {
            setSelectedTab((Integer) variable);
        }
        else if (variableId == 38) {
            setSelectedSort((Integer) variable);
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
