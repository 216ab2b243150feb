// Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, JitPack only), which
// no registry here serves.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
