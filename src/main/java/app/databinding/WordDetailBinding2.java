/*
 * Shows one word entry with its heading, word, position number, summary, details and a singular or
 * plural count line, plus two icons that report clicks. Four setters store size index, item,
 * colour index and listener, each setting its own dirty bit (1, 2, 4, 8) and requesting a rebind,
 * while invalidateAll sets bit 16. executeBindings snapshots and clears the bits under the lock,
 * then recomputes only the texts whose inputs changed. Both icons share two ClickListener
 * callbacks that route back through onItemClick, which reads the current listener and item at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;
import app.translation.UrduMutradifWordListener;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.UrduMutradif;

public final class WordDetailBinding2 extends TranslationItemBinding4 implements ClickListener.ClickHandler {
    /**
     * Pairs layout view ids with binding slots 9 through 17 so views that carry only an id still
     * land in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener firstCallback;
    public final CustomTextView headingView;
    /**
     * Bits 1, 2, 4 and 8 follow the four setters and bit 16 is a full refresh; executeBindings
     * also uses 32 and 64 locally to pick the count string.
     */
    public long mDirtyFlags;
    public final CustomTextView numberView;
    public final ClickListener secondCallback;
    public final CustomTextView summaryView;
    public final CustomTextView wordView;

    static {
        sViewsWithIds.put(2131362194, 9);
        sViewsWithIds.put(2131362672, 10);
        sViewsWithIds.put(2131363638, 11);
        sViewsWithIds.put(2131362401, 12);
        sViewsWithIds.put(2131363553, 13);
        sViewsWithIds.put(2131362808, 14);
        sViewsWithIds.put(2131362731, 15);
        sViewsWithIds.put(2131362817, 16);
        sViewsWithIds.put(2131363548, 17);
    }

    public WordDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 to 8 come from bound views, 9 to 17 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout so each one is looked up a single time.
    private WordDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views by slot index, so each index must match the layout's
        // mapping order.
        super(bindingComponent, root, (LinearLayout) bindings[10], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[15], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16], (CustomTextView) bindings[5], (CustomTextView) bindings[7], (View) bindings[11]);
        this.mDirtyFlags = -1;
        this.playIcon.setTag(null);
        this.pauseIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headingView = (CustomTextView) bindings[1];
        this.headingView.setTag(null);
        this.wordView = (CustomTextView) bindings[2];
        this.wordView.setTag(null);
        this.numberView = (CustomTextView) bindings[3];
        this.numberView.setTag(null);
        this.summaryView = (CustomTextView) bindings[8];
        this.summaryView.setTag(null);
        this.arabicText.setTag(null);
        this.urduText.setTag(null);
        this.setRootTag(root);
        // Callback ids 1 and 2 come back as the callbackId argument of onItemClick and select
        // which listener method runs.
        this.firstCallback = new ClickListener(this, 1);
        this.secondCallback = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int callbackId) {
        UrduMutradif mutradif;
        if (callbackId != 1) {
            if (callbackId == 2) {
                UrduMutradifWordListener listener = this.translation;
                if (listener != null) {
                    listener.onBackPressed();
                }
            }
            return;
        }
        UrduMutradifWordListener listener = this.translation;
        mutradif = this.urduItem;
        if (listener != null) {
            listener.onWordSelected(mutradif);
        }
    }

    @Override
    public final void executeBindings() {
        String countText;
        String pluralText;
        String details;
        String numberText;
        long dirtyFlags;
        // Clearing inside the lock lets a setter called mid-binding schedule another pass rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer sizeIndex = this.sizeIndex;
        UrduMutradif mutradif = this.urduItem;
        Integer colorIndex = this.colorIndex;
        boolean plural = false;
        countText = null;
        if ((dirtyFlags & 17) != 0) {
            // safeUnbox turns a null index into 0 and one is added for display, so index 0 or null
            // shows "1" and index 4 shows "5".
            numberText = String.valueOf(ViewDataBinding.safeUnbox(sizeIndex) + 1);
        } else {
            numberText = null;
        }
        String word;
        String heading;
        String summary;
        // Item fields are read only when the item bit or full refresh is set; a null item clears
        // all four texts.
        if ((dirtyFlags & 18) != 0 && mutradif != null) {
            word = mutradif.getWord();
            heading = mutradif.getHeading();
            summary = mutradif.getSummary();
            details = mutradif.getDetails();
        } else {
            summary = null;
            details = null;
            word = null;
            heading = null;
        }

        // For example colorIndex 3 gives plural true and bit 64, while 1, 0 or null gives bit 32;
        // only the chosen bit's string resource is loaded below.
        if ((dirtyFlags & 20) != 0) {
            plural = ViewDataBinding.safeUnbox(colorIndex) > 1;

            if ((dirtyFlags & 20) != 0) {
                if (plural) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        // The colour index is passed as the format argument, so the string resource receives the
        // raw count value.
        pluralText = (dirtyFlags & 64) != 0 ? this.arabicText.getResources().getString(2132017359, new Object[]{colorIndex}) : null;
        String singularText = (dirtyFlags & 32) != 0 ? this.arabicText.getResources().getString(2132019321, new Object[]{colorIndex}) : null;
        if ((dirtyFlags & 20) != 0) {
            if (plural) {
                countText = pluralText;
            } else {
                countText = singularText;
            }
        }

        // Click listeners are attached only on a full refresh; since the listener is read at click
        // time, setTranslation's bit 8 needs no view update.
        if ((dirtyFlags & 16) != 0) {
            this.playIcon.setOnClickListener(this.secondCallback);
            this.pauseIcon.setOnClickListener(this.firstCallback);
        }

        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.headingView, heading);
            TextViewBindingAdapter.setText(this.wordView, word);
            BindingAdapters.setSummaryText(this.summaryView, summary);
            // The item's details go into the inherited urduText view using the same summary
            // adapter as the summary.
            BindingAdapters.setSummaryText(this.urduText, details);
        }

        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.numberView, numberText);
        }

        if ((dirtyFlags & 20) != 0) {
            // Rewritten only when the colour index changes or a full refresh runs, so changing the
            // item alone keeps the old count line.
            TextViewBindingAdapter.setText(this.arabicText, countText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never forces a rebind.
        return false;
    }

    @Override
    public final void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Property id 93 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void setSizeIndex(Integer sizeIndex) {
        this.sizeIndex = sizeIndex;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public final void setTranslation(UrduMutradifWordListener translation) {
        this.translation = translation;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void setUrduItem(UrduMutradif urduItem) {
        this.urduItem = urduItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(96);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepted ids are 93, 64, 16 and 96; any other returns false, and a wrong object type for
        // an accepted id fails at the cast.
        boolean variableSet = true;
        if (variableId == 93) {
            setColorIndex((Integer) variable);
        }
        else if (variableId == 64) {
            setSizeIndex((Integer) variable);
        }
        else if (variableId == 16) {
            setTranslation((UrduMutradifWordListener) variable);
        }
        else if (variableId == 96) {
            setUrduItem((UrduMutradif) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
