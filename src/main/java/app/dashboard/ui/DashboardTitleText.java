package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

/**
 * Title text for the top bar. Its style is read through TypographyKt.getLocalTypography() at composition time.
 */
public final class DashboardTitleText implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flag value 2 with composer.getSkipping() true takes the D() branch, and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier weight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017390, composer, 0), weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH2(), composer, 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
