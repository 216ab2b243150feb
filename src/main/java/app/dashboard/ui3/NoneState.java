/*
 * Stateless UiAction with no data; use the shared INSTANCE singleton.
 */
package app.dashboard.ui3;

public final class NoneState extends UiAction {
    public static final NoneState INSTANCE = new NoneState();
}
