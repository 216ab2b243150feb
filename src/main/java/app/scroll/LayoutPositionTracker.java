/*
 * Reports orientation and the first and last visible item positions for whichever RecyclerView
 * layout manager is active. The attached RecyclerView's manager takes precedence over the stored
 * one. Staggered grids report one position per span, and these are reduced to the minimum or
 * maximum across spans.
 */
package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LayoutPositionTracker implements LayoutPositions {
    /**
     * When set, its current layout manager is used and the layoutManager field is ignored.
     */
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public final int getOrientation() {
        RecyclerView.LayoutManager manager = getActiveLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getOrientation();
        }
        // Any other manager type, or no manager at all, is reported as vertical.
        return RecyclerView.VERTICAL;
    }

    @Override
    public final int findLastVisibleItemPosition() {
        RecyclerView.LayoutManager manager = getActiveLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) manager;
            // Takes the largest position across spans. For example, spans showing 7, 9 and 8
            // return 9.
            int maxPosition = staggeredManager.findLastVisibleItemPositions(null)[0];
            for (int span = 1; span < getSpanCount(); span++) {
                int position = staggeredManager.findLastVisibleItemPositions(null)[span];
                if (position > maxPosition) {
                    maxPosition = position;
                }
            }
            return maxPosition;
        }
        // Any non-staggered manager is cast to LinearLayoutManager, so another manager type throws
        // ClassCastException and a null manager throws NullPointerException here.
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        RecyclerView.LayoutManager manager = getActiveLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) manager;
            // Takes the smallest position across spans. For example, spans showing 4, 2 and 3
            // return 2.
            int minPosition = staggeredManager.findFirstVisibleItemPositions(null)[0];
            for (int span = 1; span < getSpanCount(); span++) {
                int position = staggeredManager.findFirstVisibleItemPositions(null)[span];
                if (position < minPosition) {
                    minPosition = position;
                }
            }
            return minPosition;
        }
        return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
    }

    public final RecyclerView.LayoutManager getActiveLayoutManager() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView.getLayoutManager();
        }
        return layoutManager;
    }

    public final int getSpanCount() {
        RecyclerView.LayoutManager manager = getActiveLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it needs its own check; plain linear
        // managers count as one span.
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }
}
