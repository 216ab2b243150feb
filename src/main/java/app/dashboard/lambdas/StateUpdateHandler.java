/*
 * Serves two Function1 callbacks chosen by kind, casting first and second separately in each
 * branch. Kind 0 is the text field handler for DeleteConfirmationContent: each new text clears the
 * confirm flag and becomes the input. Any other kind hands a LongSparseArray to
 * DalriBexDaoImpl.fillWordsByAyatIds on the stored SQLiteConnection.
 */
package app.dashboard.lambdas;

import app.arabic.words.DalriBexDaoImpl;

import androidx.sqlite.SQLiteConnection;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LongSparseArray;

import kotlin.Unit;

public final class StateUpdateHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateUpdateHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                MutableState confirmState = (MutableState)first;
                MutableState inputState = (MutableState)second;
                String newValue = (String)arg;
                Intrinsics.checkNotNullParameter(newValue, "it");
                // The flag is cleared before the text is stored, so an error shown for the old
                // text goes away on the first edit.
                confirmState.setValue(Boolean.FALSE);
                inputState.setValue(newValue);
                return Unit.INSTANCE;

            default:
                DalriBexDaoImpl dao = (DalriBexDaoImpl)first;
                SQLiteConnection connection = (SQLiteConnection)second;
                LongSparseArray map = (LongSparseArray)arg;

                Intrinsics.checkNotNullParameter(map, "_tmpMap");
                dao.fillWordsByAyatIds(connection, map);
                return Unit.INSTANCE;
        }
    }
}
