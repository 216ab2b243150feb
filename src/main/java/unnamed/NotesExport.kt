package unnamed

/**
 * A shared notes file (JSON): the shared categories, each with its notes, each note with the ayat
 * it is on and the ayats it refers to. NotesManager.proceedToImportNotes reads it.
 */
class NotesExport(val categories: List<Category>) {
    class Category(val name: String, val categoryId: Int, val items: List<Item>)
    class Item(val notesId: Int, val notes: String, val references: List<Reference>, val ayatId: Int)
    class Reference(val ayatId: Int, val index: Int)
}
