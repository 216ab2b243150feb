package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

public final class NotesCategoryUpdateAdapter extends F8.t_2 {
    @Override
    public final String d() {
        // The id is bound twice: SET keeps it unchanged and WHERE picks the row. OR ABORT fails on
        // a constraint conflict.
        return "UPDATE OR ABORT `NotesCategory` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void a(c3.c_2 statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Kf.i_2.f(statement, "statement");
        Kf.i_2.f(entity, "entity");
        statement.q(1, (long) entity.getId());
        statement.S(2, entity.getName());
        statement.q(3, (long) entity.getId());
    }
}
