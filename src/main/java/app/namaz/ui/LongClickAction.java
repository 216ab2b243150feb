/*
 * Binds one list item to its long-click callback as a no-argument action; ClickableItem remembers
 * it and builds a new one when either the callback or the item changes.
 */
package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the long-click callback with the captured item.
 */
public final class LongClickAction implements Function0 {

    public final Function1 onLongClick;
    public final NamazDuaWrapper item;

    public LongClickAction(Function1 onLongClick, NamazDuaWrapper item) {
        this.onLongClick = onLongClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onLongClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
