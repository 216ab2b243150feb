package notes;

/**
 * Sets a note's text and category by id in one statement. An unknown id updates nothing.
 */
public final class UpdateNoteAction implements Jf.l_2 {

    public final String notes;

    public final int categoryId;

    public final int noteId;

    public UpdateNoteAction(String notes, int categoryId, int noteId) {
        this.notes = notes;
        this.categoryId = categoryId;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String notes = this.notes;
            int categoryId = this.categoryId;
            int noteId = this.noteId;
            c3.a_2 connection = (c3.a_2) obj;
            Kf.i_2.f(connection, "_connection");
            // Bind order: 1 notes, 2 categoryId, 3 noteId.
            c3.c_2 statement = connection.N1("update Notes set notes = ? , categoryId = ? where id = ?");
            try {
                statement.S(1, notes);
                statement.q(2, categoryId);
                statement.q(3, noteId);
                // A single step runs the update; there are no rows to read.
                statement.H1();
            } finally {
                statement.close();
            }
            return wf.g_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
