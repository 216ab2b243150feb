package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

public final class PopularLansalorDaoImpl
implements PopularLansalorDao {
    public final RoomDatabase __db;

    public PopularLansalorDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public final FlowUtil$createFlow$$inlined$map$1 observePopularLansalor() {
        // Lists tbl_dua_Urdu, the only table PopularLansalorQuery reads. Keep the two in step if
        // the query changes.
        String[] stringArray = new String[]{"tbl_dua_Urdu"};
        return W2.g_2.c(this.__db, false, stringArray, new PopularLansalorQuery());
    }
}
