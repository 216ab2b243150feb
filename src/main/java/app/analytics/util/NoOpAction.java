/*
 * A Function0 that does nothing and returns Unit, for callers that need a callback with no effect.
 */
package app.analytics.util;

import com.quatalin.authentication.AuthenticationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        int i = AuthenticationActivity.DEFAULT_FLAGS;
        return Unit.INSTANCE;
    }
}
