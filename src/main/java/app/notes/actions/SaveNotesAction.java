/*
 * Memberless NoteAction subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class SaveNotesAction extends NoteAction {
    public static final SaveNotesAction INSTANCE = new SaveNotesAction();
}
