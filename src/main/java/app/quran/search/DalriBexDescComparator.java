/*
 * Same key as DalriBexAscComparator with the arguments swapped, so larger values come first: for 3
 * and 7, compareValues(7, 3) is positive.
 */
package app.quran.search;

import com.quatalin.core.models.AyatInfoWithArabic;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DalriBexDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((AyatInfoWithArabic) t2).getDalriBexModel().getDalriBex(), ((AyatInfoWithArabic) t).getDalriBexModel().getDalriBex());
    }
}
