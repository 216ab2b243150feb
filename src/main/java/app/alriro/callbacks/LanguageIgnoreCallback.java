/*
 * A Function1 that ignores its argument and always returns Unit.
 */
package app.alriro.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageIgnoreCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
