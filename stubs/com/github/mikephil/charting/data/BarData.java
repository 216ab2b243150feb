// Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart, JitPack only), which
// no registry here serves.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the sets and bar width; draw, which the real BarData lacks, spaces rows so the largest x
 * plus the bar width fills the view height.
 */
public class BarData {

    final List<BarDataSet> dataSets;
    float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Draws each bar of each set as a horizontal bar: x picks the row, y the length. */
    public void draw(android.graphics.Canvas canvas, android.graphics.Paint paint, float yMax, int width, int height) {
        float xMax = barWidth;
        for (BarDataSet set : dataSets) {
            for (BarEntry entry : set.entries) {
                xMax = Math.max(xMax, entry.getX() + barWidth);
            }
        }
        for (BarDataSet set : dataSets) {
            if (!set.visible) continue;
            for (int i = 0; i < set.entries.size(); i++) {
                BarEntry entry = set.entries.get(i);
                paint.setColor(set.colors.get(i % set.colors.size()));
                float top = height - entry.getX() / xMax * height;
                float thickness = barWidth / xMax * height;
                canvas.drawRect(0, top - thickness / 2, entry.getY() / yMax * width, top + thickness / 2, paint);
                if (set.drawValues) {
                    paint.setColor(0xFF000000);
                    canvas.drawText(String.valueOf((int) entry.getY()), entry.getY() / yMax * width + 4, top, paint);
                }
            }
        }
    }
}
