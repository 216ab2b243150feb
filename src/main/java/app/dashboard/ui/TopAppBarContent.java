/*
 * Composable body for the top bar's row content: a close icon button that calls onClick. It is
 * aligned to the top of the bar's row and moved by a fixed offset. The icon is the shared
 * cancelIconLambda from SubscriptionComposables, and DashboardScreen supplies onClose as the click
 * handler.
 */
package app.dashboard.ui;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material.IconButtonKt;
import app.compose.ComposeJava;

public final class TopAppBarContent implements Function3 {
    public final Function0<Unit> onClick;

    public TopAppBarContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope topAppBarScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // When the row scope's change flag is unset, the composer checks the scope here. If
        // nothing changed and the composer is skipping, the button is not drawn again.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(topAppBarScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Top alignment is applied before the offset, so the 7 and -7 shift is measured from
            // the top-aligned position.
            Modifier modifier = ComposeJava.offset(topAppBarScope.align(Modifier.Companion, Alignment.Companion.getTop()), 7, -7);
            ComposableLambdaImpl iconContent = SubscriptionComposables.cancelIconLambda;
            IconButtonKt.IconButton(this.onClick, modifier, false, null, (kotlin.jvm.functions.Function2) iconContent, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
