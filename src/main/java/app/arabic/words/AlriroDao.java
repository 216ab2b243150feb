package app.arabic.words;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.KitabModel;

import Af.c_2;
import d3.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * getAlriro is coroutine-style: the result list arrives through the continuation, not as a direct
 * return value.
 */
public interface AlriroDao {
    void deleteAlriroByLanguage(int languageId);

    List rawQuery(a_2 query);

    List getAlriroByKitabIds(int bookNumber, List kitabIds);

    Object getAlriro(int bookNumber, int kitabId, c_2<? super List<AlriroWithTranslation>> continuation);

    AlriroWithTranslation getAlriroById(int id);

    void insertAlriro(ArrayList alriro);

    List<AlriroWithTranslation> getAlriroRange(int startId, int endId);

    List<KitabModel> getKitabs(int languageId);
}
