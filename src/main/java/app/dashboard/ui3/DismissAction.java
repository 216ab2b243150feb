/*
 * Stateless singleton that extends BaseUiEvent rather than UiAction.
 */
package app.dashboard.ui3;

public final class DismissAction extends BaseUiEvent {
    public static final DismissAction INSTANCE = new DismissAction();
}
