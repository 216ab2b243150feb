/*
 * Click action for one tab: it boxes its fixed index, passes it to onTabSelected and returns Unit.
 * TabRowContent keeps one per tab position and rebuilds it when the index or the callback changes.
 */
package app.namaz.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction2 implements Function0 {
    public final int index;

    public final Function1 onTabSelected;

    public TabSelectAction2(int index, Function1 function1) {
        this.onTabSelected = function1;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer num = Integer.valueOf(this.index);
        this.onTabSelected.invoke(num);
        return Unit.INSTANCE;
    }
}
