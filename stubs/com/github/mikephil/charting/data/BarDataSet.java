// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart, JitPack only),
// which no registry here serves. It holds the bars, their label and colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    final List<BarEntry> entries;
    private final String label;
    List<Integer> colors = new ArrayList<>();
    boolean drawValues = true;
    boolean visible = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    /** No icons are drawn by this stand-in, so only the setting is taken. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
