// Stand-in for RangeBar (com.appyvet:materialrangebar), which no registry serves. A small working
// replacement: a bar of ticks from tickStart to tickEnd (one apart) with two thumbs. Dragging a
// thumb snaps it to a tick and reports both pin values; setting the pins from code reports nothing.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    public interface PinTextFormatter {
        String getText(String value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickStart = 0f;
    private float tickEnd = 5f;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;
    private PinTextFormatter pinTextFormatter;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        clampPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        clampPins();
    }

    /** Moves both thumbs to the ticks of these values; values off the bar are refused. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue < tickStart || rightPinValue > tickEnd || leftPinValue > rightPinValue) {
            throw new IllegalArgumentException("Pins must be within [" + tickStart + ", " + tickEnd
                    + "] and in order, not " + leftPinValue + " and " + rightPinValue);
        }
        // Each tick is one unit apart here, so a value's index is its distance from tickStart
        // rounded to a whole number. The library also lets callers set a tick interval, which this
        // stub does not offer.
        leftIndex = Math.round(leftPinValue - tickStart);
        rightIndex = Math.round(rightPinValue - tickStart);
        // Unlike the library, which calls onRangeChangeListener after pins are set from code, this
        // stub only redraws. Listeners hear of a change only when a thumb is dragged.
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setPinTextFormatter(PinTextFormatter pinTextFormatter) {
        this.pinTextFormatter = pinTextFormatter;
        invalidate();
    }

    private int tickCount() {
        return Math.max(0, Math.round(tickEnd - tickStart)) + 1;
    }

    private void clampPins() {
        int last = tickCount() - 1;
        leftIndex = Math.min(leftIndex, last);
        rightIndex = Math.min(Math.max(rightIndex, leftIndex), last);
        invalidate();
    }

    private String pinValue(int index) {
        float value = tickStart + index;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private float xOf(int index) {
        float pad = getHeight() / 2f;
        int last = Math.max(1, tickCount() - 1);
        return pad + (getWidth() - 2 * pad) * index / last;
    }

    /** As high as its thumbs and pin texts need (64dp), unless the layout gives it a height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float radius = getHeight() / 4f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 2);
        canvas.drawLine(xOf(0), y, xOf(tickCount() - 1), y, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, radius, paint);
        canvas.drawCircle(xOf(rightIndex), y, radius, paint);
        paint.setTextSize(radius);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int index : new int[] {leftIndex, rightIndex}) {
            String text = pinTextFormatter != null ? pinTextFormatter.getText(pinValue(index)) : pinValue(index);
            canvas.drawText(text, xOf(index), y - radius * 1.5f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int last = tickCount() - 1;
        float pad = getHeight() / 2f;
        float span = Math.max(1f, getWidth() - 2 * pad);
        int index = Math.max(0, Math.min(last, Math.round((event.getX() - pad) / span * last)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex;
                if (listener != null) {
                    listener.onTouchStarted(this);
                }
                moveThumb(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchEnded(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(int index) {
        int left = draggingLeft ? Math.min(index, rightIndex) : leftIndex;
        int right = draggingLeft ? rightIndex : Math.max(index, leftIndex);
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            invalidate();
            if (listener != null) {
                listener.onRangeChangeListener(this, leftIndex, rightIndex, pinValue(leftIndex), pinValue(rightIndex));
            }
        }
    }
}
