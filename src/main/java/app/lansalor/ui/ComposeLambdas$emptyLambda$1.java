/*
 * Composable body that emits no UI; besides returning Unit, its only work is the skip check.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdas$emptyLambda$1 implements Function2 {

    public static final ComposeLambdas$emptyLambda$1 instance = new ComposeLambdas$emptyLambda$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // With no content, skipping or not gives the same result; the call only lets the composer
        // jump past the group.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
