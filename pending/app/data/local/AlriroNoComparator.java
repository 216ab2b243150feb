package app.data.local;

import app.comparison.ValueComparisons;

import com.quatalin.core.models.AlriroWithTranslation;

import java.util.Comparator;

/**
 * Orders by alriro number through compareValues; both arguments must be AlriroWithTranslation or
 * the cast throws.
 */
public final class AlriroNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueComparisons.compareValues(((AlriroWithTranslation)first).getAlriro().getAlriroNo(), ((AlriroWithTranslation)second).getAlriro().getAlriroNo());
    }
}
