/*
 * Holds one shared instance of this BaseItem subclass in INSTANCE.
 */
package app.player;

public final class DefaultInstance extends BaseItem {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
