/*
 * Accepts an Integer and unboxes it without using it. A null argument throws on unboxing.
 */
package app.quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntHandler implements Function1 {
    @Override
    public Object invoke(Object obj) { ((Integer) obj).intValue(); return Unit.INSTANCE; }
}
