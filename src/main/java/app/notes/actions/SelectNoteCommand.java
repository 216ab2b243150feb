/*
 * Memberless NoteCommand subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class SelectNoteCommand extends NoteCommand {
    public static final SelectNoteCommand INSTANCE = new SelectNoteCommand();
}
