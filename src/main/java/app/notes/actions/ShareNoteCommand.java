/*
 * Stateless NoteCommand subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class ShareNoteCommand extends NoteCommand {
    public static final ShareNoteCommand INSTANCE = new ShareNoteCommand();
}
