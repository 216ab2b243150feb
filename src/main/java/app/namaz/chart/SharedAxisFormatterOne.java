/*
 * Exposes one shared instance of this empty NamazTrackerEvent subclass through INSTANCE.
 */
package app.namaz.chart;

public final class SharedAxisFormatterOne extends NamazTrackerEvent {
    public static final SharedAxisFormatterOne INSTANCE = new SharedAxisFormatterOne();
}
