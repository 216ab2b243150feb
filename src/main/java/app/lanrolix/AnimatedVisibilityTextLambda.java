/*
 * Draws one line of text inside an AnimatedVisibility block. The string comes from a resource and
 * is drawn in the theme's error colour. Its style is body1 copied with a scaled 10 sp size and
 * medium weight. A single shared instance is reused through AnimatedLabelLambdas.
 */
package app.lanrolix;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;

public final class AnimatedVisibilityTextLambda implements Function3 {
    public static final AnimatedVisibilityTextLambda instance = new AnimatedVisibilityTextLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer currentComposer = (Composer) composer;
        ((Number) changed).intValue();
        // A null AnimatedVisibility scope throws here, before any text is emitted.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ComposeJava.Text(StringResources_androidKt.stringResource(2132019088, currentComposer, 0), null, ComposeJava.colorsError(ExtensionKtKt.currentColors(currentComposer, 0).getMaterialColors()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBody1(), 0L, dimens.DimensionUtils.scaledSp(10, currentComposer, 6), FontWeight.Companion.getMedium(), null, 16777209), currentComposer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
