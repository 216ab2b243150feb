/*
 * Memberless NoteAction subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class SortNotesAction extends NoteAction {
    public static final SortNotesAction INSTANCE = new SortNotesAction();
}
