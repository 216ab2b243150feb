/*
 * Stateless UiAction; its shared INSTANCE carries no data.
 */
package app.dashboard.ui3;

public final class ClearCacheAction extends UiAction {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();
}
