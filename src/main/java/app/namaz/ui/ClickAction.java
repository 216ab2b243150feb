/*
 * Binds one list item to its click callback as a no-argument action, which ClickableItem remembers
 * and hands to combinedClickable for the card.
 */
package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the click callback with the captured item.
 */
public final class ClickAction implements Function0 {

    public final Function1 onClick;
    public final NamazDuaWrapper item;

    public ClickAction(Function1 onClick, NamazDuaWrapper item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Always passes the item captured when the action was built.
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
