package notes;

/**
 * Removes every reference with this notesId. Zero matches is not an error.
 */
public final class DeleteReferencesAction  implements Jf.l_2 {

    public final int notesId;

    public DeleteReferencesAction(int notesId) {
        this.notesId = notesId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int notesId = this.notesId;
            c3.a_2 connection = (c3.a_2) obj;
            Kf.i_2.f(connection, "_connection");
            // Filters on notesId, not the reference's own id, so one call clears all of a note's
            // references.
            c3.c_2 statement = connection.N1("Delete from NotesReference where notesId = ?");
            long boundId = notesId;
            try {
                statement.q(1, boundId);
                // A single step runs the delete.
                statement.H1();
            } finally {
                statement.close();
            }
            return wf.g_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
