/*
 * Composable wrapper, used as ScaffoldOuterLambda's inner content, that runs the stored content
 * with flags 0 unless skipping is allowed.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda2 implements Function2 {

    public final ComposableLambdaImpl content;

    public SurfaceContentLambda2(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 rather than forwarding obj2, so the content never sees this wrapper's
            // flags.
            this.content.invoke(composer, Integer.valueOf(0));
        }

        return Unit.INSTANCE;
    }
}
