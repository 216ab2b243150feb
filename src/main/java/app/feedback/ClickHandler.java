/*
 * Turns one click into one of two actions, chosen by kind. For kind 0 it checks the fragment's
 * view model and, only if it is valid, starts playback in the language saved for the hosting
 * activity. Any other kind sends a donation-close analytics event and then dismisses the
 * activity's donation dialog.
 */
package app.feedback;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;

import com.quatalin.common.LocaleUtils;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.quran.QuranActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener whose target depends on kind: 0 expects a AlriroFragment2, and any other kind a
 * QuranActivity.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here, so a target that does not suit kind fails with ClassCastException
     * only on the first click.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AlriroFragment2 alriroFragment2 = (AlriroFragment2) obj;
                AlriroViewModel alriroViewModel = (AlriroViewModel) alriroFragment2.viewModel$delegate.getValue();
                // An invalid range ends the click here with a short toast (0 is
                // Toast.LENGTH_SHORT), so play is never called.
                if (!alriroViewModel.isValid()) {
                    Toast.makeText(alriroFragment2.requireContext(), "Please enter valid range", 0).show();
                    return;
                }
                AlriroViewModel alriroViewModel2 = (AlriroViewModel) alriroFragment2.viewModel$delegate.getValue();
                FragmentActivity requireActivity = alriroFragment2.requireActivity();
                // requireActivity already throws when the fragment is not attached, so this null
                // check is a second guard before the activity's saved language is read.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                alriroViewModel2.play(LocaleUtils.getSavedLanguage(requireActivity));
                return;
            default:
                QuranActivity quranActivity = (QuranActivity) obj;
                int defaultTab = QuranActivity.DEFAULT_TAB;
                ContentRouter contentRouter = quranActivity.getAnalytics();
                // The analytics event is sent before the dialog is dismissed, so it is recorded
                // even if the dismiss call fails.
                contentRouter.handleEvent(new AnalyticsModel("click_donation_close"));
                quranActivity.getDonationDialog().dismiss();
                return;
        }
    }
}
