package notes

/** The first notes format (kept under "notes"): one note text per ayat, which NotesManager.recoverOldNotes moves into categories. */
class OldNotes(val entities: List<Entity>) {
    class Entity(val suratId: Int, val ayatId: Int, val notes: String)
}
