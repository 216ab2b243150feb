package app.alriro.callbacks;

/**
 * caseIndex 0 prints the given Throwable. Any other value deletes every HeaderStory row.
 */
public final class HeaderStoryDeleteTask implements Jf.l_2 {
    public final int caseIndex;

    public HeaderStoryDeleteTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return wf.g_2.a;
            default:
                final String _sql = "DELETE FROM HeaderStory";
                c3.a_2 _connection = (c3.a_2) obj;
                Kf.i_2.f(_connection, "_connection");
                c3.c_2 _stmt = _connection.N1(_sql);
                try {
                    // Stepping the statement once runs the delete. With no WHERE clause, the whole
                    // table is emptied.
                    _stmt.H1();
                    return wf.g_2.a;
                } finally {
                    _stmt.close();
                }
        }
    }
}
