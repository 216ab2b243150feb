/*
 * Dispatches on kind when invoked. For kind 0 it closes the add dialog. For any other kind it logs
 * an analytics record through the share service and then posts a one-time WatchVideoClick carrying
 * the point-centre video URL.
 */
package app.lansalor.ui;

import androidx.lifecycle.ViewModel;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.lanrolix.ReferralViewModel;
import app.lanrolix.WatchVideoClick;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * With kind 0 the target must be a LansalorViewModel, and the call hides the add dialog. Any other
 * kind needs a ReferralViewModel, or the cast throws.
 */
public final class TutorialAction implements Function0 {
    public final int kind;
    public final ViewModel target;

    public TutorialAction(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((LansalorViewModel) this.target).isAddDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ReferralViewModel viewModel = (ReferralViewModel) this.target;
                // The record pairs a fixed action value with a fixed event name, and it is sent
                // before the click event is posted.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.mapOf(new Pair<>("action", "point_center_screen")), "umrah_explore_tutorial");
                viewModel.shareService.handleEvent(analyticsModel);
                // The URL is read from the repository at click time, so it reflects the
                // point-centre data current at that moment.
                viewModel.mutableEvents.postValue(new OneTimeValue<>(new WatchVideoClick(viewModel.referralRepository.getPointCentre().getVideoUrl())));
                return Unit.INSTANCE;
        }
    }
}
