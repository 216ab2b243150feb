package com.quatalin.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside SlidingTabLayout. It draws a bar under the selected tab, slid
 * toward the next tab by selectionOffset while the pager scrolls, and a thin divider between
 * tabs. Colours cycle through the given arrays by tab position.
 */
public class SlidingTabStrip extends LinearLayout {

    private static final int INDICATOR_THICKNESS_DIPS = 3;
    private static final int DIVIDER_THICKNESS_DIPS = 1;
    private static final float DIVIDER_HEIGHT = 0.5f;

    /** Index of the tab the indicator sits under; set by SlidingTabLayout. */
    public int selectedPosition;
    /** Fraction (0..1) of the way from selectedPosition to the next tab. */
    public float selectionOffset;

    private final int indicatorThickness;
    private final Paint indicatorPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private int[] indicatorColors = {0xFF33B5E5};
    private int[] dividerColors = {0x20000000};
    private SlidingTabLayout.TabColorizer tabColorizer;

    public SlidingTabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * density);
        dividerPaint.setStrokeWidth((int) (DIVIDER_THICKNESS_DIPS * density));
    }

    /** TabColorizer declares no colours of its own, so the colour arrays keep deciding. */
    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    public void setDividerColors(int... colors) {
        dividerColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        if (childCount > 0 && selectedPosition < childCount) {
            View selected = getChildAt(selectedPosition);
            int left = selected.getLeft();
            int right = selected.getRight();
            int color = indicatorColors[selectedPosition % indicatorColors.length];
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                // Slide and blend toward the next tab as the pager moves.
                View next = getChildAt(selectedPosition + 1);
                int nextColor = indicatorColors[(selectedPosition + 1) % indicatorColors.length];
                color = blend(nextColor, color, selectionOffset);
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }

        int dividerHeight = (int) (DIVIDER_HEIGHT * height);
        int top = (height - dividerHeight) / 2;
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(dividerColors[i % dividerColors.length]);
            canvas.drawLine(child.getRight(), top, child.getRight(), top + dividerHeight, dividerPaint);
        }
    }

    /** Mixes two colours; ratio 1 gives color1, 0 gives color2. */
    private static int blend(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        return Color.rgb(
                (int) (Color.red(color1) * ratio + Color.red(color2) * inverse),
                (int) (Color.green(color1) * ratio + Color.green(color2) * inverse),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverse));
    }
}
