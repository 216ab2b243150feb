/*
 * Runs the stored content lambda inside a skippable group, in the same way as
 * DefaultContentLambda.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultContentLambda2 implements Function2 {
    public final ComposableLambdaImpl content;

    public DefaultContentLambda2(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only a masked value of 2 together with a skipping composer skips. For example, flags 6
        // give 2 and can skip, while flags 7 give 3 and always run.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content is invoked with flags 0 rather than the flags passed in.
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
