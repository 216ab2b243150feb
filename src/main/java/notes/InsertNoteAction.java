package notes;

import com.quatalin.core.models.notesModels.Notes;

/**
 * Inserts one note through the dao's insert adapter and returns the adapter's result unchanged.
 */
public final class InsertNoteAction implements Jf.l_2 {

    public final NotesDaoImpl dao;

    public final Notes notes;

    public InsertNoteAction(NotesDaoImpl dao, Notes notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 connection = (c3.a_2) obj;
        Kf.i_2.f(connection, "_connection");
        return dao.insertAdapter.p(connection, notes);
    }
}
