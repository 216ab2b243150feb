// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, JitPack only), which
// no registry here serves. Chart stand-in: an axis keeps the settings the plain chart reads (its
// range, granularity, formatter); the rest change nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean granularityEnabled;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
