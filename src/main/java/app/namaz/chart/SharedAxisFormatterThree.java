/*
 * Exposes one shared instance of this empty NamazTrackerEvent subclass through INSTANCE.
 */
package app.namaz.chart;

public final class SharedAxisFormatterThree extends NamazTrackerEvent {
    public static final SharedAxisFormatterThree INSTANCE = new SharedAxisFormatterThree();
}
