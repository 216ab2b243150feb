package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

public interface PopularLansalorDao {
    /**
     * Returns a flow of the rows marked popular in tbl_dua_Urdu.
     */
    public FlowUtil$createFlow$$inlined$map$1 observePopularLansalor();
}
