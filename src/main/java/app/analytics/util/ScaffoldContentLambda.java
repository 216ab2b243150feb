/*
 * Composable wrapper that runs the stored content with flags 0 unless the composer may skip.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {

    public final ComposableLambdaImpl content;

    public ScaffoldContentLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The nested checks act as one and-condition. Flags 2 with a skipping composer return
        // early, while flags 2 without skipping, or flags 3, fall through to content.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        this.content.invoke(composer, Integer.valueOf(0));

        return Unit.INSTANCE;
    }
}
