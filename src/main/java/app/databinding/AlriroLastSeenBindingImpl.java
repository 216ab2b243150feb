/*
 * Binds the last-seen card. Its title joins the selected type's name, a fixed label string and the
 * stored number. The card is shown only when a last-seen model is set, a compose view follows the
 * view model's Boolean StateFlow, and a chapter list takes its adapter and scroll position from
 * the view model. Setters store a variable, set its dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the instance lock and updates only the
 * views whose masks match. A click on the card goes through a ClickHandler with source id 1 to
 * onClick, which reads the current variables and asks the view model to navigate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.Callbacks.ClickHandler;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroLastSeenModel;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Binding for the last-seen card in the alriro screen. Dirty bits: 0x1 means the
 * feedbackViewVisibility flow emitted, 0x2 language, 0x4 alriroType, 0x8 view model, 0x10
 * lastSeen, and 0x20 full invalidate.
 */
public final class AlriroLastSeenBindingImpl extends AlriroBinding implements ClickHandler.ClickCallback {

    /**
     * Maps two layout ids that carry no binding expression to slots 5 and 6 of the seven-slot
     * array that mapBindings fills, so those views need no field of their own here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
    }
    // views
    public final CardView chapterCard;
    // listeners
    public final ClickHandler mCallbackOpen;
    // Dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * Collects the layout's views into a seven-slot array and hands it to the private constructor.
     */
    public AlriroLastSeenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slots 2, 4 and 3 go to the base as the title, compose and recycler views; slot 0 is the root
     * layout and slot 1 the card kept here. Bound views have their lookup tags cleared once they
     * are assigned.
     */
    private AlriroLastSeenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (ComposeView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.titleView.setTag(null);
        this.composeView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.chapterCard = (CardView) bindings[1];
        this.chapterCard.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOpen = new ClickHandler(this, 1);
        // Runs after the handler is built, so the first pass, which attaches the handler on full
        // invalidate, has it to attach.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits can be dropped because 0x20 is part of every
                // mask tested in executeBindings, so one pass refreshes every view and the
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a flow emission; the lock is the
        // same one setters and executeBindings use on mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter keeps this order: store the field, set its bit under the lock, notify with the
     * same id setVariable accepts (23 here), then request a rebind that later runs
     * executeBindings.
     */
    @Override
    public final void setAlriroType(AlriroEnum AlriroType) {
        this.alriroType = AlriroType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings, so a new language changes no view; the
     * language is only read when the card is clicked.
     */
    @Override
    public final void setLanguage(Language Language) {
        this.language = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x8, which masks 0x29 and 0x28 pick up, so the feedback flow, the
     * chapter adapter and the kitab index are all read again.
     */
    @Override
    public final void setViewModel(AlriroViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes the title (mask 0x34) and the card's visibility (mask 0x30).
     */
    @Override
    public final void setLastSeen(AlriroLastSeenModel LastSeen) {
        this.lastSeen = LastSeen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Only local id 0 is observed: the feedback StateFlow registered in executeBindings. Any other
     * id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackViewVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackViewVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelFeedbackViewVisibility, int fieldId) {
        // Only field id 0, the whole-value change, sets bit 0x1; returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter or emission that arrives while
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatalin.core.common.enums.AlriroEnum alriroType = this.alriroType;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelFeedbackViewVisibility = null;
        java.lang.String alriroTypeName = null;
        java.lang.String lastSeenLabel = null;
        boolean viewModelFeedbackViewVisibilityGetTrue = false;
        com.quatalin.alriro.AlriroViewModel viewModel = this.viewModel;
        app.alriro.callbacks.KitabAdapter viewModelAlriroChapterListAdapter = null;
        com.quatalin.core.models.AlriroLastSeenModel lastSeen = this.lastSeen;
        int viewModelKitabIndex = 0;
        java.lang.Integer lastSeenAlriroNumber = null;
        java.lang.Boolean viewModelFeedbackViewVisibilityValue = null;

        // Mask 0x29 means a flow emission, a new view model or a full invalidate; in each case the
        // flow, or the value it holds, may differ.
        if ((dirtyFlags & 0x29L) != 0) {

            // Adapter and index are read only when the view model changed or on full invalidate; a
            // flow emission alone leaves them, and the 0x28 block at the end is skipped too.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alriroChapterListAdapter
                        viewModelAlriroChapterListAdapter = viewModel.getAlriroChapterListAdapter();
                        // read viewModel.kitabIndex
                        viewModelKitabIndex = viewModel.getKitabIndex();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.feedbackViewVisibility
                    viewModelFeedbackViewVisibility = viewModel.getFeedbackViewVisibility();
                }

                // Registers the current flow under local id 0, the id onFieldChange turns into bit
                // 0x1; with no view model the flow passed here is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFeedbackViewVisibility);

                // read viewModel.feedbackViewVisibility.getValue()
                if (viewModelFeedbackViewVisibility != null) {
                    viewModelFeedbackViewVisibilityValue = viewModelFeedbackViewVisibility.getValue();
                }

                // safeUnbox turns a null value, from a null view model or a null emission, into
                // false.
                viewModelFeedbackViewVisibilityGetTrue = safeUnbox(viewModelFeedbackViewVisibilityValue);
        }
        // Mask 0x34 means alriroType or lastSeen changed, or everything was invalidated. The title
        // depends on both values.
        if ((dirtyFlags & 0x34L) != 0) {

                if (alriroType != null) {
                    // read the name of alriroType
                    alriroTypeName = this.titleView.getContext().getString(alriroType.getNameResourceId());
                }
                // The label between name and number is a fixed string resource read through the
                // title view's context.
                lastSeenLabel = this.titleView.getContext().getString(2132018447);

                // The number stays null when lastSeen, its map, or the map entry for alriroType is
                // missing.
                if (lastSeen != null) {
                    // read lastSeen.lastSeenOfAllBooks
                    java.util.Map<com.quatalin.core.common.enums.AlriroEnum, com.quatalin.core.models.AlriroLastSeenModel.AlriroLastSeenDetails> lastSeenLastSeenOfAllBooks = lastSeen.getLastSeenOfAllBooks();

                    com.quatalin.core.models.AlriroLastSeenModel.AlriroLastSeenDetails lastSeenDetails = null;
                    if (lastSeenLastSeenOfAllBooks != null) {
                        // read lastSeen.lastSeenOfAllBooks[alriroType]
                        lastSeenDetails = lastSeenLastSeenOfAllBooks.get(alriroType);
                        if (lastSeenDetails != null) {
                            // read (lastSeen.lastSeenOfAllBooks[alriroType]).getAlriroNumber()
                            lastSeenAlriroNumber = lastSeenDetails.getAlriroNumber();
                        }
                    }
                }
        }
        // Shows or hides the compose view from the flag; with no view model the flag is false.
        if ((dirtyFlags & 0x29L) != 0) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.composeView, viewModelFeedbackViewVisibilityGetTrue);
        }
        // The handler never changes, so it is attached only on full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.chapterCard.setOnClickListener(mCallbackOpen);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Null parts become empty strings. For example, a type name N, the label L and a
            // stored number 3 give N L 3 joined; with no type and no matching entry the text is
            // just L.
            this.titleView.setText((alriroTypeName != null ? alriroTypeName : "") + lastSeenLabel + (lastSeenAlriroNumber != null ? lastSeenAlriroNumber : ""));
        }
        // The card is shown whenever a last-seen model is set, even if that model has no entry for
        // the current type.
        if ((dirtyFlags & 0x30L) != 0) {
            View cardView = this.chapterCard;
            if (lastSeen != null) {
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setVisibility(View.GONE);
            }
        }
        // With no view model the index stays 0 and a null adapter is passed to setRecyclerAdapter.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.scrollToPosition(viewModelKitabIndex);
            com.quatalin.common.BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelAlriroChapterListAdapter);
        }
    }

    /**
     * Reads all four fields at click time, not the values of the last binding pass, so a setter
     * called just before the click is honoured even if no rebind has run. Nothing happens without
     * a view model; lastSeen, alriroType and language may still be passed on as null.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 1: {
                // viewModel.navToLastSeen(lastSeen, alriroType, language)
                com.quatalin.core.common.enums.AlriroEnum alriroType = this.alriroType;
                com.quatalin.core.models.AlriroLastSeenModel lastSeen = this.lastSeen;
                com.quatalin.alriro.AlriroViewModel viewModel = this.viewModel;
                com.quatalin.core.common.enums.Language language = this.language;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navToLastSeen(lastSeen, alriroType, language);
                }
                break;
            }
        }
    }

    /**
     * Routes ids 23, 24, 98 and 53 to their setters and returns false for any other id; a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 23) {
            setAlriroType((AlriroEnum) variable);
        }
        else if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else if (variableId == 53) {
            setLastSeen((AlriroLastSeenModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
