// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, JitPack only), which no
// registry here serves.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        DEFAULT
    }
}
