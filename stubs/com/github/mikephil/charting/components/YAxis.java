// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, JitPack only), which no
// registry here serves.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }
}
