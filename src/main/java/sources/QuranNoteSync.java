package sources;

import com.quatalin.core.models.SyncModel;

import java.util.List;

/**
 * Pushes the user's Quran notes to the synced preference store; app.cache.QuranNoteSyncImpl
 * implements it.
 */
public interface QuranNoteSync {
    void saveNote(SyncModel.QuranNote note, List<SyncModel.QuranNote> notes);

    void saveNotes(List<SyncModel.QuranNote> notes);
}
