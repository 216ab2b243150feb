/*
 * Declares three Flow-returning lookups, keyed by surah id and ayat number or by para id; each
 * Flow's element type is left raw.
 */
package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

public interface LineQuranDao {
    public abstract Flow observeParaIdByAyat(final int surahId, final int ayatNumber);

    public abstract Flow observeAyatIdsByPara(final int paraId);

    public abstract Flow observeSurahAyatsByPara(final int paraId);
}
