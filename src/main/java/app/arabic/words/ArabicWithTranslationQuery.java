/*
 * Serves as a single-function callback whose behavior depends on kind. For kind 0 it runs a Quran
 * query on the given SQLite connection and pairs each row's QuranModel with a list of Arabic word
 * models. For any other kind it reacts to the ExecutionStatus of a query update. The kind 0 path
 * reads the result twice: once to collect row ids, and again after QuranDaoImpl.loadArabicWords
 * has been given the id-keyed map. The other path either chains another handleQueryUpdate call on
 * the DatabaseQueryManager or reports SyncStatus.FAILURE to the listener.
 */
package app.arabic.words;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;
import com.quatalin.core.manager.queryUpdate.DatabaseQueryManager;
import com.quatalin.core.manager.queryUpdate.ExecutionStatus;
import com.quatalin.core.manager.queryUpdate.SyncStatus;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;
import com.google.firebase.firestore.QuerySnapshot;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

/**
 * The three object fields are untyped and are cast inside invoke according to kind. A caller must
 * pass arguments whose types match the chosen kind, and a mismatch shows up only as a
 * ClassCastException when invoke runs.
 */
public final class ArabicWithTranslationQuery implements Function1 {
    // 0: Quran query with its Arabic words; otherwise: result handler of a query update
    public final int kind;
    /**
     * For kinds other than 0, input is the DatabaseQueryManager, binder is the QuerySnapshot to
     * pass on, and callback is the listener that receives a SyncStatus.
     */
    public final Object input;
    public final Object binder;
    public final Object callback;

    public ArabicWithTranslationQuery(Object input, Object binder, Object callback, int kind) {
        this.kind = kind;
        this.input = input;
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // With kind 0, input is the SQL text, binder is a RoomRawQuery, and callback is
                // the QuranDaoImpl that loads the words.
                SQLiteStatement _stmt = _connection.prepare((String) this.input);
                // The raw query's binding function fills the statement's parameters before the
                // first step. The try makes sure the statement is closed even when binding, word
                // loading or a row conversion throws.
                try {
                    ((RoomRawQuery) this.binder).getBindingFunction().invoke(_stmt);
                    // getColumnIndex returns -1 for a column the result does not contain; the
                    // second loop turns that into 0 for integer fields and null for optional text.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfSurahId = SQLiteStatementUtil.getColumnIndex(_stmt, "surat_id");
                    int _columnIndexOfParaId = SQLiteStatementUtil.getColumnIndex(_stmt, "para_id");
                    int _columnIndexOfAyatNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "ayat_number");
                    int _columnIndexOfBookmark = SQLiteStatementUtil.getColumnIndex(_stmt, "bookmark");
                    int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndex(_stmt, "notes");
                    int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndex(_stmt, "translation");
                    int _columnIndexOfTafseer = SQLiteStatementUtil.getColumnIndex(_stmt, "tafseer");
                    int _columnIndexOfArabic = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic");
                    int _columnIndexOfArabicResemblance = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_resemblance");
                    int _columnIndexOfArabicTajweed = SQLiteStatementUtil.getColumnIndex(_stmt, "arabic_tajweed");
                    // Maps each distinct row id to the list that will hold its Arabic words. For
                    // rows with ids 5, 5 and 7 the map ends with two keys, and both id-5 rows
                    // later share the same list instance.
                    LongSparseArray<List<DalriBexModel>> _collectionArabicWords = new LongSparseArray<>();
                    // This first pass only gathers keys; the containsKey check stops a repeated id
                    // from replacing a list already created.
                    while (_stmt.step()) {
                        long _tmpKey = _stmt.getLong(_columnIndexOfId);
                        if (!_collectionArabicWords.containsKey(_tmpKey)) {
                            _collectionArabicWords.put(_tmpKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // first one. It then hands the map and the same connection to loadArabicWords;
                    // the lists passed in are the very objects attached to the results below.
                    _stmt.reset();
                    ((QuranDaoImpl) this.callback).loadArabicWords(_connection, _collectionArabicWords);
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        // Integer columns are read as long and narrowed to int, which keeps only
                        // the low 32 bits, so 4294967297 becomes 1. An absent column yields 0.
                        int _tmp = _columnIndexOfId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfId);
                        int _tmp_1 = _columnIndexOfSurahId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfSurahId);
                        int _tmp_2 = _columnIndexOfParaId == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfParaId);
                        int _tmp_3 = _columnIndexOfAyatNumber == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfAyatNumber);
                        int _tmp_4 = _columnIndexOfBookmark == -1 ? 0 : (int) _stmt.getLong(_columnIndexOfBookmark);
                        // Optional text becomes null both when the column is absent and when the
                        // cell is SQL NULL.
                        String _tmp_5 = _columnIndexOfNotes == -1 || _stmt.isNull(_columnIndexOfNotes) ? null : _stmt.getText(_columnIndexOfNotes);
                        String _tmp_6 = _columnIndexOfTranslation == -1 || _stmt.isNull(_columnIndexOfTranslation) ? null : _stmt.getText(_columnIndexOfTranslation);
                        String _tmp_7 = _columnIndexOfTafseer == -1 || _stmt.isNull(_columnIndexOfTafseer) ? null : _stmt.getText(_columnIndexOfTafseer);
                        // arabic and arabic_tajweed are required: a missing column throws, while a
                        // present one is read with getText without an isNull check.
                        if (_columnIndexOfArabic == -1) {
                            throw new IllegalStateException("Missing column 'arabic' for a NON-NULL value, column not found in result.");
                        }
                        String _tmp_8 = _stmt.getText(_columnIndexOfArabic);
                        String _tmp_9 = _columnIndexOfArabicResemblance == -1 || _stmt.isNull(_columnIndexOfArabicResemblance) ? null : _stmt.getText(_columnIndexOfArabicResemblance);
                        if (_columnIndexOfArabicTajweed == -1) {
                            throw new IllegalStateException("Missing column 'arabic_tajweed' for a NON-NULL value, column not found in result.");
                        }
                        String _tmp_10 = _stmt.getText(_columnIndexOfArabicTajweed);
                        QuranModel _item = new QuranModel(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10);
                        // The lookup uses the raw long id, not the narrowed _tmp, so it matches
                        // the keys stored in the first pass. A null list means that key is not in
                        // the map, and the row throws.
                        List _tmpArabicWordsList = (List) _collectionArabicWords.get(_stmt.getLong(_columnIndexOfId));
                        if (_tmpArabicWordsList != null) {
                            List _arabicWords = _tmpArabicWordsList;
                            arrayList.add(new ArabicWithTranslation(_item, _arabicWords));
                        } else {
                            throw new IllegalStateException("Required value was null.");
                        }
                    }
                    // Holds one entry per result row, in row order; an empty result still calls
                    // loadArabicWords, with an empty map, and returns an empty list.
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            default:
                ExecutionStatus executionStatus = (ExecutionStatus) obj;
                DatabaseQueryManager databaseQueryManager = (DatabaseQueryManager) this.input;
                QuerySnapshot queryUpdateRequest = (QuerySnapshot) this.binder;
                Function1 dashboardStateListener = (Function1) this.callback;
                // ordinal 0 moves on to the next query, ordinal 1 reports a failure
                int ordinal = executionStatus.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // An ordinal above 1 has no branch and ends in
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    dashboardStateListener.invoke(SyncStatus.FAILURE);
                } else {
                    // The counter is raised before handleQueryUpdate runs, so the manager already
                    // sees the higher count during that call, which gets the same snapshot and
                    // listener.
                    databaseQueryManager.pendingQueryCount++;
                    databaseQueryManager.handleQueryUpdate(queryUpdateRequest, dashboardStateListener);
                }
                return Unit.INSTANCE;
        }
    }
}
