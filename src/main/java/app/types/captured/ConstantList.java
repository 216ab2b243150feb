/*
 * Function0 that returns the exact list it was built with, the same reference on each invoke.
 */
package app.types.captured;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ConstantList implements Function0 {
    public final ArrayList value;

    public ConstantList(ArrayList value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
