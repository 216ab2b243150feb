/*
 * Binds one bookmarked alriro row. The setters store the item, its list index and the bookmark
 * view model and set dirty bits, and executeBindings later copies the item's text into the views.
 * Only the item bit or a full invalidate changes views; the index and view model are read at tap
 * time by onItemClick, which turns each click target into an event on the view model. The
 * constructor calls invalidateAll after creating the ClickListeners because only the
 * full-invalidate pass attaches them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.actions2.ContinueReading;
import app.actions2.NavigateToBookmarkActivity;
import app.actions2.RemoveBookmark;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.alriro.callbacks.AlriroTextHighlighter;
import app.ui.listeners.ClickListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * Binds one bookmarked alriro row and handles its three click targets through ClickListener ids 1
 * to 3.
 */
public final class AlriroTranslationBinding extends AlriroBookmarkBinding implements ClickListener.ClickHandler {
    /**
     * Taps anywhere on this row layout reach case 1 of onItemClick.
     */
    public final LinearLayout mboundView0;
    public final CustomTextView alriroText;
    public final CustomTextView numberText;
    /**
     * Shows the international-number label; its visibility follows whether the book number is 2.
     */
    public final CustomTextView statusBadge;
    /**
     * Shows the status line; its visibility follows hasStatus.
     */
    public final CustomTextView alriroText1;
    /**
     * A tap here goes to case 3, which removes the bookmark.
     */
    public final CustomTextView bookText;
    // This binding's name for the base class's detailView (slot 3).
    public final CustomTextView translationText;
    /**
     * Id 2, attached to the title view; onItemClick posts ContinueReading for it.
     */
    public final ClickListener mCallback8;
    /**
     * Id 3, attached to bookText; onItemClick sends RemoveBookmark for it.
     */
    public final ClickListener mCallback9;
    /**
     * Id 1, attached to the row layout; onItemClick opens the bookmark screen for it.
     */
    public final ClickListener mCallback10;
    /**
     * Pending-rebind bits: 0x1 bookmarkIndex, 0x2 alriro, 0x4 bookmarkViewModel, 0x8 full
     * invalidate. invalidateAll in the constructor replaces this initial -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public AlriroTranslationBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree into ten slots, with no include table and no id
        // table; the private constructor then casts each slot to its view type.
        this(component, root, mapBindings(component, root, 10, null, null));
    }

    private AlriroTranslationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 8, 2 and 3 go to the base class; the remaining slots are cast and kept in this
        // class's own fields.
        super(component, root, (CustomTextView) bindings[8], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        this.translationText = detailView;
        // Each view's tag is cleared once mapBindings has collected it into the array.
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        mboundView0 = (LinearLayout) bindings[1];
        mboundView0.setTag(null);
        alriroText = (CustomTextView) bindings[4];
        alriroText.setTag(null);
        numberText = (CustomTextView) bindings[5];
        numberText.setTag(null);
        statusBadge = (CustomTextView) bindings[6];
        statusBadge.setTag(null);
        alriroText1 = (CustomTextView) bindings[7];
        alriroText1.setTag(null);
        bookText = (CustomTextView) bindings[9];
        bookText.setTag(null);
        subtitleView.setTag(null);
        this.translationText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each ClickListener carries this binding and an id, and onItemClick receives that id as
        // its position argument.
        mCallback8 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 3);
        mCallback10 = new ClickListener(this, 1);
        // This must follow the listener creation: it sets only the full-invalidate bit, and that
        // pass is what attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks only the alriro bit. The views change on the next executeBindings, not here.
     */
    @Override
    public final void setAlriro(AlriroWithTranslation value) {
        this.mAlriro = value;
        // The lock is the same monitor executeBindings uses to read and clear the flags, so a bit
        // set here during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable dispatches on for this variable, so observers of the
        // binding learn which value changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setBookmarkIndex(Integer value) {
        // The index matters only when the row is tapped: bit 0x1 feeds no view, so the rebind
        // requested here changes nothing on screen.
        this.mBookmarkIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setBookmarkViewModel(AlriroBookmarkViewModel value) {
        // The view model is read only in onItemClick; bit 0x4 alone leaves executeBindings with
        // nothing to update.
        this.mBookmarkViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position is the ClickListener id, not an adapter position: 1 is the row, 2 the title, 3
        // the book text.
        switch (position) {
            case 2:
                AlriroWithTranslation item = mAlriro;
                AlriroBookmarkViewModel viewModel = mBookmarkViewModel;
                // Without a view model or an item the tap is dropped, and a null entity inside the
                // item is dropped as well.
                if (viewModel != null && item != null) {
                    RoomEntityAlriro alriro = item.getAlriro();
                    if (alriro != null) {
                        int bookNo = alriro.getBookNo();
                        int kitabId = alriro.getKitabId();
                        int alriroNo = alriro.getAlriroNo();
                        // ContinueReading carries the book, kitab and alriro numbers.
                        viewModel.getPendingErrorSource().setValue(new OneTimeValue<>(new ContinueReading(bookNo, kitabId, alriroNo)));
                    }
                }
                break;
            case 3:
                AlriroWithTranslation item1 = mAlriro;
                AlriroBookmarkViewModel viewModel1 = mBookmarkViewModel;
                if (viewModel1 != null && item1 != null) {
                    RoomEntityAlriro alriro1 = item1.getAlriro();
                    if (alriro1 != null) {
                        int bookNo1 = alriro1.getBookNo();
                        int alriroNo1 = alriro1.getAlriroNo();
                        // RemoveBookmark gets only the book and alriro numbers, without the kitab
                        // id.
                        viewModel1.sendEvent(new RemoveBookmark(bookNo1, alriroNo1));
                    }
                }
                break;
            case 1:
                // The index is read at tap time, so the latest setBookmarkIndex wins; it is null
                // if the setter never ran and is passed on as is.
                java.lang.Integer index = mBookmarkIndex;
                // navigate to the bookmark screen
                AlriroBookmarkViewModel viewModel2;
                viewModel2 = mBookmarkViewModel;
                if ((viewModel2)!=null) {
                    // The index is stored before the navigation event is posted, so it is already
                    // in place when the event is dispatched.
                    viewModel2.setSelectedIndex((index));
                    viewModel2.getPendingErrorSource().setValue(new OneTimeValue<>(NavigateToBookmarkActivity.INSTANCE));
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy outside it; a setter
        // that runs meanwhile sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlriroWithTranslation alriro = mAlriro;
        // 0xa is alriro (0x2) or full invalidate (0x8). Either one recomputes all the text.
        long alriroDirty = dirtyFlags & 0xaL;
        boolean isSecondBook = false;
        String statusLabel;
        String translatedAlriro;
        String arabic;
        boolean hasStatus;
        String alriroNumber;
        String internationalNumberLabel;

        if (alriroDirty != 0) {
            String statusUrdu;
            RoomEntityAlriroLanguage alriroTranslations;
            RoomEntityAlriro entity;
            // A null item still runs the update, with null strings and zeros in place of its
            // fields.
            if (alriro != null) {
                statusUrdu = alriro.getStatusUrdu();
                alriroTranslations = alriro.getTranslations();
                entity = alriro.getAlriro();
            } else {
                statusUrdu = null;
                alriroTranslations = null;
                entity = null;
            }
            // Joins a string resource, a colon and a space, and the item's statusUrdu.
            statusLabel = alriroText1.getResources().getString(2132019380) + ": " + statusUrdu;
            translatedAlriro = alriroTranslations != null ? alriroTranslations.getAlriro() : null;
            int status;
            int alriroNo;
            int internationalNumber;
            int bookNo;
            if (entity != null) {
                status = entity.getStatus();
                alriroNo = entity.getAlriroNo();
                internationalNumber = entity.getInternationalNumber();
                arabic = entity.getArabic();
                bookNo = entity.getBookNo();
            } else {
                bookNo = 0;
                alriroNo = 0;
                internationalNumber = 0;
                arabic = null;
                status = 0;
            }
            // Only status -1 makes hasStatus false; a null entity yields 0, so hasStatus is true.
            hasStatus = status != -1;
            // For alriroNo 57 this gives "57", which is then formatted into a string resource for
            // numberText.
            alriroNumber = "" + alriroNo;
            // The number is boxed because getString takes its format arguments as Objects.
            internationalNumberLabel = statusBadge.getResources().getString(2132018315, Integer.valueOf(internationalNumber));
            // Book 2 is the only value that sets isSecondBook, and that flag drives statusBadge's
            // visibility.
            if (bookNo == 2) {
                isSecondBook = true;
            }
        } else {
            // With neither bit 0x2 nor 0x8 set, these values go unused, because the text block
            // below is guarded by the same test.
            internationalNumberLabel = null;
            statusLabel = null;
            translatedAlriro = null;
            alriroNumber = null;
            arabic = null;
            hasStatus = false;
        }

        // The listeners are fixed objects from the constructor, so they are attached on the
        // full-invalidate pass only, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback10);
            this.bookText.setOnClickListener(mCallback9);
        }
        if (alriroDirty != 0) {
            // Receives the whole item, which may be null, and fills alriroText itself.
            AlriroTextHighlighter.setAlriroTitle(this.alriroText, alriro);
            CustomTextView numberTextView = this.numberText;
            numberTextView.setText(numberTextView.getContext().getString(2132018202, alriroNumber));
            BindingAdapters.setVisibilityFromFlag(this.statusBadge, isSecondBook);
            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            TextViewBindingAdapter.setText(this.statusBadge, internationalNumberLabel);
            TextViewBindingAdapter.setText(this.alriroText1, statusLabel);
            BindingAdapters.setVisibilityFromFlag(this.alriroText1, hasStatus);
            TextViewBindingAdapter.setText(this.subtitleView, arabic);
            TextViewBindingAdapter.setText(this.translationText, translatedAlriro);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x4, which change no view.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: the full-invalidate bit already covers all the text and
            // the listeners, so the other bits add nothing.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; only the setters and
        // invalidateAll mark this binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): bookmarkIndex
        flag 1 (0x2L): alriro
        flag 2 (0x4L): bookmarkViewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those the setters announce; an unknown id returns false, so the caller
        // knows the variable is not part of this layout.
        if (variableId == 14) {
            setAlriro((AlriroWithTranslation) variable);
        }
        else if (variableId == 64) {
            setBookmarkIndex((Integer) variable);
        }
        else if (variableId == 98) {
            setBookmarkViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
