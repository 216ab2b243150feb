/*
 * UiEvent with no fields; INSTANCE gives a shared value to use.
 */
package app.quran.ui;

public final class EmptyAction extends UiEvent {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
    }
}
