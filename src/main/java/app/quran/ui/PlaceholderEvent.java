/*
 * Stateless BaseEvent singleton with no fields; every use shares INSTANCE.
 */
package app.quran.ui;

public final class PlaceholderEvent extends BaseEvent {
    public static final PlaceholderEvent INSTANCE = new PlaceholderEvent();
}
