/*
 * Stateless NoteCommand subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class OpenNoteCommand extends NoteCommand {
    public static final OpenNoteCommand INSTANCE = new OpenNoteCommand();
}
