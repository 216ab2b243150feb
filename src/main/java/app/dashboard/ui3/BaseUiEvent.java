/*
 * Abstract base type that places an event under the DashboardAction hierarchy.
 */
package app.dashboard.ui3;

public abstract class BaseUiEvent implements DashboardAction {
}
