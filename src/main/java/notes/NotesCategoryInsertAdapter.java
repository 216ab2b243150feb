package notes;

import com.quatalin.core.models.notesModels.NotesCategory;

public final class NotesCategoryInsertAdapter extends Fe.O_2 {
    @Override
    public final String e() {
        // nullif(?, 0) turns id 0 into NULL so the database can assign the id. OR ABORT fails the
        // statement on a constraint conflict.
        return "INSERT OR ABORT INTO `NotesCategory` (`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void b(c3.c_2 statement, Object obj) {
        NotesCategory entity = (NotesCategory) obj;
        Kf.i_2.f(statement, "statement");
        Kf.i_2.f(entity, "entity");
        statement.q(1, (long) entity.getId());
        statement.S(2, entity.getName());
    }
}
