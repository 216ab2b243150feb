/*
 * Holds a Modifier and an item list. When invoked with a Composer, it calls ChapterList with them
 * and with change flags computed from 1; the second argument is only cast to Integer and is
 * otherwise ignored.
 */
package app.quran.adapter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final List items;
    public final Modifier modifier;

    public ListLambda(Modifier modifier, List list, int i) {
        this.modifier = modifier;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SurahParahComposablesKt.ChapterList(this.modifier, this.items, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
