/*
 * Stateless UiAction; its shared INSTANCE carries no data.
 */
package app.dashboard.ui3;

public final class ShowAboutAction extends UiAction {
    public static final ShowAboutAction INSTANCE = new ShowAboutAction();
}
