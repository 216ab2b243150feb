/*
 * Orders SurahAndParahModel items by getNumber in ascending order through compareValues, which
 * ranks null lowest; for example, 2 comes before 114.
 */
package app.quran.adapter;

import kotlin.comparisons.ComparisonsKt;

import com.quatalin.core.models.SurahAndParahModel;

import java.util.Comparator;

public final class SurahNumberComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SurahAndParahModel) obj).getNumber(), ((SurahAndParahModel) obj2).getNumber());
    }
}
