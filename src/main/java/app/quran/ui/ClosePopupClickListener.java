/*
 * Click handler for the close button of the "quran_point_popup" dialog. It cancels the points
 * timer, clears the start time and earned points, stops the countdown timer if one exists, logs a
 * "close" analytics event and dismisses the dialog.
 */
package app.quran.ui;

import android.view.View;

import app.data.AnalyticsModel;
import app.player.CountDownWrapper;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final ReadingQuranFragment fragment;
    public final AlertDialog dialog;
    public ClosePopupClickListener(ReadingQuranFragment fragment, AlertDialog dialog) { this.fragment = fragment; this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        ReadingQuranFragment f = this.fragment;
        QuranViewModel m = f.getViewModel();
        m.getPointsTimer().timer.cancel();
        // The start time and the earned points are zeroed together, so a later session starts its
        // tally from zero.
        m.startTimeMillis = 0L;
        ((MutableLiveData<Integer>) m.getEarnedPoints()).setValue(0);
        QuranViewModel m1 = f.getViewModel();
        if (m1.getCountDownTimer() != null) {
            m1.stopTimer();
        }
        f.trackEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("action", "close")), "quran_point_popup"));
        this.dialog.dismiss();
    }
}
