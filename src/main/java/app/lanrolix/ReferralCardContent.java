/*
 * Adapts captured arguments into a composable callback. Each time the Compose runtime calls it
 * with a Composer and change flags, it hands the stored title, item list, select callback and
 * modifier to WinnersComposables.WinnersSection.
 */
package app.lanrolix;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ReferralCardContent implements Function2 {
    public final List $items;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final String $title;

    public ReferralCardContent(String str, List list, Function1 function1, Modifier c_2Var, int i) {
        this.$title = str;
        this.$items = list;
        this.$onSelect = function1;
        this.$modifier = c_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer a_2Var = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are only cast-checked and are not forwarded. The section instead
        // receives a value derived from 1 by updateChangedFlags.
        WinnersComposables.WinnersSection(this.$title, this.$items, this.$onSelect, this.$modifier, a_2Var, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
