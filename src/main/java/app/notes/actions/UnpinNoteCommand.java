/*
 * Stateless NoteCommand subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class UnpinNoteCommand extends NoteCommand {
    public static final UnpinNoteCommand INSTANCE = new UnpinNoteCommand();
}
