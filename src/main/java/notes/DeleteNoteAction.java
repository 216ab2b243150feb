package notes;

/**
 * Deletes the Notes row with this id. An unknown id deletes nothing and raises no error.
 */
public final class DeleteNoteAction implements Jf.l_2 {

    public final int noteId;

    public DeleteNoteAction(int noteId) {
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int noteId = this.noteId;
            c3.a_2 connection = (c3.a_2) obj;
            Kf.i_2.f(connection, "_connection");
            c3.c_2 statement = connection.N1("Delete from Notes where id = ?");
            long boundId = noteId;
            try {
                statement.q(1, boundId);
                // A single step runs the delete; no rows come back.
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
