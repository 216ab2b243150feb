package app.arabic.words;

import java.util.ArrayList;

import functions.Function1;
import intrinsics.Intrinsics;
import sqlite.SQLiteConnection;
import unit.Unit;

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
        // The adapter runs INSERT OR ABORT, so a key clash fails rather than replaces.
        this.owner.__insertionAdapterOfRoomEntityAlriroLanguage.insertAll(_connection, this.alriroLanguages);
        return Unit.INSTANCE;
    }
}
