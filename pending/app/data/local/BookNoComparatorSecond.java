/*
 * Compares the getBookNo() values of the two alriros with compareValues, so its sign follows that
 * helper's ordering; being a raw Comparator, it checks argument types only at the cast.
 */
package app.data.local;

import app.comparison.ValueComparisons;

import com.quatalin.core.models.AlriroWithTranslation;

import java.util.Comparator;

/**
 * Same ordering as BookNoComparator; arguments must be AlriroWithTranslation.
 */
public final class BookNoComparatorSecond<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueComparisons.compareValues(((AlriroWithTranslation)first).getAlriro().getBookNo(), ((AlriroWithTranslation)second).getAlriro().getBookNo());
    }
}
