/*
 * Stateless UiAction singleton, a separate type from RefreshAlriroAction.
 */
package app.dashboard.ui3;

public final class RefreshAlriroAction2 extends UiAction {
    public static final RefreshAlriroAction2 INSTANCE = new RefreshAlriroAction2();
}
