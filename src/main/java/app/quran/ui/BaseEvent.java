package app.quran.ui;

/**
 * Base of the one-off events a Quran sheet posts to its view model (PlaceholderEvent: close the
 * tajweed preferences sheet).
 */
public abstract class BaseEvent {
}
