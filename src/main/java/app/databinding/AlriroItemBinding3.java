/*
 * Binds one list item to an AlriroWithTranslation and a bookmarked flag. It keeps a checkbox
 * two-way in step with the item's last-seen observable and fills a text view from the item's
 * bookmark flow. It also drives the title, subtitle and share views and the container's visibility
 * flag. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks they touch. The observable and the flow are registered under local ids 0 and 1, so
 * their changes come back through onFieldChange as bits 1 and 2.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroBookmarkUiModel;
import com.quatalin.core.models.AlriroWithTranslation;

import java.util.NoSuchElementException;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.data.AppHelpersKt;
import app.alriro.callbacks.AlriroTextHighlighter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Bits: 1 lastSeen observable, 2 bookmarkStatus flow, 8 alriro replaced, 16 bookmarked replaced,
 * 32 set by q(). Masks: 41 = 1+8+32 checkbox, 42 = 2+8+32 bookmark text, 40 = 8+32 title and share
 * views, 48 = 16+32 container.
 */
public final class AlriroItemBinding3 extends AlriroItemBinding2 {

    /**
     * Maps view ids to slots 7 to 13 of the array filled by mapBindings, so views with no binding
     * expressions can still be handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor then replaces this with 32 through
     * invalidateAll, which makes the first pass bind every view and attach the checkbox listener.
     */
    public long mDirtyFlags = -1L;
    /**
     * This is the path from bookmarkCheckBox back to the alriro' getLastSeen observable. It is
     * skipped when the alriro or the observable is null.
     */
    public final InverseBindingListener lastSeenListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AlriroItemBinding2 binding = AlriroItemBinding3.this;
            boolean flag = binding.bookmarkCheckBox.isChecked();
            AlriroWithTranslation hadeeswithtranslation = binding.alriroWithTranslation;
            if (hadeeswithtranslation != null) {
                ObservableBoolean observableboolean = hadeeswithtranslation.getLastSeen();
                // After this write the observable notifies, onFieldChange marks bit 1, and the
                // rebind sets the checkbox to the value it already has, which
                // CompoundButtonBindingAdapter.setChecked skips because the state is unchanged.
                if (observableboolean != null)
                    observableboolean.set(flag);
            }
        }

    };
    public final LinearLayout containerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    @Override
    public final void setAlriro(AlriroWithTranslation hadeeswithtranslation) {
        // Only the reference is stored here; on the next rebind bit 8 re-reads the new item's
        // last-seen observable and bookmark flow and moves both registrations to them.
        super.alriroWithTranslation = hadeeswithtranslation;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }


    @Override
    public final void setBookmarked(Boolean bookmarked)
    {
        // Bit 16 reaches only the container mask 48, so changing this flag alone leaves the
        // checkbox, text and share views as they are.
        super.bookmarked = bookmarked;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            l1 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlriroWithTranslation hadeeswithtranslation = super.alriroWithTranslation;
        Boolean boolean1 = super.bookmarked;
        boolean lastSeenChecked;
        String bookmarkText;
        // 43 is the union of the checkbox mask 41 and the text mask 42; when neither is touched,
        // both values stay at their defaults and are not applied below.
        if ((43L & l1) != 0L) {
            if ((41L & l1) != 0L) {
                ObservableBoolean observableboolean1;
                if (hadeeswithtranslation != null)
                    observableboolean1 = hadeeswithtranslation.getLastSeen();
                else
                    observableboolean1 = null;
                // Registering slot 0, even with null, moves the listener off the previous item's
                // observable, so only the current item's last-seen changes raise bit 1.
                updateRegistration(0, observableboolean1);
                if (observableboolean1 != null)
                    lastSeenChecked = observableboolean1.get();
                else
                    lastSeenChecked = false;
            } else {
                lastSeenChecked = false;
            }
            long bookmarkFlags = l1 & 42L;
            if (bookmarkFlags != 0L) {
                MutableStateFlow<AlriroBookmarkUiModel> bookmarkStatus;
                if (hadeeswithtranslation != null)
                    bookmarkStatus = hadeeswithtranslation.getBookmarkStatus();
                else
                    bookmarkStatus = null;
                // Slot 1 works the same way for the bookmark flow: a new value reaches
                // onFieldChange case 1 and marks bit 2, which refreshes only the bookmark text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bookmarkStatus);
                AlriroBookmarkUiModel value;
                if (bookmarkStatus != null)
                    value = bookmarkStatus.getValue();
                else
                    value = null;
                boolean state;
                // A missing flow, a null value or a false state all lead to the second string.
                if (value != null)
                    state = value.getState();
                else
                    state = false;
                if (bookmarkFlags != 0L)
                    l1 |= state ? 128L : 64L;
                Resources resources;
                int stringId;
                // The bookmark state picks one of two strings, both read from alriroText's
                // resources.
                if (state) {
                    resources = alriroText.getResources();
                    stringId = 2132019096;
                } else {
                    resources = alriroText.getResources();
                    stringId = 2132017411;
                }
                bookmarkText = resources.getString(stringId);
            } else {
                bookmarkText = null;
            }
        } else {
            bookmarkText = null;
            lastSeenChecked = false;
        }
        long l3 = 48L & l1;
        // safeUnbox turns a null bookmarked value into false, so setVisibilityFromFlag receives
        // false when nothing has been set.
        boolean flag2 = l3 != 0L ? ViewDataBinding.safeUnbox(boolean1) : false;
        if ((42L & l1) != 0L) {
            alriroText.setText(bookmarkText);
        }
        if ((l1 & 41L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(bookmarkCheckBox, lastSeenChecked);
        }
        // The listener object never changes, so it is attached only on a full invalidation and not
        // on every alriro change.
        if ((32L & l1) != 0L)
            CompoundButtonBindingAdapter.setListeners(bookmarkCheckBox, null, lastSeenListener);
        if ((l1 & 40L) != 0L) {
            // Runs on bit 8 or 32; after the two text views, the loop below compares the item's
            // book number with each enum entry's number and acts on the first match.
            AlriroTextHighlighter.updateVisibility(titleText, hadeeswithtranslation);
            AlriroTextHighlighter.updateVisibility(subtitleText, hadeeswithtranslation);
            View view = super.shareView;
            View view1 = super.shareAudioBtn;
            View view2 = super.iconNew;

            // The book's enum entry must exist; none matching throws.
            AlriroEnum[] alriroEnums = AlriroEnum.values();
            int length = alriroEnums.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                AlriroEnum i = alriroEnums[index];
                if (i.getNumber() == hadeeswithtranslation.getAlriro().getBookNo()) {
                    // With a URL for the translation's language, both share views are made
                    // visible; otherwise they become non-clickable at half alpha and the new-icon
                    // view is disabled.
                    if (AppHelpersKt.hasUrlForLanguage(i, hadeeswithtranslation.getTranslations().getLanguageId())) {
                        view.setVisibility(0);
                        view1.setVisibility(0);
                        break;
                    }
                    view.setClickable(false);
                    view1.setClickable(false);
                    view1.setAlpha(0.5F);
                    view.setAlpha(0.5F);
                    view2.setEnabled(false);
                    break;
                }
                index++;
            }
        }
        if (l3 != 0L)
            BindingAdapters.setVisibilityFromFlag(containerLayout, flag2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the all-ones starting value, so the binding reports
            // pending work until a pass clears the bits.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR drops other pending bits, but 32 lies inside every mask
            // used in executeBindings (43, 41, 42, 40, 48), so no view is skipped.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the value field, fieldId 0, of each registered object marks a bit; other field ids
        // and unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0:
                ObservableBoolean observablebooleans = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                MutableStateFlow flow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    public AlriroItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: 0 to 6 come from tagged views and 7 to 13 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));

    }

    private AlriroItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, ((LinearLayout) bindings[8]), ((TextView) bindings[1]), ((AppCompatImageButton) bindings[7]), ((AppCompatImageView) bindings[12]), ((AppCompatCheckBox) bindings[4]), ((LinearLayout) bindings[2]), ((CheckBox) bindings[13]), ((LinearLayout) bindings[9]), ((LinearLayout) bindings[11]), ((LinearLayout) bindings[10]));


        // The binding tags that mapBindings used are cleared from the bound views, setRootTag
        // stores this binding on the root view, and invalidateAll at the end schedules the first
        // full pass.
        alriroText.setTag(null);
        bookmarkCheckBox.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        titleText = ((TextView) bindings[3]);
        titleText.setTag(null);
        subtitleText = ((TextView) bindings[5]);
        subtitleText.setTag(null);
        containerLayout = ((LinearLayout) bindings[6]);
        containerLayout.setTag(null);
        shareView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quatalin.R.id.clAlriroMainContent, 7);
        sViewsWithIds.put(com.quatalin.R.id.contentContainer, 8);
        sViewsWithIds.put(com.quatalin.R.id.alriro_play_container, 9);
        sViewsWithIds.put(com.quatalin.R.id.layout_item_alriro, 10);
        sViewsWithIds.put(com.quatalin.R.id.layout_item_duas, 11);
        sViewsWithIds.put(com.quatalin.R.id.list_item_divider, 12);
        sViewsWithIds.put(com.quatalin.R.id.selectionCheckBox, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (variableId == 25) {
            setAlriro((AlriroWithTranslation) variable);
        }
        else if (variableId == 46) {
            setBookmarked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
