/*
 * Stateless NoteAction subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class DismissNoteAction extends NoteAction {
    public static final DismissNoteAction INSTANCE = new DismissNoteAction();
}
