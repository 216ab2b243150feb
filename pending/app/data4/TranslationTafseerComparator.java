/*
 * Orders TranslationAndTafseer values by passing their enum ordinals to V_2.c; both arguments are
 * cast, so any other element type throws ClassCastException.
 */
package app.data4;

import L0.V_2;

import com.quatalin.core.common.enums.TranslationAndTafseer;

import java.util.Comparator;

public final class TranslationTafseerComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return V_2.c(((TranslationAndTafseer) obj).ordinal(), ((TranslationAndTafseer) obj2).ordinal());
    }
}
