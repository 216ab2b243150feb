/*
 * A Function1 whose behaviour depends on kind, holding two captured objects. Kind 0 acts as a
 * back-press handler for a FifteenLineQuranFragment inside a FragmentActivity. Any other kind
 * writes a NotesCategory through a NotesCategoryDaoImpl's updateAdapter on the SQLiteConnection
 * passed in. Both branches return Unit.INSTANCE.
 */
package app.quran.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.quran.FifteenLineQuranFragment;

import notes.NotesCategoryDaoImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.OnBackPressedCallback;
import androidx.sqlite.SQLiteConnection;

public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object data;

    /**
     * obj and obj2 are stored untyped and only cast inside invoke, so a pair that doesn't match
     * kind fails with ClassCastException at call time, not here.
     */
    public ActionCallback(int kind, Object obj, Object obj2) {
        this.kind = kind;
        callback = obj;
        data = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Back press: stop audio and close the activity when nothing is left to pop.
                FifteenLineQuranFragment fragment = (FifteenLineQuranFragment) callback;
                Activity activity = (FragmentActivity) data;
                // A null p1 throws from this check; the callback is not otherwise used.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) p1, "$this$addCallback");
                // Audio is stopped first, so it stops whether the fragment is popped or the
                // activity finishes.
                fragment.stopAudio();
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                // callback must be a NotesCategoryDaoImpl, data a NotesCategory, and p1 an open
                // SQLiteConnection on which the update runs.
                NotesCategoryDaoImpl notesCategoryDaoImpl = (NotesCategoryDaoImpl) callback;
                NotesCategory obj = (NotesCategory) data;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                notesCategoryDaoImpl.updateAdapter.handle(_connection, obj);
                return Unit.INSTANCE;
        }
    }
}
