/*
 * Compares ViewHeightHolder.measureHeight values, so gone views count as 0 and sort last. Equal
 * heights return 0, and each comparison measures up to four times.
 */
package app.ui.view;

import java.util.Comparator;

/** Orders holders by measured height, tallest first. */
public final class ViewHeightComparator implements Comparator<ViewHeightHolder> {

    @Override
    public final int compare(ViewHeightHolder o1, ViewHeightHolder o2) {
        if (o1.measureHeight() > o2.measureHeight()) {
            return -1;
        }
        if (o1.measureHeight() < o2.measureHeight()) {
            return 1;
        }
        return 0;
    }
}
