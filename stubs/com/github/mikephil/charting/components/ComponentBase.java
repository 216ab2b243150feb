// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, JitPack only),
// which no registry here serves. Chart stand-in: the chart's parts keep their settings.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
