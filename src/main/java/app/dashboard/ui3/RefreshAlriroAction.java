/*
 * Stateless UiAction with a single shared INSTANCE and no fields.
 */
package app.dashboard.ui3;

public final class RefreshAlriroAction extends UiAction {
    public static final RefreshAlriroAction INSTANCE = new RefreshAlriroAction();
}
