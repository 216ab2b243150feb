package app.arabic.words;

import androidx.room.coroutines.FlowUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

public final class PopularLansalorDaoImpl
implements PopularLansalorDao {
    public final RoomDatabase __db;

    public PopularLansalorDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public final Flow observePopularLansalor() {
        // Lists tbl_dua_Urdu, the only table PopularLansalorQuery reads. Keep the two in step if
        // the query changes.
        String[] stringArray = new String[]{"tbl_dua_Urdu"};
        return FlowUtil.createFlow(this.__db, false, stringArray, new PopularLansalorQuery());
    }
}
