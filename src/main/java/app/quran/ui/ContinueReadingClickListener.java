/*
 * Click handler for the continue button of the "quran_point_popup" dialog. It asks the view model
 * to start the countdown timer, calls stopTimer when getCountDownTimer is non-null, logs a
 * "continue" analytics event and dismisses the dialog.
 */
package app.quran.ui;

import android.view.View;

import app.data.AnalyticsModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.appcompat.app.AlertDialog;

public final class ContinueReadingClickListener implements View.OnClickListener {
    public final ReadingQuranFragment fragment;
    public final AlertDialog dialog;
    public ContinueReadingClickListener(ReadingQuranFragment fragment, AlertDialog dialog) { this.fragment = fragment; this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        ReadingQuranFragment f = this.fragment;
        f.getViewModel().startCountDownTimer();
        QuranViewModel m = f.getViewModel();
        if (m.getCountDownTimer() != null) {
            m.stopTimer();
        }
        f.trackEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("action", "continue")), "quran_point_popup"));
        this.dialog.dismiss();
    }
}
