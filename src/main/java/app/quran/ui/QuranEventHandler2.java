/*
 * Turns the activity's one-time UiEvents into actions. DeeplinkAction and BrowseAction open their
 * url, DonationPopupEvent builds and shows a donation dialog, and EmptyAction dismisses it. The
 * dialog is kept in the activity's donationDialog field, so a later EmptyAction closes the most
 * recent one. The other kind forwards an Integer index to the detail fragment. Target and argument
 * are cast per kind, so a mismatched pair throws ClassCastException.
 */
package app.quran.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.data.OneTimeValue;
import app.databinding.DonationPopupBinding;
import app.feedback.ClickHandler;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.DonationPopupContent;
import com.quatalin.quran.QuranActivity;
import com.quatalin.R;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 for two targets, chosen by kind. 0 handles UiEvents for QuranActivity; any other
 * value opens the Quran in DalriBexDetailFragment at the given index.
 */
public final class QuranEventHandler2 implements Function1 {
    public final int kind;
    public final Object target;

    public QuranEventHandler2(Object obj, int value) {
        this.kind = value;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.kind;
        Object target = this.target;
        switch (classId) {
            case 0:
                QuranActivity activity = (QuranActivity) target;
                OneTimeValue event = (OneTimeValue) obj;

                // Null means the event was already handled, so a redelivered event does nothing.
                UiEvent uiEvent = (UiEvent) event.getContentIfUnhandled();
                if (uiEvent != null) {
                    if (uiEvent instanceof DeeplinkAction) {
                        AppUtilsKt.openUrl(activity, ((DeeplinkAction) uiEvent).url);
                    } else if (uiEvent instanceof BrowseAction) {
                        AppUtilsKt.openUrl(activity, ((BrowseAction) uiEvent).url);
                    } else if (uiEvent instanceof DonationPopupEvent) {
                        // Each DonationPopupEvent creates a fresh Dialog and overwrites the field,
                        // so only the newest dialog can be reached for dismissal.
                        activity.donationDialog = new Dialog(activity);

                        LayoutInflater layoutInflater = activity.getDonationDialog().getLayoutInflater();
                        DonationPopupBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.donation_popup, null, false, null);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                        binding.setListener(activity);

                        Object value = activity.getQuranViewModel().quranDataSource.getDonationPopupContent();
                        DonationPopupContent content = (DonationPopupContent) value;
                        // With no stored content, the binding's content stays unset; otherwise a
                        // new object holding only the title and description is bound.
                        if (content != null) {
                            binding.setContent(new DonationPopupContent(content.getTitle(), content.getDescription()));
                        }

                        activity.getDonationDialog().setContentView(binding.getRoot());

                        Window window = activity.getDonationDialog().getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        }

                        // Back presses and outside taps leave the dialog open; an EmptyAction
                        // dismisses it.
                        activity.getDonationDialog().setCancelable(false);
                        activity.getDonationDialog().show();

                        // 65% of the screen width, truncated: 1080 pixels give 702. This size is
                        // applied after show(), with the height kept at WRAP_CONTENT (-2).
                        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.65);

                        Window dialogWindow = activity.getDonationDialog().getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setLayout(width, -2);
                        }

                        binding.imageView.setOnClickListener(new ClickHandler(activity, 1));
                    } else if (uiEvent instanceof EmptyAction && activity.donationDialog != null) {
                        activity.getDonationDialog().dismiss();
                    }
                }
                return Unit.INSTANCE;
            default:
                DalriBexDetailFragment detailFragment = (DalriBexDetailFragment) target;
                // The argument must be an Integer index.
                detailFragment.openQuranAtIndex((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
