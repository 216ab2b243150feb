package notes;

import com.quatalin.core.models.notesModels.Notes;

public final class NotesInsertAdapter extends Fe.O_2 {
    @Override
    public final String e() {
        return "INSERT OR ABORT INTO `Notes` (`id`,`notes`,`surahId`,`ayatNumber`,`ayatId`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void b(c3.c_2 statement, Object obj) {
        Notes entity = (Notes) obj;
        Kf.i_2.f(statement, "statement");
        Kf.i_2.f(entity, "entity");
        // The bind order must follow the column list: id, notes, surahId, ayatNumber, ayatId,
        // categoryId.
        statement.q(1, (long) entity.getId());
        statement.S(2, entity.getNotes());
        statement.q(3, (long) entity.getSurahId());
        statement.q(4, (long) entity.getAyatNumber());
        statement.q(5, (long) entity.getAyatId());
        statement.q(6, (long) entity.getCategoryId());
    }
}
