/*
 * Composable body: unless skipping, it reads the composer's colour set as AppColors and calls
 * SurfaceKt.a with its surface colour and a SurfaceContentLambda2 wrapping the stored content.
 */
package app.analytics.util;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeUtils;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldOuterLambda implements Function2 {

    public final ComposableLambdaImpl content;

    public ScaffoldOuterLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Flags 2 or 6 (low bits 2) with a skipping composer end the group unrun. Flags 1 gives 1
        // & 3 = 1, so SurfaceKt.a is called.
        if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {

            AppColors appColors = (AppColors) composer.consume(ColorsKt.a);
            SurfaceKt.a(null, null, appColors.surfaceColor(), 0L, null, 0.0f, ComposeUtils.composableLambda(380412131, new SurfaceContentLambda2(this.content), composer), composer, 1572864, 59);
        }

        return Unit.INSTANCE;
    }
}
