/*
 * Memberless NoteAction subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class CancelNotesAction extends NoteAction {
    public static final CancelNotesAction INSTANCE = new CancelNotesAction();
}
