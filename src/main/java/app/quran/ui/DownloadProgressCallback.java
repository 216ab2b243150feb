/*
 * One-argument callback with two behaviours, chosen by type and by the kind of view model passed
 * in. Type 0 takes a download percentage for a QuranViewModel and copies it into the progress
 * notification and the downloadProgress live data. Any other type takes a countdown event for a
 * ReferralViewModel and writes a days, hours, minutes and seconds string into its subtitle live
 * data.
 */
package app.quran.ui;

import android.app.NotificationManager;

import app.player.BaseItem;
import app.player.DefaultInstance;
import app.player.TickEvent;
import app.lanrolix.ReferralViewModel;

import com.quatalin.quran.QuranViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.core.app.NotificationCompat;

public final class DownloadProgressCallback implements Function1 {
    public final ViewModel owner;
    public final int type;

    public DownloadProgressCallback(ViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                QuranViewModel quranViewModel = (QuranViewModel) this.owner;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // Only refresh the notification every five percent.
                if (intValue % 5 == 0) {
                    NotificationCompat.Builder notificationBuilder = quranViewModel.notificationBuilder;
                    // The live data update and the notify both need a builder, so without one the
                    // value is dropped even on multiples of five; for example, 37 is always
                    // skipped and 40 is shown only when a builder exists.
                    if (notificationBuilder != null) {
                        // The maximum is 100, so the value is read as a percent, and false gives a
                        // determinate bar.
                        notificationBuilder.setProgress(100, intValue, false);
                        notificationBuilder.setContentText(intValue + "%");
                        quranViewModel.downloadProgress.setValue(num);
                        NotificationManager notificationManager = quranViewModel.notificationManager;
                        // A null manager leaves the builder and live data updated but posts
                        // nothing.
                        if (notificationManager != null) {
                            notificationManager.notify(quranViewModel.notificationId, notificationBuilder.build());
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableLiveData subtitle = ((ReferralViewModel) this.owner).mutableSubtitle;
                BaseItem baseItem = (BaseItem) value;
                Intrinsics.checkNotNullParameter(baseItem, "$this$AppCountDownTimer");
                if (baseItem instanceof TickEvent) {
                    long millis = ((TickEvent) baseItem).millisUntilFinished;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Each unit is the total in that unit reduced modulo the next larger one, and
                    // days are not capped. For example, 90061000 ms gives 1 day, 25 hours % 24 =
                    // 1, 1501 minutes % 60 = 1 and 90061 seconds % 60 = 1, shown as "1d 1hr 1min
                    // 1s".
                    long days = timeUnit.toDays(millis);
                    long hours = timeUnit.toHours(millis) % 24;
                    long minutes = timeUnit.toMinutes(millis) % 60;
                    long seconds = timeUnit.toSeconds(millis) % 60;
                    subtitle.setValue(days + "d " + hours + "hr " + minutes + "min " + seconds + "s");
                } else if (baseItem.equals(DefaultInstance.INSTANCE)) {
                    // The shared default instance is shown as all zeros.
                    subtitle.setValue("0d 0hr 0min 0s");
                } else {
                    // Any other kind of event throws instead of leaving the subtitle unchanged.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
