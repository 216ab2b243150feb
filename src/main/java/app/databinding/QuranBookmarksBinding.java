/*
 * Wires the clicks of a bookmarks screen to its view model: the back icon, two buttons and a radio
 * button each get a handler whose id onClick switches on. The position and view model setters only
 * store values and set dirty bits. executeBindings reacts only to the full-rebind bit and attaches
 * the four listeners, so both values are read at click time rather than bound into views. No
 * observables are registered, so onFieldChange always returns false.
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

import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import events.AddBookmarkEvent;
import events.BookmarksCountEvent;

public final class QuranBookmarksBinding extends QuranBookmarkBinding implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final RadioButton bookmarksRadioButton;
    /**
     * Maps three view ids to slots 5, 6 and 7 of the 8-slot array; the base reaches those views
     * through these slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView backIcon;
    public final Button firstButton;
    public final Callbacks.ClickHandler mClickHandler1;
    public final Callbacks.ClickHandler mClickHandler2;
    public final Callbacks.ClickHandler mClickHandler3;
    public final Callbacks.ClickHandler mClickHandler4;
    /**
     * Bits are 1 for position, 2 for view model and 4 for a full rebind; only bit 4 is read by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final Button secondButton;

    public QuranBookmarksBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private QuranBookmarksBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base receives slots 5, 7, 2 and 6; slot 2 ends up as radioFirst, which
        // bookmarksRadioButton aliases.
        super(bindingComponent, view, (FrameLayout) objArr[5], (RecyclerView) objArr[7], (RadioButton) objArr[2], (RadioButton) objArr[6]);
        this.bookmarksRadioButton = this.radioFirst;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.backIcon = (ImageView) objArr[1];
        this.backIcon.setTag(null);
        this.firstButton = (Button) objArr[3];
        this.firstButton.setTag(null);
        this.secondButton = (Button) objArr[4];
        this.secondButton.setTag(null);
        this.bookmarksRadioButton.setTag(null);
        setRootTag(view);
        // Handler ids do not follow view order: id 1 goes to backIcon, 3 to firstButton, 4 to
        // secondButton and 2 to the radio button.
        this.mClickHandler1 = new Callbacks.ClickHandler(this, 4);
        this.mClickHandler2 = new Callbacks.ClickHandler(this, 2);
        this.mClickHandler3 = new Callbacks.ClickHandler(this, 1);
        this.mClickHandler4 = new Callbacks.ClickHandler(this, 3);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362106, 5);
        sViewsWithIds.put(2131363178, 6);
        sViewsWithIds.put(2131362337, 7);
    }

    @Override
    public final void setPosition(Integer pos) {
        // Stored only for onClick; bit 1 refreshes no view.
        this.position = pos;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuranBookmarkViewModel quranBookmarkViewModel) {
        this.viewModel = quranBookmarkViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickType) {
        if (clickType != 1) {
            BookmarksCountEvent bookmarksCount = BookmarksCountEvent.INSTANCE;
            if (clickType != 2) {
                if (clickType != 3) {
                    // Id 4 (secondButton) sends AddBookmarkEvent with the current position.
                    // Unboxing throws if position was never set, so setPosition must precede this
                    // click.
                    if (clickType == 4) {
                        Integer pos = this.position;
                        QuranBookmarkViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            int intValue = pos;
                            viewModel.sendEvent(new AddBookmarkEvent(intValue));
                            return;
                        }
                    }
                } else {
                    // Id 3 (firstButton) always sends the BookmarksCountEvent singleton when a
                    // view model exists.
                    QuranBookmarkViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.sendEvent(bookmarksCount);
                        return;
                    }
                }
            } else {
                QuranBookmarkViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 2 (radio button) reads the adapter from recyclerView at click time; with
                    // no recyclerView or no adapter, nothing is sent.
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.getAdapter();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().getItemCount();
                            // Only reported when the list has no bookmarks
                            if (recyclerView.getAdapter().getItemCount() == 0) {
                                viewModel.sendEvent(bookmarksCount);
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            // Id 1 (backIcon) forwards to onBackClicked.
            QuranBookmarkViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onBackClicked();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.backIcon.setOnClickListener(this.mClickHandler3);
            this.firstButton.setOnClickListener(this.mClickHandler4);
            this.secondButton.setOnClickListener(this.mClickHandler1);
            this.bookmarksRadioButton.setOnClickListener(this.mClickHandler2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings reads, so this reattaches all four listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 11) {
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
