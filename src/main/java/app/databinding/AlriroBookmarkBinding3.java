/*
 * Binds a bookmark screen whose three variables (alriro number, volume number, view model) are
 * never drawn into views; they are only read when a click arrives. The constructor maps the
 * inflated layout into four slots and hands slot 3 to the base as the RecyclerView. It then calls
 * invalidateAll, so the first executeBindings attaches two click handlers. Each setter marks its
 * dirty bit, notifies its property id and schedules a rebind, but executeBindings acts only on the
 * listener bit. onClick turns a click on the image into a default bookmark event, and a click on
 * the button into a remove event built from the two numbers.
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

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import app.actions2.RemoveBookmark;

/**
 * Binding for the alriro bookmark screen. Dirty bits: 1 is the alriro number, 2 is the volume
 * number, 4 is the view model, 8 is the listener wiring.
 */
public final class AlriroBookmarkBinding3 extends BookmarksBinding3 implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Maps one view id to binding slot 3, the RecyclerView passed to the base; mapBindings uses it
     * to find that view in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit mask, read and written only under this object's lock.
     */
    public long mDirtyFlags;
    public final ImageView mainImage;
    public final Button seeRecentButton;
    /**
     * Handler with id 2, attached to seeRecentButton; its clicks reach case 2 of onClick.
     */
    public final Callbacks.ClickHandler mCallback1;
    /**
     * Handler with id 1, attached to mainImage; its clicks reach case 1 of onClick.
     */
    public final Callbacks.ClickHandler mCallback2;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362337, 3);
    }

    public AlriroBookmarkBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled from root: 0 is the CoordinatorLayout root, 1 the image, 2 the
        // button and 3 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AlriroBookmarkBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[3]);
        // -1 marks every bit dirty, but invalidateAll at the end of this constructor overwrites
        // the mask with 8.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mainImage = (ImageView) bindings[1];
        this.mainImage.setTag(null);
        this.seeRecentButton = (Button) bindings[2];
        this.seeRecentButton.setTag(null);
        this.setRootTag(root);
        // Both handlers are built before invalidateAll, so they exist when the pass it schedules
        // attaches them.
        this.mCallback1 = new Callbacks.ClickHandler(this, 2);
        this.mCallback2 = new Callbacks.ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setVolumeNumber(Integer VolumeNumber) {
        // The volume number is the book number: it later becomes the first argument of
        // RemoveBookmark.
        this.volumeNumber = VolumeNumber;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 13 is the same id that setVariable routes to this setter, so observers see the change
        // under that id.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setAlriroNumber(Integer AlriroNumber) {
        this.alriroNumber = AlriroNumber;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending variable bits are replaced; executeBindings
            // only checks bit 8 anyway.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void onClick(View view, int which) {
        // which is the handler's id: 1 comes from mainImage and 2 from seeRecentButton; any other
        // value is ignored.
        switch (which) {
            case 1: {
                AlriroBookmarkViewModel ViewModel = this.viewModel;
                // Without a view model the click does nothing.
                if (ViewModel != null) {
                    ViewModel.sendEvent(app.actions2.DefaultBookmarkEvent.INSTANCE);
                }
                break;
            }
            case 2: {
                Integer alriroNumber = this.alriroNumber;
                Integer surahNumber = this.volumeNumber;
                AlriroBookmarkViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    // Both Integers are unboxed here, so when a view model is set, both numbers
                    // must be set before this click or a NullPointerException is thrown. Example:
                    // volume 2 and alriro 5 give RemoveBookmark(2, 5).
                    int surahNumberValue = surahNumber;
                    int alriroNumberValue = alriroNumber;
                    ViewModel.sendEvent(new RemoveBookmark(surahNumberValue, alriroNumberValue));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set by a setter after this
            // point start a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the invalidateAll bit wires listeners; setters alone never reach this branch.
        if ((dirtyFlags & 8L) != 0) {
            this.mainImage.setOnClickListener(this.mCallback2);
            this.seeRecentButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids return true. Unknown ids return false, and a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (variableId == 13) {
            setVolumeNumber((Integer) variable);
        }
        else if (variableId == 37) {
            setAlriroNumber((Integer) variable);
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
