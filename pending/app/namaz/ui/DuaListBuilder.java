/*
 * Fills a LazyColumn with one row per dua. It is invoked with the LazyListScope receiver and
 * registers duas.size() items through three helper lambdas. The first is a key lambda backed by
 * AlarmSchedulingLogger in mode 0. The second is a content-type lambda built from a shared
 * instance. The third is a composable row body that carries the list, layout direction, click
 * callback and itemValue. Each helper is handed the same duas list and resolves its rows by
 * position in that list.
 */
package app.namaz.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$1;
import com.quatalin.ibadaat.namaz.NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$2;
import com.quatalin.ibadaat.namaz.NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$3;
import com.quatalin.ibadaat.namaz.NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DuaListBuilder implements Function1 {
    public final List duas;

    public final LayoutDirection layoutDirection;

    public final Function1 onItemClick;

    public final int itemValue;

    public DuaListBuilder(List list, LayoutDirection layoutDirection, Function1 function1, int itemValue) {
        this.duas = list;
        this.layoutDirection = layoutDirection;
        this.onItemClick = function1;
        this.itemValue = itemValue;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.f(LazyColumn, "$this$LazyColumn");
        // Mode 0 makes the logger return a string built from each dua's id and seq, and that
        // string is used as the row key. Compose's lazy lists reject two rows with equal keys, so
        // the id and seq pair must be unique across the list.
        AlarmSchedulingLogger alarmSchedulingLogger = new AlarmSchedulingLogger(0);
        List list = this.duas;
        LazyColumn.items(list.size(), new NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$2(alarmSchedulingLogger, list), new NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$3(NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$1.INSTANCE, list), new ComposableLambdaImpl(true, -632812321, new NamazDuaViewsKt$NamazDuaList$lambda$14$lambda$13$lambda$12$$inlined$items$default$4(list, this.layoutDirection, this.onItemClick, this.itemValue)));
        return Unit.INSTANCE;
    }
}
