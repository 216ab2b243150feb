/*
 * Captures the arguments of one NamazDuaItem call and replays them. invoke casts its first
 * argument to a Composer, unboxes and drops the Integer second argument, and calls
 * NamazDuaViewsKt.NamazDuaItem with the stored modifier, dua, layout direction, click callback and
 * itemValue. The changed flags passed on are always ValueUtils.updateChangedFlags(7), whatever the
 * caller supplied.
 */
package app.namaz.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import app.types.ValueUtils;

import com.quatalin.core.models.NamazDuaModel;
import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerA implements Function2 {
    public final Modifier modifier;

    public final NamazDuaModel dua;

    public final LayoutDirection layoutDirection;

    public final Function1 onItemClick;

    public final int itemValue;

    public DuaViewsRecomposerA(Modifier modifier, NamazDuaModel namazDuaModel, LayoutDirection layoutDirection, Function1 function1, int itemValue, int i) {
        this.modifier = modifier;
        this.dua = namazDuaModel;
        this.layoutDirection = layoutDirection;
        this.onItemClick = function1;
        this.itemValue = itemValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be supplied. A non-Integer second argument throws
        // ClassCastException, and a null one throws NullPointerException on unboxing, before any
        // item is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ValueUtils.updateChangedFlags(7);
        NamazDuaViewsKt.NamazDuaItem(this.modifier, this.dua, this.layoutDirection, this.onItemClick, this.itemValue, composer, changed);
        return Unit.INSTANCE;
    }
}
