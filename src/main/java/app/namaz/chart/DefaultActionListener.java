/*
 * Stateless singleton subtype of NamazTrackerEvent, shared through INSTANCE.
 */
package app.namaz.chart;

public final class DefaultActionListener extends NamazTrackerEvent {
    public static final DefaultActionListener INSTANCE = new DefaultActionListener();
}
