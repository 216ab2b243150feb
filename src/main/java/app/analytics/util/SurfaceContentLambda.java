/*
 * Wraps the stored content in a Surface filled with the background of the current Material Colors.
 * Inside the Surface, the content is run through a remembered ScaffoldContentLambda.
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

public final class SurfaceContentLambda implements Function2 {
    public final ComposableLambdaImpl content;

    public SurfaceContentLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Flags of 2 give 2 & 3 = 2 and allow a skip. Any other masked value draws the Surface
        // again.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colors are read from LocalColors on each draw. The inner lambda is remembered
            // under a fixed key, so recompositions reuse one wrapper. ThemedSurfaceLambda differs
            // only in its key and in wrapping the content with DefaultContentLambda.
            ComposeJava.Surface(null, null, ComposeJava.colorsBackground((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-733075592, true, new ScaffoldContentLambda(this.content), composer, 54), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
