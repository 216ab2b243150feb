package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

/**
 * Inserts one category. An id of 0 is bound as NULL, so the database assigns the id.
 */
public final class InsertCategoryAction  implements Jf.l_2 {

    public final NotesCategoryDaoImpl dao;

    public final NotesCategory category;

    public InsertCategoryAction(NotesCategoryDaoImpl dao, NotesCategory category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 connection = (c3.a_2) obj;
        Kf.i_2.f(connection, "_connection");
        return dao.insertAdapter.p(connection, category);
    }
}
