/*
 * For each unconsumed AlriroOption event, inflates the options layout and wires each button to its
 * listener with the fragment, the alriro data and, for bookmarks, its position. It then shows the
 * result as the fragment's speedDialog. The dialog is built only while the fragment has an
 * activity; otherwise the event is dropped.
 */
package app.alriro.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CompoundButton;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.AlriroItemBinding2;
import app.data.OneTimeValue;
import app.notes.ui.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

/**
 * Builds and shows the alriro options dialog when a AlriroOption event arrives.
 */
public final class TranslationDialogObserver implements Observer {
    public final AlriroListFragment fragment;

    public TranslationDialogObserver(AlriroListFragment alriroListFragment) {
        this.fragment = alriroListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null content ends the call with no dialog and no error.
        UiState uiState = (UiState) ((OneTimeValue) obj).getContentIfUnhandled();
        if (uiState != null) {
            if (uiState instanceof AlriroOption) {
                AlriroOption alriroOption = (AlriroOption) uiState;
                int position = alriroOption.position;
                AlriroWithTranslation data = alriroOption.data;
                AlriroListFragment alriroListFragment = this.fragment;
                // The inflater stays null when getActivity returns null, such as when the fragment
                // is detached.
                LayoutInflater layoutInflater = null;
                Activity activity = alriroListFragment.getActivity();
                if (activity != null) {
                    layoutInflater = activity.getLayoutInflater();
                }
                if (layoutInflater != null) {
                    // requireActivity follows the non-null getActivity check above, so it returns
                    // that same activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(alriroListFragment.requireActivity());
                    ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131559366, null, false, null);
                    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                    AlriroItemBinding2 alriroItemBinding2 = (AlriroItemBinding2) inflated;
                    CompoundButton compoundButton = alriroItemBinding2.raviSwitch;
                    alriroItemBinding2.menuButton.setOnClickListener(new AlriroMenuClickListener(alriroListFragment, 0));
                    // The bookmark listener also gets the list position from the event, so the
                    // bookmark change can be tied to that row.
                    alriroItemBinding2.bookmarkButton.setOnClickListener(new BookmarkClickListener(alriroListFragment, data, position));
                    alriroItemBinding2.playButton.setOnClickListener(new PlayClickListener(alriroListFragment, data));
                    alriroItemBinding2.lastSeenButton.setOnClickListener(new LastSeenClickListener(alriroListFragment, alriroItemBinding2, data));
                    alriroItemBinding2.actionButton.setOnClickListener(new MultiActionClickListener(alriroListFragment, 2));
                    alriroItemBinding2.bottomSheetButton.setOnClickListener(new BottomSheetClickListener(alriroListFragment, data));
                    alriroItemBinding2.shareAudioButton.setOnClickListener(new ShareAudioClickListener(alriroListFragment, data));
                    // The listener is attached before setChecked below, so setting the switch to
                    // the view model's ravi flag calls MenuCheckedListener whenever that changes
                    // its state.
                    compoundButton.setOnCheckedChangeListener(new MenuCheckedListener(alriroListFragment));
                    alriroItemBinding2.setAlriro(data);
                    // The bookmark state always starts false in this dialog, whatever the alriro's
                    // saved state is.
                    alriroItemBinding2.setBookmarked(Boolean.FALSE);
                    // The switch starts in sync with the view model's ravi flag.
                    compoundButton.setChecked(alriroListFragment.getViewModel().getRavi().get());
                    builder.setView(alriroItemBinding2.getRoot());
                    AlertDialog alertDialog = builder.create();
                    // The dialog is kept in the fragment's speedDialog field, replacing any
                    // earlier one, so the fragment can reach and close it later.
                    alriroListFragment.speedDialog = alertDialog;
                    if (alertDialog != null) {
                        Window window = alertDialog.getWindow();
                        if (window != null) {
                            // Color 0 is transparent, so only the inflated layout's background is
                            // drawn.
                            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }
                    }
                    // The dialog is read back from the fragment field and shown from there.
                    Dialog dialog = alriroListFragment.speedDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            }
            // Any UiState other than AlriroOption throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
