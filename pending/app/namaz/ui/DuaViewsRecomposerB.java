/*
 * Replays one NamazDuaList call. invoke takes a Composer, unboxes and ignores the Integer second
 * argument, and calls NamazDuaViewsKt.NamazDuaList with the stored duas list, layout direction,
 * both listeners and itemValue. firstListener and secondListener keep the order they were given to
 * the constructor, which is the order NamazDuaList receives them in.
 */
package app.namaz.ui;

import androidx.compose.ui.unit.LayoutDirection;

import app.types.ValueUtils;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerB implements Function2 {
    public final List duas;

    public final LayoutDirection layoutDirection;

    public final Function1 firstListener;

    public final Function1 secondListener;

    public final int itemValue;

    public DuaViewsRecomposerB(List list, LayoutDirection layoutDirection, Function1 function1, Function1 function12, int itemValue, int i) {
        this.duas = list;
        this.layoutDirection = layoutDirection;
        this.firstListener = function1;
        this.secondListener = function12;
        this.itemValue = itemValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags always come from the constant 1, not from the caller's Integer.
        int changed = ValueUtils.updateChangedFlags(1);
        NamazDuaViewsKt.NamazDuaList(this.duas, this.layoutDirection, this.firstListener, this.secondListener, this.itemValue, composer, changed);
        return Unit.INSTANCE;
    }
}
