/*
 * Reads word data through the DalriBex DAO of the Room database. It offers single-word lookups,
 * words for a surah, and root searches whose SQL is built at run time.
 */
package app.data.repository;

import app.data2.DalriBexRepository;
import app.data2.SearchRepository;
import app.data.AppHelpersKt;

import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.core.models.DalriBexModel;

import java.util.List;

public final class DalriBexStore implements DalriBexRepository {
    public final AppDatabase appDatabase;
    public final SearchRepository tableProvider;

    public DalriBexStore(AppDatabase db, SearchRepository searchRepo) {
        this.appDatabase = db;
        this.tableProvider = searchRepo;
    }

    @Override
    public final DalriBexModel getDalriBex(String word) {
        return this.appDatabase.getDalriBexDao().getDalriBex(word);
    }

    @Override
    public final List getWordsForSurah(int surahId) {
        return (List) this.appDatabase.getDalriBexDao().getArabicWords(surahId);
    }

    @Override
    public final List searchArabicWords(String root) {
        // Quotes are doubled so the root stays inside the SQL string literal
        String query = this.tableProvider.getLastQuery() + " where root = '" + String.valueOf(root).replace("'", "''") + "'";
        // The query text starts from the search repository's last query, so the result depends on
        // whatever query was stored there. For example, the root ab'c is added as where root =
        // 'ab''c', and a null root becomes the text null. The assembled text then passes through
        // wrapText before the DAO runs it.
        return (List) this.appDatabase.getDalriBexDao().getArabicWithTranslations(AppHelpersKt.wrapText(query));
    }
}
