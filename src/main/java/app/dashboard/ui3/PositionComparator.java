/*
 * Sorts ItemModel objects by ascending position. compareValues puts a null position before any
 * non-null one, and arguments that are not ItemModel fail the cast.
 */
package app.dashboard.ui3;

import com.quatalin.core.models.ItemModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ItemModel) first).getPosition(), ((ItemModel) second).getPosition());
    }
}
