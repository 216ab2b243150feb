/*
 * Data-free close action, exposed as one shared INSTANCE because it holds no state.
 */
package app.dashboard.ui3;

public final class CloseEvent extends UiAction {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
