/*
 * Stateless NoteAction subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class ClearNotesAction extends NoteAction {
    public static final ClearNotesAction INSTANCE = new ClearNotesAction();
}
