package app.namaz.chart;

/**
 * The Salah tracker's one-shot UI events (NamazTrackerViewModel.status): each is a single shared
 * instance of a subclass, matched with equals by the tracker fragments.
 */
public abstract class NamazTrackerEvent {
}
