/*
 * Binds one tab index to the selection callback; CategoryTabs remembers one action per tab and
 * builds a new one when the callback or the index changes.
 */
package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the tab selection callback with the captured tab index.
 */
public final class TabSelectAction implements Function0 {

    public final Function1 onTabSelected;
    public final int index;

    public TabSelectAction(int index, Function1 onTabSelected) {
        this.onTabSelected = onTabSelected;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The int is boxed because Function1 takes an Object argument.
        Integer indexBox = Integer.valueOf(this.index);
        this.onTabSelected.invoke(indexBox);
        return Unit.INSTANCE;
    }
}
