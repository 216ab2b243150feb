/*
 * Binds a rating dialog to a PoliciesViewModel. A rating bar and a feedback field stay two-way in
 * step with the view state's progress and title, and message becomes the send button's text.
 * isAccepted and showProgress drive the visibility of the feedback field and of a progress row.
 * Two click callbacks turn button presses into PoliciesActions posted on the view model's policy
 * events. The five observables use local slots 0 to 4 and dirty bits 0x1 to 0x10; 0x20 marks a new
 * view state and 0x40 a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.PoliciesActions;
import app.data.OneTimeValue;
import app.viewmodel2.PoliciesViewModel;
import app.repository.PoliciesRepository;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

public final class RatingDialogBinding extends ViewStateBinding implements ClickHandler.ClickCallback {

    // writes the rating bar value back into the view state
    public final InverseBindingListener mOldRatingBarOnRatingBarChangeAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RatingDialogBinding binding = RatingDialogBinding.this;
            float rating = binding.ratingBar.getRating();
            PoliciesViewModel viewState = binding.viewState;
            if (viewState != null) {
                ObservableFloat viewStateProgress = viewState.progress;
                if (viewStateProgress != null) {
                    viewStateProgress.set(rating);
                }
            }
        }
    };
    // writes the feedback text back into the view state
    public final InverseBindingListener mOldFeedbackTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is read as a String and stored in title, the same observable that
            // executeBindings writes back into this field, which closes the two-way loop.
            RatingDialogBinding binding = RatingDialogBinding.this;
            String rateFeedbackText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.rateFeedback);
            PoliciesViewModel viewState = binding.viewState;
            if (viewState != null) {
                ObservableField<String> viewStateTitle = viewState.title;
                if (viewStateTitle != null) {
                    viewStateTitle.set(rateFeedbackText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatRatingBar ratingBar;
    public final EditText rateFeedback;
    public final LinearLayout rateProgress;
    public final AppCompatButton rateTxt;
    public final AppCompatButton sendBtn;
    // listeners
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No views are mapped by id, so all six slots come from layout tags; slot 0 is a
        // LinearLayout whose tag is cleared without keeping a field for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each view-state observable that executeBindings
        // registers.
        super(bindingComponent, root, 5);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.rateFeedback = (EditText) bindings[2];
        this.rateFeedback.setTag(null);
        this.rateProgress = (LinearLayout) bindings[3];
        this.rateProgress.setTag(null);
        this.rateTxt = (AppCompatButton) bindings[4];
        this.rateTxt.setTag(null);
        this.sendBtn = (AppCompatButton) bindings[5];
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 come back as sourceViewPosition in onClick: 1 is wired to rateTxt and closes
        // the dialog, and 2 is wired to sendBtn and submits.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so a full pass reloads all five
                // observables and installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewState(PoliciesViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // 0x20 is in every per-observable mask but not in the listener mask, so a new view
            // state re-registers all five observables and keeps the listeners already installed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 0x1 shifted left by n: 0 is title, 1 message, 2 showProgress, 3 progress
        // and 4 isAccepted. Only whole-value changes (field id 0) count; anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
                }
                break;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            return true;
                    }
                }
                break;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                            return true;
                    }
                }
                break;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                            return true;
                    }
                }
                break;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        float viewStateProgress = 0f;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a change made during this pass
            // schedule a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String message;
        java.lang.String title;
        boolean viewStateShowProgress;
        boolean viewStateIsAccepted;
        PoliciesViewModel viewState = this.viewState;

        // 0x7f covers every bit, and when none is set all values fall back to null, zero and
        // false. Each observable is read only when its own bit, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: a title edit sets only 0x1, so 0x61 matches and title is read again,
                // while 0x62, 0x64, 0x68 and 0x70 all miss and those views keep their state.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField title1;
                        if (viewState != null) {
                            title1 = viewState.title;
                        } else {
                            title1 = null;
                        }
                        // Moves slot 0 to the current title observable, so a replaced view state
                        // stops marking this binding dirty through its old title.
                        updateRegistration(0, title1);
                        if (title1 != null) {
                            title = (String) title1.get();
                        } else {
                            title = null;
                        }
                } else {
                        title = null;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField message1;
                        if (viewState != null) {
                            message1 = viewState.message;
                        } else {
                            message1 = null;
                        }
                        updateRegistration(1, message1);
                        if (message1 != null) {
                            message = (String) message1.get();
                        } else {
                            message = null;
                        }
                } else {
                        message = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean showProgress;
                        if (viewState != null) {
                            showProgress = viewState.showProgress;
                        } else {
                            showProgress = null;
                        }
                        updateRegistration(2, showProgress);
                        if (showProgress != null) {
                            viewStateShowProgress = showProgress.get();
                        } else {
                            viewStateShowProgress = false;
                        }
                } else {
                        viewStateShowProgress = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableFloat progress;
                        if (viewState != null) {
                            progress = viewState.progress;
                        } else {
                            progress = null;
                        }
                        updateRegistration(3, progress);
                        if (progress != null) {
                            viewStateProgress = progress.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableBoolean isAccepted;
                        if (viewState != null) {
                            isAccepted = viewState.isAccepted;
                        } else {
                            isAccepted = null;
                        }
                        updateRegistration(4, isAccepted);
                        if (isAccepted != null) {
                            viewStateIsAccepted = isAccepted.get();
                        } else {
                            viewStateIsAccepted = false;
                        }
                } else {
                        viewStateIsAccepted = false;
                }
        } else {
                message = null;
                title = null;
                viewStateProgress = 0f;
                viewStateIsAccepted = false;
                viewStateShowProgress = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
                RatingBar bar = this.ratingBar;
                // Only a differing value is pushed, so writing back the rating the user just chose
                // does not call setRating again.
                if (bar.getRating() != viewStateProgress) {
                    bar.setRating(viewStateProgress);
                }
        }
        // Listeners are installed only on a full invalidate; a view-state swap keeps them, because
        // they read viewState when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
                RatingBar bar = this.ratingBar;
                InverseBindingListener ratingListener = mOldRatingBarOnRatingBarChangeAttrChanged;
                if (ratingListener == null) {
                    bar.setOnRatingBarChangeListener(null);
                } else {
                    androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(bar, null, ratingListener);
                }
                // The three nulls pass no before, on or after callbacks, so an edit reaches only
                // mOldFeedbackTextTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateFeedback, null, null, null, mOldFeedbackTextTextAttrChanged);
                this.rateTxt.setOnClickListener(this.mCallback1);
                this.sendBtn.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                BindingAdapters.setVisibilityFromFlag(this.rateFeedback, viewStateIsAccepted);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateFeedback, title);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                BindingAdapters.setVisibilityFromFlag(this.rateProgress, viewStateShowProgress);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendBtn, message);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceViewPosition) {
        // Position 1 is rateTxt and position 2 is sendBtn; any other position does nothing.
        if (sourceViewPosition != 1) {
            if (sourceViewPosition == 2) {
                PoliciesViewModel viewState = this.viewState;
                if (viewState != null) {
                    androidx.lifecycle.MutableLiveData actions = viewState.getPolicyEvents();
                    // resetPolicies runs on every send that has a view state, before the rating is
                    // checked and whatever action follows.
                    viewState.getRepository().resetPolicies();
                    float rating = viewState.progress.get();
                    // high ratings go to the store, otherwise non-blank feedback is sent
                    if (4.0F <= rating && rating <= 5.0F) {
                        actions.setValue(new OneTimeValue<>(PoliciesActions.OPEN_PLAY_STORE_FOR_RATING));
                        return;
                    }
                    // Outside 4 to 5 the feedback text decides: rating 3 with "ok" posts
                    // SEND_FEEDBACK, while a null title or one of only spaces posts no action at
                    // all.
                    CharSequence feedback = viewState.title.get();
                    if (feedback != null && !StringsKt.isBlank(feedback)) {
                        actions.setValue(new OneTimeValue<>(PoliciesActions.SEND_FEEDBACK));
                        return;
                    }
                }
            }
        } else {
            PoliciesViewModel viewState = this.viewState;
            if (viewState != null) {
                // CLOSE_DIALOG is posted without looking at the rating or the feedback.
                viewState.getPolicyEvents().setValue(new OneTimeValue<>(PoliciesActions.CLOSE_DIALOG));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the property id that setViewState notifies.
        if (variableId == 98) {
            setViewState((PoliciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
