package notes;

import com.quatalin.core.models.notesModels.NotesReference;

/**
 * Inserts all references in one adapter call on the same connection. Returns the completion value,
 * not row ids.
 */
public final class InsertReferencesAction implements Jf.l_2 {

    public final NotesReferenceDaoImpl dao;

    public final NotesReference[] references;

    public InsertReferencesAction(NotesReferenceDaoImpl dao, NotesReference[] references) {
        this.dao = dao;
        this.references = references;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 connection = (c3.a_2) obj;
        Kf.i_2.f(connection, "_connection");
        dao.insertAdapter.o(connection, references);
        return wf.g_2.a;
    }
}
