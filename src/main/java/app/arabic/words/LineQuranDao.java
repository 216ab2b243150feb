package app.arabic.words;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

/**
 * Read-only lookups over line Quran data, by surah and ayat or by para.
 */
public interface LineQuranDao {
    public abstract FlowUtil$createFlow$$inlined$map$1 observeParaIdByAyat(final int surahId, final int ayatNumber);

    public abstract FlowUtil$createFlow$$inlined$map$1 observeAyatIdsByPara(final int paraId);

    public abstract FlowUtil$createFlow$$inlined$map$1 observeSurahAyatsByPara(final int paraId);
}
