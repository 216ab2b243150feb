/*
 * Memberless NoteCommand subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class DeleteNoteCommand extends NoteCommand {
    public static final DeleteNoteCommand INSTANCE = new DeleteNoteCommand();
}
