package app.quran.ui;

import android.view.View;

import app.data.AnalyticsModel;
import app.player.CountDownWrapper;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.appcompat.app.AlertDialog;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final ReadingQuranFragment fragment;
    public final AlertDialog dialog;
    public ClosePopupClickListener(ReadingQuranFragment fragment, AlertDialog dialog) { this.fragment = fragment; this.dialog = dialog; }
    @Override
    public void onClick(View v) {
        ReadingQuranFragment f = this.fragment;
        QuranViewModel m = f.getViewModel();
        ((CountDownWrapper) m.pointTimer.getValue()).timer.cancel();
        m.startTimeMillis = 0L;
        m.pointProgress.k(0);
        QuranViewModel m1 = f.getViewModel();
        // Auto scroll is turned off only when a job reference is set.
        if (m1.autoScrollJob != null) {
            m1.autoScrollJob = null;
            m1.setAutoScroll(false);
        }
        f.trackEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("action", "close")), "quran_point_popup"));
        this.dialog.dismiss();
    }
}
