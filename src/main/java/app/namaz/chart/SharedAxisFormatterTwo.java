/*
 * Exposes one shared instance of this empty NamazTrackerEvent subclass through INSTANCE.
 */
package app.namaz.chart;

public final class SharedAxisFormatterTwo extends NamazTrackerEvent {
    public static final SharedAxisFormatterTwo INSTANCE = new SharedAxisFormatterTwo();
}
