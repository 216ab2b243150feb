/*
 * Closes the owning share bottom sheet when it receives a one-time event wrapper whose unhandled
 * content is non-null.
 */
package app.alriro.callbacks;

import com.quatalin.core.common.enums.AlriroEvents;
import app.data.OneTimeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlriroDismissHandler implements Function1 {
    public final AlriroShareBottomSheet owner;

    public AlriroDismissHandler(AlriroShareBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object rawActionState) {
        AlriroEvents contentIfUnhandled = (AlriroEvents) ((OneTimeValue) rawActionState).getContentIfUnhandled();
        // Any unhandled event closes the sheet
        if (contentIfUnhandled != null) {
            owner.dismiss();
        }
        // Function1 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
