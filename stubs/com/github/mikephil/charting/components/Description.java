// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, JitPack only),
// which no registry here serves.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
