/*
 * Stateless NoteAction subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class RefreshNotesAction extends NoteAction {
    public static final RefreshNotesAction INSTANCE = new RefreshNotesAction();
}
