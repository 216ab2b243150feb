/*
 * Orders AyatInfoWithArabic items by getDalriBex ascending; Kotlin compareValues places null
 * before any value, and other item types throw ClassCastException.
 */
package app.quran.search;

import com.quatalin.core.models.AyatInfoWithArabic;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DalriBexAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((AyatInfoWithArabic) t).getDalriBexModel().getDalriBex(), ((AyatInfoWithArabic) t2).getDalriBexModel().getDalriBex());
    }
}
