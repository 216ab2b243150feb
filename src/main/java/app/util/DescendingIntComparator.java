/*
 * Sorts Integers largest first: compare(2, 5) returns 5 - 2 = 3, which puts 5 first.
 */
package app.util;

import java.util.Comparator;

public final class DescendingIntComparator implements Comparator {
    @Override
    public final int compare(Object l, Object r) {
        Integer left = (Integer) l;
        return ((Integer) r).intValue() - left.intValue();
    }
}
