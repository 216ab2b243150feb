/*
 * Fetches one randomly ordered row of tbl_dua through DatabaseAccess and maps it to a
 * SuplicationModel with CursorMapper.
 */
package app.data.local;

import android.database.Cursor;

import kotlin.io.CloseableKt;
import mapper.CursorMapper;
import app.data2.SuplicationSource;
import app.error.DatabaseAccess;

import com.quatalin.core.models.SuplicationModel;

public final class RandomDuaSource implements SuplicationSource {
    public final DatabaseAccess database;

    public RandomDuaSource(DatabaseAccess database) {
        this.database = database;
    }

    /**
     * Returns null when the query gives no cursor or when querying or mapping throws an Exception;
     * the cursor is closed on both the success and the failure path.
     */
    @Override
    public final SuplicationModel getSuplicationModel() {
        try {
            DatabaseAccess databaseAccess = this.database;
            String sql = "Select * from tbl_dua order by RANDOM() limit 1";
            Cursor c = databaseAccess.query(sql);
            if (c != null) {
                SuplicationModel suplicationItem;
                try {
                    CursorMapper.RowAdapter<SuplicationModel> klassBind = new CursorMapper().adapterFor(SuplicationModel.class);
                    // Reads whichever row the cursor is on, using the column indices the adapter
                    // computes for the model.
                    suplicationItem = (SuplicationModel) klassBind.readRow(c, klassBind.columnIndices());
                } catch (Throwable t) {
                    // Close the cursor without hiding the original failure
                    CloseableKt.closeFinally(c, t);
                    throw t;
                }
                c.close();
                return suplicationItem;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
