/*
 * Declares the read, write and delete operations on alriro rows joined with their translations,
 * plus a kitab summary for each language. Only the page lookup takes a Continuation; every other
 * method returns its result or completes directly.
 */
package app.arabic.words;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.KitabModel;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * getAlriro is coroutine-style: the result list arrives through the continuation, not as a direct
 * return value.
 */
public interface AlriroDao {
    void deleteAlriroByLanguage(int languageId);

    List<AlriroWithTranslation> searchAlriro(SupportSQLiteQuery query);

    List<AlriroWithTranslation> getAlriroByIds(int languageId, List alriroIds);

    /**
     * The return type is Object because the list may arrive later through the continuation.
     */
    Object getAlriroPage(int bookNumber, int kitabId, Continuation<? super List<AlriroWithTranslation>> continuation);

    AlriroWithTranslation getAlriroById(int id);

    /**
     * Takes a raw ArrayList, so the element type is not checked when compiling.
     */
    void insertAlriro(ArrayList alriro);

    List<AlriroWithTranslation> getAlriroRange(int startId, int endId);

    List<KitabModel> getKitabs(int languageId);
}
