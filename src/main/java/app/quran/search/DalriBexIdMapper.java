package app.quran.search;

import com.quatalin.core.models.AyatInfoWithArabic;

/**
 * Maps an ayat to its Arabic word id.
 */
public final class DalriBexIdMapper implements Jf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        AyatInfoWithArabic it = (AyatInfoWithArabic) obj;
        Kf.i_2.f(it, "it");
        return it.getDalriBexModel().getWordId();
    }
}
