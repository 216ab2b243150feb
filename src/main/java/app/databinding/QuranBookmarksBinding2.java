/*
 * Binds the Quran bookmarks screen: it captures the views mapped from the inflated layout,
 * attaches a back icon and a bookmark button to click callbacks, and forwards those clicks to the
 * view model. The setters only store values and mark dirty bits. executeBindings attaches the
 * listeners on a full rebind, and onClick reads position and view model when the click happens, so
 * later changes apply on the next click.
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

import com.quatalin.R;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import events.BookmarkSelectedEvent;
import app.databinding.Callbacks.ClickHandler;

public final class QuranBookmarksBinding2 extends BookmarksBinding2 implements ClickHandler
        .ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public Integer position;
    public QuranBookmarkViewModel viewModel;

    /**
     * Maps bookmarksView to slot 3 of the mapBindings array, which is where the constructor takes
     * the RecyclerView passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 position, 0x2 view model, 0x4 full rebind. The starting value of -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler firstCallback;

    public final ClickHandler secondCallback;

    public final ImageView bookmarkIcon;

    public final Button bookmarkButton;

    public QuranBookmarksBinding2(
            DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private QuranBookmarksBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (RecyclerView) os[3]);

        ((CoordinatorLayout) os[0]).setTag(null);

        this.bookmarkIcon =
                (ImageView) os[1];
        this.bookmarkIcon.setTag(null);

        this.bookmarkButton =
                (Button) os[2];
        this.bookmarkButton.setTag(null);

        setRootTag(root);

        // Each handler carries this binding and an id that onClick receives: 2 for the bookmark
        // button, 1 for the bookmark icon.
        this.secondCallback = new ClickHandler(
                this, 2);

        this.firstCallback = new ClickHandler(
                this, 1);

        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override

    public final void setPosition(Integer s) {

        this.position = s;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // 11 is the id that setVariable maps back to setPosition.
        notifyPropertyChanged(11);

        requestRebind();

    }

    @Override

    public final void setViewModel(QuranBookmarkViewModel s) {

        this.viewModel = s;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(98);

        requestRebind();

    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observables are registered, so field changes never mark this binding dirty.
        return false;

    }

    @Override
    public final void onClick(View sourceView, int callbackId) {

        switch (callbackId) {

            case 2: {

                Integer position = this.position;

                QuranBookmarkViewModel viewModel = this.viewModel;

                // A missing view model drops the click. position is unboxed here, so it has to be
                // set before the button is clicked.
                if (viewModel != null) {
                    int position1 = position;
                    viewModel.sendEvent(new BookmarkSelectedEvent(position1));
                }

                break;
            }

            case 1: {

                QuranBookmarkViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onBackClicked();
                }

                break;
            }

        }

    }

    @Override

    public final void executeBindings() {

        long toBeSetDirtFlag;

        synchronized (this) {
            toBeSetDirtFlag = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        // Only the full-rebind bit does work here; position and view model are read in onClick, so
        // their setters leave nothing to apply.
        if ((toBeSetDirtFlag & 0x4L) != 0) {

            this.bookmarkIcon.setOnClickListener(this
                    .firstCallback);

            this.bookmarkButton
                    .setOnClickListener(this.secondCallback);

        }

    }

    static {

        sViewsWithIds =
                new SparseIntArray();

        sViewsWithIds.put(R.id.bookmarksView, 3);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 11 and 98 return false, telling the caller the variable isn't part of
        // this layout.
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
