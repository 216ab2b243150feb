package app.lanrolix;

import app.types.ValueUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes WinnersComposables.WinnersSection with the title, items, select callback and modifier
 * captured at construction.
 */
public final class ReferralCardContent implements Function2 {
    public final List $items;
    public final androidx.compose.ui.c_2 $modifier;
    public final Function1 $onSelect;
    public final String $title;

    public ReferralCardContent(String str, List list, Function1 function1, androidx.compose.ui.c_2 c_2Var, int i) {
        this.$title = str;
        this.$items = list;
        this.$onSelect = function1;
        this.$modifier = c_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 a_2Var = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Always passes changedFlags(1), not the incoming value.
        WinnersComposables.WinnersSection(this.$title, this.$items, this.$onSelect, this.$modifier, a_2Var, ValueUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
