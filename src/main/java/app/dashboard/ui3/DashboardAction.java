/*
 * Marker interface with no members for implementers to supply.
 */
package app.dashboard.ui3;

public interface DashboardAction {
}
