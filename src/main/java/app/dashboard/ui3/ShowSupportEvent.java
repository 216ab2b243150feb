/*
 * Data-free event under BaseUiEvent, exposed as one shared INSTANCE.
 */
package app.dashboard.ui3;

public final class ShowSupportEvent extends BaseUiEvent {

    public static final ShowSupportEvent INSTANCE = new ShowSupportEvent();
}
