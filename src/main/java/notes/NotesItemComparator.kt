package notes

import com.quatalin.core.models.NotesItemModel

/** Orders a category's notes as the Quran runs: by ayat id. */
class NotesItemComparator : Comparator<NotesItemModel> {
    override fun compare(first: NotesItemModel, second: NotesItemModel) = first.ayatId.compareTo(second.ayatId)
}
