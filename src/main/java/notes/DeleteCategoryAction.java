package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

/**
 * Deletes the category row whose id matches. The delete statement binds only the id, so the name
 * plays no part.
 */
public final class DeleteCategoryAction implements Jf.l_2 {

    public final NotesCategoryDaoImpl dao;

    public final NotesCategory category;

    public DeleteCategoryAction(NotesCategoryDaoImpl dao, NotesCategory category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        c3.a_2 connection = (c3.a_2) obj;
        Kf.i_2.f(connection, "_connection");
        dao.deleteAdapter.q(connection, category);
        return wf.g_2.a;
    }
}
