/*
 * Saves Quran notes to a PreferenceStore under the quranNotes key. saveNote sends the whole list
 * to ordinary stores, but a Firestore-backed store receives an arrayUnion of just the new note.
 * saveNotes writes the full list through saveAll as a one-entry map.
 */
package app.cache;

import app.data.PreferenceStore;
import com.google.firebase.firestore.FieldValue;
import kotlin.collections.MapsKt;
import sources.QuranNoteSync;

import com.quatalin.core.common.FireStoreDatabaseImpl;
import com.quatalin.core.models.SyncModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class QuranNoteSyncImpl
    implements QuranNoteSync {
    public final PreferenceStore store;

    public QuranNoteSyncImpl(PreferenceStore store) {
        this.store = store;
    }

    @Override
    public final void saveNote(SyncModel.QuranNote note, List<SyncModel.QuranNote> notes) {
        Object value = notes;
        PreferenceStore store = this.store;

        // Firestore-backed stores receive the single note wrapped in a field operation instead of the whole list
        if (store instanceof FireStoreDatabaseImpl) {
            Object[] items = {note};
            // arrayUnion adds the note only if no equal element is already in the array, so saving
            // a duplicate note leaves the stored array unchanged.
            value = FieldValue.arrayUnion(items);
        }
        store.save(value, "quranNotes");
    }

    @Override
    public final void saveNotes(List<SyncModel.QuranNote> notes) {
        // saveAll takes a key-to-value map, here holding the single entry quranNotes.
        Map parameters = MapsKt.mapOf(new Pair<>("quranNotes", notes));
        this.store.saveAll(parameters);
    }
}
