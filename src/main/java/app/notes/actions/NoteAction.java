/*
 * Empty abstract base shared by the note action types, including RemoveReferenceAction.
 */
package app.notes.actions;

public abstract class NoteAction {
}
