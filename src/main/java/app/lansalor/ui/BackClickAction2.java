/*
 * Turns a back click into a BTN_BACK event, wrapped in a OneTimeValue and posted to the view
 * model's event LiveData.
 */
package app.lansalor.ui;

import com.quatalin.core.common.enums.LansalorEvents;
import app.data.OneTimeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackClickAction2 implements Function0 {
    public final LansalorViewModel viewModel;

    public BackClickAction2(LansalorViewModel lansalorViewModel) {
        this.viewModel = lansalorViewModel;
    }

    @Override
    public final Object invoke() {
        // postValue can be called off the main thread. If several values are posted before the
        // main thread runs, observers receive only the last one.
        this.viewModel.eventLiveData.postValue(new OneTimeValue<>(LansalorEvents.BTN_BACK));
        return Unit.INSTANCE;
    }
}
