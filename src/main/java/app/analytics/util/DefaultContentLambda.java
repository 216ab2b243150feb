/*
 * A composable wrapper that runs its stored content lambda, unless the caller's flags and the
 * composer show the call can be skipped.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultContentLambda implements Function2 {
    public final ComposableLambdaImpl content;

    public DefaultContentLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Flags of 2 give 2 & 3 = 2, so a skipping composer jumps to the group end. Flags of 0, 1
        // or 3 always run the content.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content always receives 0 as its flags, whatever this call was given.
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
