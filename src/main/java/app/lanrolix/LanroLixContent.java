/*
 * Restart lambda that calls ReferralDialog again with the captured onRetry callback and view
 * model. The constructor's changed argument is not stored, and the dialog always receives the
 * flags that updateChangedFlags produces from 1.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanroLixContent implements Function2 {
    public final Function0 onRetry;
    public final ReferralViewModel state;

    public LanroLixContent(Function0 function0, ReferralViewModel referralViewModel, int changed) {
        this.onRetry = function0;
        this.state = referralViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // No skipping check happens here, so each invocation composes the dialog again.
        ReferralDialogKt.ReferralDialog(this.onRetry, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
