package actions;

import app.data.OneTimeValue;
import app.lanrolix.ReferralViewModel;
import app.lanrolix.WatchVideoClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A winner's video click on the Umrah winners screen (com.quatalin.referralLink.UmrahWinnersScreen): posts the
 * video's URL to the view model's events, which UmrahWinnersFragment turns into the video player. The screen
 * builds it with kind 1, the only kind there is.
 */
public final class ViewModelItemAction implements Function1 {
    public final ReferralViewModel viewModel;
    public final int kind;

    public ViewModelItemAction(ReferralViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object videoUrl) {
        viewModel.mutableEvents.setValue(new OneTimeValue<>(new WatchVideoClick((String) videoUrl)));
        return Unit.INSTANCE;
    }
}
