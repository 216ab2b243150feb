/*
 * Re-runs SubscriptionComposables.confirmationDialog with the six stored values when Compose
 * restarts this group. The Integer argument is only null-checked through getClass, and the flags
 * are always computed from updateChangedFlags(7).
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SubscriptionSectionContent implements Function2 {
    public final Function0 onDismissRequest;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final String title;
    public final String message;
    /**
     * Forwarded as the dialog's last boolean argument, after title and message.
     */
    public final boolean multiple;

    public SubscriptionSectionContent(Function0 onDismissRequest, Function0 onConfirm, Function0 onCancel, String title, String message, boolean multiple, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
        this.message = message;
        this.multiple = multiple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        SubscriptionComposables.confirmationDialog(this.onDismissRequest, this.onConfirm, this.onCancel, this.title, this.message, this.multiple, composer, flags);
        return Unit.INSTANCE;
    }
}
