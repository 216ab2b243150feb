/*
 * Binds a fixed int index to a one-argument callback; invoke boxes the index with Integer.valueOf,
 * passes it on and returns Unit.INSTANCE, so each instance always reports the same index.
 */
package com.quatalin.prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
    public final int index;
    public final Function1<Integer, Unit> onIndexSelected;

    public IndexClickAction(int index, Function1 function1) {
        this.onIndexSelected = function1;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onIndexSelected.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
