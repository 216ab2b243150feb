/*
 * Binds a search result bar. An integer count holds a string resource id shown in countText.
 * actionText appears only for one resource id and, when tapped, tells the search listener that the
 * search was closed. Dirty bits are 1 for count, 2 for the view model and 4 for a full rebind; the
 * view model is read only when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.SearchListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class QuranSearchBinding4 extends QuranSearchBinding3 implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Maps one view id to slot 3 of the 4-slot array; no field keeps that view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView actionText;
    public final AppCompatTextView countText;
    public final Callbacks.ClickHandler mClickHandler;
    public long mDirtyFlags = -1L;

    public QuranSearchBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private QuranSearchBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base receives no views here; this class casts its own views from slots 1 and 2.
        super(bindingComponent, view, 0);
        AppCompatTextView appCompatTextView;
        ((LinearLayout) objArr[0]).setTag(null);
        appCompatTextView = (AppCompatTextView) objArr[1];
        this.countText = appCompatTextView;
        this.countText.setTag(null);
        appCompatTextView = (AppCompatTextView) objArr[2];
        this.actionText = appCompatTextView;
        this.actionText.setTag(null);
        setRootTag(view);
        this.mClickHandler = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363491, 3);
    }

    @Override
    public final void setViewModel(QuranSearchViewModel quranSearchViewModel) {
        // Stored in searchBox, which onClick reads as a SearchListener; bit 2 refreshes no view.
        this.searchBox = quranSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Any click id closes the search; a null listener is ignored.
        SearchListener listener = this.searchBox;
        if (listener != null) {
            listener.onSearchClosed();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer count = this.count;
        // Mask 5 means count set or full rebind. A null count unboxes to 0, which never matches
        // the action's resource id, so the action stays hidden.
        long countFlags = 5L & dirtyFlags;
        int textRes = 0;
        boolean showAction = false;
        if (countFlags != 0L) {
            textRes = ViewDataBinding.safeUnbox(count);
            // The action is only shown for this particular text resource
            if (textRes == 2132019062) {
                showAction = true;
            }
        }
        if (countFlags != 0L) {
            BindingAdapters.setTextFromResource(this.countText, textRes);
            BindingAdapters.setVisibilityFromFlag(this.actionText, showAction);
        }
        // The action listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.actionText.setOnClickListener(this.mClickHandler);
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
            // Bit 4 is also in mask 5, so a full rebind refreshes the count text as well as the
            // listener.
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
        if (variableId == 55) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else if (variableId == 91) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
