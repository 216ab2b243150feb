package app.speech;

import android.database.sqlite.SQLiteDatabase;

import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

import animation.AnimationController;




/**
 * Runnable whose kind picks one of four unrelated jobs on a target object: restarting voice
 * recognition, an accessibility event, an animation sequence, or creating overlay tables.
 */
public final class PostInitTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type its kind expects; otherwise run throws a ClassCastException.
     */
    public PostInitTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoiceCommandListener voiceCommandListener = (VoiceCommandListener) obj;
                // Restarts recognition with the listener's own stored recognizer intent.
                voiceCommandListener.startRecognition(voiceCommandListener.recognizerIntent);
                break;
            case 1:
                SurahAndParahActivity surahAndParahActivity = (SurahAndParahActivity) obj;
                int i2 = SurahAndParahActivity.INITIAL_INDEX;
                // Sends event type 32768 from the activity's title view.
                surahAndParahActivity.getBinding().titleText.sendAccessibilityEvent(32768);
                break;
            case 2:
                AnimationController controller = (AnimationController) obj;
                controller.firstAnimation.start();
                // The follow-up is scheduled 2000 milliseconds after the first animation starts,
                // not after it ends.
                controller.runAfter(2000L, controller.followUp);
                break;
            case 3:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The table is keyed by uid, collection path and document id, so one overlay row
                // exists per document per uid. Running this twice fails, because the statement has
                // no IF NOT EXISTS.
                database.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                // The indexes need the table to exist, so they must follow its creation. They
                // cover lookups by uid with batch id and by uid with collection group.
                database.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                database.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                break;
            // Unknown kinds do nothing.
            default:
                break;
        }
    }
}
