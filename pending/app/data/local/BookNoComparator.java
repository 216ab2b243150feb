/*
 * Orders two AlriroWithTranslation items by the book number of each alriro through
 * ValueComparisons.compareValues; any other argument type fails the cast.
 */
package app.data.local;

import app.comparison.ValueComparisons;

import com.quatalin.core.models.AlriroWithTranslation;

import java.util.Comparator;

public final class BookNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueComparisons.compareValues(((AlriroWithTranslation)first).getAlriro().getBookNo(), ((AlriroWithTranslation)second).getAlriro().getBookNo());
    }
}
