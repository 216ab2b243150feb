/*
 * Implements LineQuranDao by wrapping each query object in a Room Flow that watches tbl_LineQuran,
 * so each Flow re-emits when that table changes. Each method only builds the query object with its
 * arguments; the SQL itself lives in the query classes, and none runs in a transaction.
 */
package app.arabic.words;

import androidx.room.coroutines.FlowUtil;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

public final class RoomLineQuranDao implements LineQuranDao {
    public final RoomDatabase database;

    public RoomLineQuranDao(RoomDatabase _database) {
        database = _database;
    }

    @Override
    public final Flow observeParaIdByAyat(final int surahId,
            final int ayatNumber) {
        // The table array must name every table the query reads, or changes to an unlisted table
        // would not trigger a new emission.
        return FlowUtil.createFlow(database, false, new String[] {
                "tbl_LineQuran"
        }, new ParaIdByAyatQuery(surahId, ayatNumber));
    }

    @Override
    public final Flow observeAyatIdsByPara(final int paraId) {
        return FlowUtil.createFlow(database, false, new String[] {
                "tbl_LineQuran"
        }, new AyatIdsByParaQuery(paraId));
    }

    @Override
    public final Flow observeSurahAyatsByPara(final int paraId) {
        return FlowUtil.createFlow(database, false, new String[] {
                "tbl_LineQuran"
        }, new SurahAyatByParaQuery(paraId));
    }
}
