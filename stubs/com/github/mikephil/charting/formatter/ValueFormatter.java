// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, JitPack only),
// which no registry here serves.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
