/*
 * Turns chart axis values into prayer labels by exact float equality. Any other value prints as
 * its number.
 */
package app.namaz.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PrayerNameFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        // Equality is exact, so a nearby value such as 2.49f gets no label and prints as "2.49".
        return f == 2.5f
                ? "Isha"
                : f == 5.1f
                ? "Magrib"
                : f == 7.7f
                ? "Asr"
                : f == 10.299999f
                ? "Zuhr"
                : f == 12.9f
                ? "Fajr"
                : String.valueOf(f);
    }
}
