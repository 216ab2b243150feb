/*
 * Stateless UiAction; every use shares the one INSTANCE.
 */
package app.dashboard.ui3;

public final class OpenSettingsAction extends UiAction {
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();
}
