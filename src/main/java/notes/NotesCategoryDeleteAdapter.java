package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

public final class NotesCategoryDeleteAdapter extends F8.t_2 {
    @Override
    public final String d() {
        // Matches by id only. An id with no row deletes nothing and raises no error.
        return "DELETE FROM `NotesCategory` WHERE `id` = ?";
    }

    @Override
    public final void a(c3.c_2 statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Kf.i_2.f(statement, "statement");
        Kf.i_2.f(entity, "entity");
        statement.q(1, (long) entity.getId());
    }
}
