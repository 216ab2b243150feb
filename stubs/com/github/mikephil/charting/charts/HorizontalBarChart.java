// Stand-in for MPAndroidChart's HorizontalBarChart (com.github.PhilJay:MPAndroidChart, JitPack
// only), which no registry here serves. Chart stand-in: it keeps its settings and data and draws
// the bars plainly, without axes, labels or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * Keeps the chart's parts and data; onDraw scales bars by the left axis maximum, or 1 when none is
 * set, where MPAndroidChart derives the range from the data.
 */
public class HorizontalBarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Empty here, as are the setters below, where MPAndroidChart applies each setting.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? 1f : axisLeft.getAxisMaximum();
        paint.setTextSize(getHeight() / 20f);
        data.draw(canvas, paint, yMax, getWidth(), getHeight());
    }
}
