package app.namaz.chart;

/**
 * Only exact float matches get a prayer name. Any other value, even one off by rounding, prints as
 * its plain number.
 */
public final class PrayerNameFormatter extends W5.d_2 {
    @Override
    public final String a(float f) {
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
