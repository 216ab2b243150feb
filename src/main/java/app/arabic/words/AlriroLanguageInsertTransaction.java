/*
 * Inserts a list of alriro_languages rows using the adapter owned by an AlriroDaoImpl.
 * insertAlriro runs invoke inside a write transaction through performBlocking, so every element
 * goes through the owner's INSERT OR ABORT statement within that transaction.
 */
package app.arabic.words;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Connection block that hands the whole list to the owner's alriro_languages adapter in one call.
 */
public final class AlriroLanguageInsertTransaction implements Function1 {
    public final ArrayList alriroLanguages;
    public final AlriroDaoImpl owner;

    public AlriroLanguageInsertTransaction(AlriroDaoImpl alriroDaoImpl, ArrayList arrayList) {
        this.owner = alriroDaoImpl;
        this.alriroLanguages = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The adapter iterates the list itself; an empty list inserts nothing.
        this.owner.__insertionAdapterOfRoomEntityAlriroLanguage.insert(_connection, this.alriroLanguages);
        return Unit.INSTANCE;
    }
}
