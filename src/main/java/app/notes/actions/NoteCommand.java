package app.notes.actions;

/**
 * Base type for the commands on one note (open, pin, share, delete...). It declares no members.
 */
public abstract class NoteCommand {
}
