// Stand-in for CarouselLayoutManager (com.mig35:carousellayoutmanager), which no registry serves.
// A small working replacement on the served LinearLayoutManager: a horizontal row whose children
// the post-layout listener transforms by their distance from the centre, and which tells its
// listeners the adapter position of the centred item once a scroll settles.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /** Transforms a child; distance is its centre's offset from the middle, in item widths. */
    public interface PostLayoutListener {
        void transformChild(View child, float distance);
    }

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        this.postLayoutListener = listener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        selectCenterItem();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectCenterItem();
        }
    }

    private void transformChildren() {
        for (int i = 0; postLayoutListener != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float offset = (child.getLeft() + child.getRight()) / 2f - getWidth() / 2f;
            postLayoutListener.transformChild(child, offset / width);
        }
    }

    private void selectCenterItem() {
        int best = RecyclerView.NO_POSITION;
        float bestOffset = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.abs((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f);
            if (offset < bestOffset) {
                bestOffset = offset;
                best = getPosition(child);
            }
        }
        if (best != centerItemPosition) {
            centerItemPosition = best;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(best);
            }
        }
    }
}
