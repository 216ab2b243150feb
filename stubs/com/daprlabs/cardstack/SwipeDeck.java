// Stand-in for SwipeDeck (com.daprlabs.aaron:swipedeck), which no registry serves. A small working
// replacement: a stack that shows the adapter's next card; swiping the top card (by code, or by a
// horizontal fling) removes it, reports the swipe and, after the last card, that the deck is empty.
package com.daprlabs.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeDeck extends FrameLayout {

    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }

    private final GestureDetector flingDetector;
    private Adapter adapter;
    private SwipeEventCallback eventCallback;
    private int topPosition;

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                swipeTopCard(velocityX < 0);
                return true;
            }
        });
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public void setEventCallback(SwipeEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        topPosition = 0;
        showTopCard();
    }

    /** Swipes the top card to the left; the duration of the real animation is not kept. */
    public void swipeTopCardLeft(int duration) {
        swipeTopCard(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eventCallback != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            eventCallback.cardActionDown();
        } else if (eventCallback != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            eventCallback.cardActionUp();
        }
        return flingDetector.onTouchEvent(event);
    }

    private void swipeTopCard(boolean left) {
        if (adapter == null || topPosition >= adapter.getCount()) {
            return;
        }
        int swiped = topPosition++;
        showTopCard();
        if (eventCallback != null) {
            if (left) {
                eventCallback.cardSwipedLeft(swiped);
            } else {
                eventCallback.cardSwipedRight(swiped);
            }
            if (topPosition >= adapter.getCount()) {
                eventCallback.cardsDepleted();
            }
        }
    }

    private void showTopCard() {
        removeAllViews();
        if (adapter != null && topPosition < adapter.getCount()) {
            addView(adapter.getView(topPosition, null, this));
        }
    }
}
