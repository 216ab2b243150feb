/*
 * Acts as a one-argument callback whose behaviour is chosen by kind, with each branch casting the
 * stored target to a different type. Kind 0 reacts to trial-screen events from a one-time wrapper
 * by navigating, showing or dismissing a dialog, or showing a snackbar. Kind 1 schedules an alarm
 * for a prayer and ignores its argument. Kind 2 updates profile-deletion state, and any other kind
 * toggles a bookmark for a word. The trial branch keeps its dialog on the activity so that a later
 * event can dismiss it.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import android.graphics.drawable.ColorDrawable;

import app.alarm.model.AlarmConfig;
import app.alarm.AlarmCustomData;
import app.data.OneTimeValue;
import app.databinding.ImageActionBinding;
import app.alarm.AlarmScheduler;

import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.Prayer;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.freeTrial.FreeTrialActivity;
import com.quatalin.profiledeletion.ProfileDeletionEvent;
import com.quatalin.profiledeletion.ProfileDeletionState;
import com.quatalin.profiledeletion.ProfileDeletionViewModel;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import com.quatalin.quran.wordbyword.WordByWordFragment;
import com.quatalin.subscriptions.SubscriptionActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class ScreenEventHandler implements Function1 {
    /**
     * Activity, prayer, view model or fragment depending on kind; never reassigned after
     * construction.
     */
    public final Object target;
    public final int kind;

    public ScreenEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FreeTrialActivity activity = (FreeTrialActivity) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                int i = FreeTrialActivity.stability;
                // Unwraps the event from its one-time wrapper; a null result makes this call do
                // nothing.
                TrialEvent trialEvent = (TrialEvent) oneTimeValue.getContentIfUnhandled();
                if (trialEvent != null) {
                    if (trialEvent instanceof TrialActivated) {
                        // Starts the dashboard and finishes this activity, so back navigation does
                        // not return to the trial screen.
                        Intent intent = new Intent(activity, DashboardActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (trialEvent.equals(Close.INSTANCE)) {
                        // Builds a dialog from a data-bound layout whose model is the activity's
                        // lazily created view model. Because of setCancelable(false), back presses
                        // and outside taps cannot dismiss it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        ViewDataBinding inflated = DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558815, null, false, null);
                        ImageActionBinding imageActionBinding = (ImageActionBinding) inflated;
                        TrialViewModel trialViewModel = (TrialViewModel) ((Lazy) activity.viewModelLazy).getValue();
                        imageActionBinding.setModel(trialViewModel);
                        View view = imageActionBinding.getRoot();
                        AlertDialog dialog = builder.setView(view).setCancelable(false).create();
                        // Kept on the activity so the EmptyState branch can dismiss this same
                        // dialog later; a newer Close event overwrites the reference.
                        activity.alertDialog = dialog;
                        if (dialog != null) {
                            dialog.setContentView(view);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A colour of 0 is fully transparent, so only the inflated
                                // layout's own background shows.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // dialog takes 90% of the screen width
                            int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9d);
                            Window dialogWindow = dialog.getWindow();
                            if (dialogWindow != null) {
                                // A height of -2 is WRAP_CONTENT. For a display 1080 pixels wide,
                                // the width is 1080 * 0.9 = 972 pixels; the int cast truncates any
                                // fraction.
                                dialogWindow.setLayout(dialogWidth, -2);
                            }
                            dialog.show();
                        }
                    } else if (trialEvent.equals(EmptyState.INSTANCE)) {
                        // Does nothing if no dialog was ever shown.
                        Dialog dialog = activity.alertDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else if (trialEvent.equals(OpenPremium.INSTANCE)) {
                        Intent subscriptionIntent = new Intent(activity, SubscriptionActivity.class);
                        activity.startActivity(subscriptionIntent);
                    } else if (trialEvent.equals(NavigateToLogin.INSTANCE)) {
                        // The boolean extra tells the login screen it was opened from here; this
                        // activity then finishes.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("navFromFreeTrial", true);
                        Intent authIntent = new Intent(activity, AuthenticationActivity.class);
                        authIntent.putExtras(bundle);
                        activity.startActivity(authIntent);
                        activity.finish();
                    } else {
                        // Any event type not handled above is rejected with an exception rather
                        // than ignored.
                        if (!(trialEvent instanceof ShowErrorMessage)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The snackbar anchors on the first child of the content frame;
                        // checkNotNull throws if that child is absent.
                        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        Intrinsics.checkNotNull(rootView);
                        AppUtilsKt.showSnackbar(rootView, ((ShowErrorMessage) trialEvent).message);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Prayer prayer = (Prayer) this.target;
                // Ignores the argument: the prayer alone supplies the alarm time, an ordinal-based
                // first argument and the bundle extras.
                long timeInMs = prayer.getTimeInMs();
                int ordinal = prayer.getName().ordinal();
                AlarmCustomData customData = new AlarmCustomData();
                String name = prayer.getName().name();
                customData.bundle.putString("namazName", name);
                customData.bundle.putString("action", "playAzan");
                String time = String.valueOf(prayer.getTimeInMs());
                customData.bundle.putString("time", time);
                Unit unit = Unit.INSTANCE;
                AlarmScheduler alarmScheduler = AlarmScheduler.instance;
                // Precondition: the scheduler's static instance must be set before this runs, or
                // the call throws.
                if (alarmScheduler == null) {
                    throw new IllegalStateException("AlarmScheduler instance is null. Please init it first");
                }
                alarmScheduler.scheduleAlarm(new AlarmConfig(ordinal, 0, timeInMs, customData));
                return Unit.INSTANCE;
            case 2:
                ProfileDeletionViewModel profileDeletionViewModel = (ProfileDeletionViewModel) this.target;
                ProfileDeletionEvent event = (ProfileDeletionEvent) obj;
                // Events are compared by equals against instances built with "warningScreen"; an
                // event matching neither is ignored.
                if (event.equals(new ProfileDeletionEvent.OnCloseBtnClicked("warningScreen"))) {
                    profileDeletionViewModel.getMutableEvents().setValue(ProfileDeletionEvent.OnDialogConfirmed.INSTANCE);
                } else if (event.equals(new ProfileDeletionEvent.OnDeleteDataBtnClicked("warningScreen"))) {
                    MutableStateFlow stateFlow = profileDeletionViewModel.getUiState();
                    Object value;
                    // Compare-and-set loop: it reads the current state, builds a copy with the
                    // screen argument "clearDataScreen", and retries if another update landed in
                    // between. This way a concurrent change is not overwritten by a stale copy.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            ProfileDeletionState.copy((ProfileDeletionState) value, false,
                            null, null, false, "clearDataScreen", 15))) {}
                }
                return Unit.INSTANCE;
            default:
                WordByWordFragment wordByWordFragment = (WordByWordFragment) this.target;
                QuranicWordModel quranicWordModel = (QuranicWordModel) ((OneTimeValue) obj).getContentIfUnhandled();
                if (quranicWordModel != null) {
                    // The bookmark view model is created lazily on first use; a word without an
                    // ayat id returns before any change.
                    QuranBookmarkViewModel quranBookmarkViewModel = (QuranBookmarkViewModel) ((Lazy) wordByWordFragment.bookmarkViewModelLazy).getValue();
                    Integer ayatId = quranicWordModel.getAyatId();
                    if (ayatId == null) {
                        return Unit.INSTANCE;
                    }
                    // Passes the ayat id together with the word's current bookmark status value.
                    quranBookmarkViewModel.addOrRemoveBookmark(ayatId, (BookmarkUiModel) quranicWordModel.getBookmarkStatus().getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
