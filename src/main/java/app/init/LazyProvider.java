package app.init;

import app.lanrolix.ReferralViewModel;
import app.player.CountDownWrapper;
import app.quran.ui.DownloadProgressCallback;

import kotlin.jvm.functions.Function0;

/**
 * Builds a view model's lazy value. The referral kind is the countdown to the point centre's
 * closing date, ticking once a second into the view model's subtitle (DownloadProgressCallback kind
 * 1); a date already passed gives a timer that finishes at once.
 */
public final class LazyProvider implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ReferralViewModel viewModel = (ReferralViewModel) this.owner;
        long remaining = viewModel.referralRepository.getPointCentre().getDate() - System.currentTimeMillis();
        return new CountDownWrapper(Math.max(remaining, 0L), 1000L, new DownloadProgressCallback(viewModel, this.kind));
    }
}
