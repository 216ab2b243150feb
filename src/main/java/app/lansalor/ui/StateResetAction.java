package app.lansalor.ui;

import androidx.lifecycle.ViewModel;
import app.data.OneTimeValue;
import app.lanrolix.ClickEvent;
import app.lanrolix.ReferralViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With kind 0 the call hides the edit dialog on a LansalorViewModel. Any other kind posts a
 * ClickEvent on a ReferralViewModel, and a mismatched target type throws.
 */
public final class StateResetAction implements Function0 {
    public final int kind;
    public final ViewModel target;

    public StateResetAction(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((LansalorViewModel) this.target).isEditDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((ReferralViewModel) this.target).mutableEvents.postValue(new OneTimeValue<>(ClickEvent.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
