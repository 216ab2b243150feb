/*
 * Memberless NoteAction subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class ExportNotesAction extends NoteAction {
    public static final ExportNotesAction INSTANCE = new ExportNotesAction();
}
