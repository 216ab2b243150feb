package notes;

import com.quatalin.core.models.notesModels.NoteQuranItem;

/**
 * What a note row's clicks call (NoteQuranItemBinding): edit the note by its id, delete it.
 * DisplayingNotesFragment implements it.
 */
public interface NoteActionListener {
    void onEdit(int noteId);

    void onDelete(NoteQuranItem note);
}
