/*
 * Function object whose result depends on kind: 0 reads an int from a MutableState, 1 calls a
 * wrapped Function0 and returns Unit, and any other value builds a BookMarkCollectionDaoImpl on
 * the given database.
 */
package app.lansalor.ui;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;

import app.arabic.words.BookMarkCollectionDaoImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class DatabaseProvider implements Function0 {

    public final int kind;

    public final Object target;

    public DatabaseProvider(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The value is boxed as an Integer on return, and a state value that is not a
                // Number fails the cast.
                return ((Number) ((MutableState) target).getValue()).intValue();
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                UserPreferenceDatabase_Impl userPreferenceDatabase_Impl = (UserPreferenceDatabase_Impl) target;
                // Each call builds a new DAO; nothing here caches it.
                return new BookMarkCollectionDaoImpl(userPreferenceDatabase_Impl);
        }
    }
}
