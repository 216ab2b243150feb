/*
 * Stateless NoteAction subclass with no equals, reached through the shared INSTANCE.
 */
package app.notes.actions;

public final class SearchNotesAction extends NoteAction {
    public static final SearchNotesAction INSTANCE = new SearchNotesAction();
}
