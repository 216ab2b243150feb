/*
 * Maps one list element to a value by kind. Kind 0 returns the dua id of a NamazDuaWrapper. Any
 * other kind casts its argument to IOException and returns Unit.INSTANCE.
 */
package app.namaz.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdMapper implements Function1 {
    public final int kind;

    public ItemIdMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                NamazDuaWrapper it = (NamazDuaWrapper) obj;
                // A null wrapper fails here, naming "it", before the id is read.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.namazDuaItem.getId();
            default:
                IOException exception = (IOException) obj;
                return Unit.INSTANCE;
        }
    }
}
