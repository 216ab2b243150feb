/*
 * Binds one Urdu mutradif row. It shows the ayah position, a title that depends on a count, and
 * the word with its summary, and it sends taps on its two containers to a
 * UrduMutradifClickListener. Each of the four setters records its value, sets a dirty bit under
 * the lock and requests a rebind. executeBindings then takes and clears the bits and touches only
 * the views whose inputs changed. Both click listeners call back into onItemClick with a source id
 * that picks which callback method runs, reading the callback and data at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.translation.UrduMutradifClickListener;
import app.ui.listeners.ClickListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.UrduMutradif;

/**
 * Data binding for the item that renders an Urdu mutradif entry.
 */
public final class TranslationItemBinding5 extends app.databinding.UrduMutradifBinding implements app.ui.listeners.ClickListener.ClickHandler {
    // The base holds these under other names; this binding sets and reads its own.
    public final ConstraintLayout secondaryContainer;
    /**
     * Receives both kinds of tap; while it is null, taps do nothing.
     */
    public UrduMutradifClickListener callback;
    /**
     * Zero-based index, shown one higher in textView and passed unchanged to onAyahSelected.
     */
    public Integer startIndex;
    /**
     * Chooses the title string: a value above 1 uses the resource read into pluralText, and
     * anything else uses the one read into singleText. The Integer itself is the format argument
     * in both cases.
     */
    public Integer endIndex;
    public UrduMutradif urduMutradif;

    /**
     * Maps two view ids to slots 6 and 7, so mapBindings also finds those views, although this
     * class sets nothing on them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362730, 6);
        sViewsWithIds.put(2131362197, 7);
    }

    // views
    public final CustomTextView titleView;

    public final CustomTextView wordView;

    public final CustomTextView summaryView;

    // listeners
    public final app.ui.listeners.ClickListener mCallback2;
    public final app.ui.listeners.ClickListener mCallback3;

    // utility fields
    public long dirtyFlags = -1L;

    public TranslationItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slots 0 to 5 are the views this binding works with,
        // and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TranslationItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindObjects) {
        // Slots 1, 3 and 0 are handed to the base class, whose secondContainer, textView and
        // container fields this constructor then reads and clears.
        super(bindingComponent, root, (ConstraintLayout) bindObjects[1], (CustomTextView) bindObjects[3],
                (ConstraintLayout) bindObjects[0]);
        this.secondaryContainer = this.secondContainer;
        secondaryContainer.setTag(null);
        titleView = (CustomTextView) bindObjects[2];
        titleView.setTag(null);
        wordView = (CustomTextView) bindObjects[4];
        wordView.setTag(null);
        summaryView = (CustomTextView) bindObjects[5];
        summaryView.setTag(null);
        textView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listeners.ClickListener(this, 2);
        mCallback3 = new app.ui.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. The listener wiring depends on it alone, and every
            // value mask (0x11, 0x12, 0x14) includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final void setCallback(@Nullable app.translation.UrduMutradifClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because the callback is read only at tap time
            // in onItemClick.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setStartIndex(@Nullable java.lang.Integer StartIndex) {
        this.startIndex = StartIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setEndIndex(@Nullable java.lang.Integer EndIndex) {
        this.endIndex = EndIndex;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setUrduMutradif(@Nullable com.quatalin.core.models.UrduMutradif UrduMutradif) {
        this.urduMutradif = UrduMutradif;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer startIndex = this.startIndex;
        com.quatalin.core.models.UrduMutradif urduMutradif = this.urduMutradif;
        java.lang.Integer endIndex = this.endIndex;
        boolean endIndexGt1 = false;
        java.lang.String startIndexText = null;
        java.lang.String urduMutradifWord = null;
        java.lang.String urduMutradifSummary = null;
        java.lang.String singleText = null;
        java.lang.String pluralText = null;
        java.lang.String titleText = null;

        // For example, a startIndex of 4 shows "5", and safeUnbox turns a null index into 0, which
        // shows "1".
        if ((dirtyFlags & 0x11L) != 0) {
            // read java.lang.String.valueOf(startIndex + 1)
            startIndexText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(startIndex) + 1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (urduMutradif != null) {
                urduMutradifWord = urduMutradif.getWord();
                urduMutradifSummary = urduMutradif.getSummary();
            }
        }
        // Adds one of two bits to the local copy, 0x40 when endIndex is above 1 and 0x20
        // otherwise, so only the needed string is loaded. For example, 3 sets 0x40, while 1 or
        // null (unboxed to 0) sets 0x20.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(endIndex) > 1
            endIndexGt1 = ViewDataBinding.safeUnbox(endIndex) > 1;
            if(endIndexGt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The raw Integer is passed as the format argument, not the unboxed value used in the
        // comparison.
        if ((dirtyFlags & 0x20L) != 0) {
            singleText = titleView.getResources().getString(2132019321, endIndex);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            pluralText = titleView.getResources().getString(2132017359, endIndex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            titleText = endIndexGt1 ? pluralText : singleText;
        }

        // Listeners are attached only on a full refresh. They read the current fields when tapped,
        // so later variable changes need no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.secondaryContainer.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback3);
        }
        // The title is rewritten only when endIndex or the full-refresh bit changes, using
        // whichever string the branch above loaded.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.wordView, urduMutradifWord);
            // The word uses the stock text adapter, while the summary goes through the shared
            // summary-text adapter.
            BindingAdapters.setSummaryText(this.summaryView, urduMutradifSummary);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, startIndexText);
        }
    }

    // callback stubs
    @Override
    public final void onItemClick(android.view.View callbackArg_0, int sourceId) {
        // sourceId is the number given to each ClickListener in the constructor; other ids do
        // nothing.
        switch (sourceId) {
            // urduMutradif is passed even when it is null; only a null callback skips the call.
            case 2: {
                app.translation.UrduMutradifClickListener callback = this.callback;
                com.quatalin.core.models.UrduMutradif urduMutradif = this.urduMutradif;
                if (callback != null) {
                    callback.onMutradifSelected(urduMutradif);
                }
                break;
            }
            // The raw startIndex is passed, not the value one higher that textView shows.
            case 1: {
                app.translation.UrduMutradifClickListener callback = this.callback;
                java.lang.Integer startIndex = this.startIndex;
                if (callback != null) {
                    callback.onAyahSelected(startIndex);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 64, 93 and 96 match the ids each setter notifies; any other id returns false.
        boolean variableSet = true;
        if (variableId == 16) {
            setCallback((app.translation.UrduMutradifClickListener) variable);
        }
        else if (variableId == 64) {
            setStartIndex((java.lang.Integer) variable);
        }
        else if (variableId == 93) {
            setEndIndex((java.lang.Integer) variable);
        }
        else if (variableId == 96) {
            setUrduMutradif((com.quatalin.core.models.UrduMutradif) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

// flag 0 (0x1L): startIndex
// flag 1 (0x2L): urduMutradif
// flag 2 (0x4L): endIndex
// flag 3 (0x8L): callback
// flag 4 (0x10L): null
// flag 5 (0x20L): endIndex <= 1
// flag 6 (0x40L): endIndex > 1
