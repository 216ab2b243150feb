/*
 * Memberless NoteCommand subclass; compares by identity, so use its INSTANCE.
 */
package app.notes.actions;

public final class PinNoteCommand extends NoteCommand {
    public static final PinNoteCommand INSTANCE = new PinNoteCommand();
}
