package app.arabic.words;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

/**
 * Every query here names tbl_LineQuran as its table. Each call builds a new query object that
 * holds its own arguments.
 */
public final class RoomLineQuranDao implements LineQuranDao {
    public final RoomDatabase database;

    public RoomLineQuranDao(RoomDatabase _database) {
        database = _database;
    }

    @Override
    public final FlowUtil$createFlow$$inlined$map$1 observeParaIdByAyat(final int surahId,
            final int ayatNumber) {
        return W2.g_2.c(database, false, new String[] {
                "tbl_LineQuran"
        }, new ParaIdByAyatQuery(surahId, ayatNumber));
    }

    @Override
    public final FlowUtil$createFlow$$inlined$map$1 observeAyatIdsByPara(final int paraId) {
        return W2.g_2.c(database, false, new String[] {
                "tbl_LineQuran"
        }, new AyatIdsByParaQuery(paraId));
    }

    @Override
    public final FlowUtil$createFlow$$inlined$map$1 observeSurahAyatsByPara(final int paraId) {
        // SurahAyatByParaQuery throws for a para with no rows, so this stream never carries a null
        // model.
        return W2.g_2.c(database, false, new String[] {
                "tbl_LineQuran"
        }, new SurahAyatByParaQuery(paraId));
    }
}
