/*
 * Back-button callback that posts LansalorEvents.BTN_BACK, wrapped in a OneTimeValue, to the view
 * model's eventLiveData.
 */
package app.lansalor.ui;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.LansalorEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackClickAction implements Function0 {
    public final LansalorViewModel viewModel;

    public BackClickAction(LansalorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A new OneTimeValue is created on every click, so repeated clicks post distinct objects.
        viewModel.eventLiveData.setValue(new OneTimeValue<>(LansalorEvents.BTN_BACK));
        return Unit.INSTANCE;
    }
}
