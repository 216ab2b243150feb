/*
 * Handles observed one-time events for the two fragments named in the class comment. For kind 0 it
 * takes a UI state and, when that state is an option state, inflates an options dialog for the
 * chosen item, wires every button to a listener, then stores the dialog on the fragment and shows
 * it. For other kinds it takes a lesson event and, on a last-seen click, leaves selection mode and
 * opens the lesson detail activity. Events already handled are skipped in both branches.
 */
package app.alriro.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.data.OneTimeValue;
import app.databinding.AlriroItemBinding2;

import com.quatalin.R;
import com.quatalin.core.common.enums.FahmulQuranEvents;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.fahmulQuran.FahmulQuranDetailActivity;
import com.quatalin.fahmulQuran.FahmulQuranLessonListFragment;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.LastSeenClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by two fragments. Kind 0 expects a AlriroDetailFragment, and any other kind
 * expects a FahmulQuranLessonListFragment.
 */
public final class FragmentEventObserver implements Observer {
    /**
     * 0 selects the options-dialog branch; every other value selects the lesson branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentEventObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                final AlriroDetailFragment this_with = (AlriroDetailFragment) fragment;
                // This branch does not null-check the event, so p0 must be non-null here.
                OneTimeValue event = (OneTimeValue) p0;
                UiState uiState = (UiState) event.getContentIfUnhandled();
                // Only AlriroOption states open the options dialog. Other states are dropped.
                if (uiState != null && (uiState instanceof AlriroOption)) {
                    AlriroOption alriroOption = (AlriroOption) uiState;
                    final int index = alriroOption.position;
                    final AlriroWithTranslation alriroWithTranslation = alriroOption.data;
                    Activity activity = this_with.getActivity();

                    // If the fragment has no activity, there is no inflater and no dialog is
                    // built.
                    LayoutInflater inflater = activity != null ? activity.getLayoutInflater() : null;
                    if (inflater != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this_with.requireActivity());
                        // Inflated with no parent and no attach, because the root view becomes the
                        // dialog's content; the cast below requires this layout to produce that
                        // binding class.
                        ViewDataBinding bindingOptions = DataBindingUtil.inflate(inflater, R.layout.layout_hadith_option, null, false, null);
                        Intrinsics.checkNotNullExpressionValue(bindingOptions, "inflate(...)");
                        final AlriroItemBinding2 itemBinding = (AlriroItemBinding2) bindingOptions;
                        final CompoundButton bookmarkSwitch = itemBinding.bookmarkSwitch;

                        itemBinding.closeButton.setOnClickListener(new MenuCloseClickListener(this_with, 0));
                        LinearLayout linearLayout = itemBinding.favoriteLayout;
                        // The favourite listener receives both the item and its position from the
                        // option state; the other listeners get only the fragment, the item or the
                        // binding they need.
                        linearLayout.setOnClickListener(new FavoriteClickListener(this_with, alriroWithTranslation, index));
                        itemBinding.contextMenuButton.setOnClickListener(new ContextMenuClickListener(this_with, 0));
                        itemBinding.lastSeenButton.setOnClickListener(new LastSeenClickListener(this_with, itemBinding, alriroWithTranslation));
                        itemBinding.referenceButton.setOnClickListener(new AlriroReferenceClickListener(this_with));
                        itemBinding.shareButton.setOnClickListener(new AlriroShareClickListener(this_with, alriroWithTranslation));
                        itemBinding.actionButton.setOnClickListener(new AlriroClickHandler(0, this_with, alriroWithTranslation));
                        // The checked-change listener is attached before the initial state is set,
                        // so the setChecked call below invokes it whenever it changes the switch's
                        // state.
                        bookmarkSwitch.setOnCheckedChangeListener(new BookmarkCheckedListener(this_with, 0));

                        itemBinding.setAlriroWithTranslation(alriroWithTranslation);
                        itemBinding.setShowOptions(Boolean.TRUE);
                        // The switch's starting state is read from the view model's isSearching
                        // flag.
                        bookmarkSwitch.setChecked(this_with.getViewModel().isSearching.get());

                        builder.setView(itemBinding.getRoot());
                        AlertDialog createdDialog = builder.create();
                        // The dialog is kept in the fragment's appCompatDelegate field and shown
                        // through that field, so other code can reach it later.
                        this_with.appCompatDelegate = createdDialog;
                        if (createdDialog != null) {
                            Window window = createdDialog.getWindow();
                            if (window != null)
                                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }
                        Dialog dialog = this_with.appCompatDelegate;
                        if (dialog != null)
                            dialog.show();
                    }
                }
                return;
            default:
                OneTimeValue uiEvent = (OneTimeValue) p0;
                FahmulQuranLessonListFragment this$0 = (FahmulQuranLessonListFragment) fragment;

                // A null value, already handled content or any event other than CLICK_ON_LAST_SEEN
                // ends the call.
                FahmulQuranEvents lessonEvent = uiEvent != null ? (FahmulQuranEvents) uiEvent.getContentIfUnhandled() : null;
                if (lessonEvent == null) {
                    return;
                } else if (lessonEvent != FahmulQuranEvents.CLICK_ON_LAST_SEEN) {
                    return;
                }
                // The index is read from the repository before selection mode is exited, and it is
                // sent as the "lesson" int extra.
                int i = this$0.getViewModel().repository.getFahmulIndex();
                this$0.exitSelectionMode();
                Intent intent = new Intent(this$0.getActivity(), FahmulQuranDetailActivity.class);
                intent.putExtra("lesson", i);
                this$0.startActivity(intent);

                return;
        }
    }
}
