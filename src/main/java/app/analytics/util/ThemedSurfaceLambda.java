/*
 * Wraps the stored content in a Surface filled with the current Material Colors background,
 * running the content through a remembered DefaultContentLambda.
 */
package app.analytics.util;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ComposeJava;

public final class ThemedSurfaceLambda implements Function2 {
    public final ComposableLambdaImpl content;

    public ThemedSurfaceLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, flags 2 with a skipping composer skip the Surface entirely, while flags 0
        // always draw it again.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The wrapper is remembered under its own fixed key, which differs from the one in
            // SurfaceContentLambda. The content therefore reaches the Surface through
            // DefaultContentLambda's own skip check.
            ComposeJava.Surface(null, null, ComposeJava.colorsBackground((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-424724412, true, new DefaultContentLambda(this.content), composer, 54), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
