/*
 * Gathers every AlriroCollection id into a LongSparseArray with an empty list per id, and has the
 * DAO fill those lists on the same connection. It then pairs each collection row with its list.
 * The statement must be reset between the passes. fillBookMarkCollections must run before the
 * second pass so the lists are ready when they are attached.
 */
package app.arabic.words;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quatalin.core.models.AlriroBookMarkCollection;
import com.quatalin.core.models.AlriroBookmarksAsCollection;
import com.quatalin.core.models.AlriroCollection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.collection.LongSparseArray;

/**
 * Loads every alriro collection with its bookmarks, reading one statement twice.
 */
public final class LoadAlriroCollectionsTx implements Function1<SQLiteConnection, List<AlriroBookmarksAsCollection>> {
    public final AlriroCollectionDaoImpl dao;

    public LoadAlriroCollectionsTx(AlriroCollectionDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public List<AlriroBookmarksAsCollection> invoke(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM AlriroCollection");
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            // Keyed by collection id; each value starts empty and is later handed to
            // fillBookMarkCollections.
            LongSparseArray<List<AlriroBookMarkCollection>> _collectionToCollection = new LongSparseArray<>();
            // First pass collects the collection ids, the second pass builds the result.
            while (_stmt.step()) {
                long _key = _stmt.getLong(_columnIndexOfId);
                // containsKey keeps the first list for an id, so a repeated id shares one list
                // instead of replacing it.
                if (!_collectionToCollection.containsKey(_key)) {
                    _collectionToCollection.put(_key, new ArrayList<>());
                }
            }
            // reset rewinds the statement to its first row, so the same result can be stepped
            // again without preparing a new query.
            _stmt.reset();
            this.dao.fillBookMarkCollections(_connection, _collectionToCollection);
            List<AlriroBookmarksAsCollection> _result = new ArrayList<>();
            while (_stmt.step()) {
                AlriroCollection _item = new AlriroCollection((int) _stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfColor));
                // The first pass gives every id a list, so a null here means the second pass met
                // an id the map lacks; an empty table gives an empty map and an empty result
                // without ever reaching this check.
                List<AlriroBookMarkCollection> _tmpCollectionList = (List<AlriroBookMarkCollection>) _collectionToCollection.get(_stmt.getLong(_columnIndexOfId));
                if (_tmpCollectionList != null) {
                    _result.add(new AlriroBookmarksAsCollection(_item, _tmpCollectionList));
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
