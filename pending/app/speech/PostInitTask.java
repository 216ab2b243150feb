package app.speech;

import android.database.sqlite.SQLiteDatabase;

import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

import animation.AnimationController;

import steps.SuccessStep;

import drive.tasks.FailureHandler;

import work.TaskRequest;
import work.TaskRunner;

/**
 * Same dispatch as StartupTask; kind 0 is the delayed recognition restart posted by
 * StartListeningClickListener.
 */
public final class PostInitTask implements Runnable {
    public final int kind;
    public final Object target;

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
                voiceCommandListener.startRecognition(voiceCommandListener.recognizerIntent);
                break;
            case 1:
                SurahAndParahActivity surahAndParahActivity = (SurahAndParahActivity) obj;
                int i2 = SurahAndParahActivity.INITIAL_INDEX;
                // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED, moving accessibility focus onto the
                // title.
                surahAndParahActivity.getBinding().titleText.sendAccessibilityEvent(32768);
                break;
            case 2:
                AnimationController controller = (AnimationController) obj;
                controller.firstAnimation.start();
                // followUp is requested 2000 ms after the first animation starts.
                controller.runAfter(2000L, controller.followUp);
                break;
            case 3:
                com.google.firebase.firestore.local.l_2 schema = (com.google.firebase.firestore.local.l_2) obj;
                SQLiteDatabase database = schema.a;
                database.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                // Indexes must come after the table they name; the primary key is the uid,
                // collection path and document id triple.
                database.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                database.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                break;
            default:
                TaskRequest taskRequest = (TaskRequest) obj;
                TaskRunner taskRunner = taskRequest.runner;
                // The failure listener sits on the chained task, so it fires if the source task or
                // SuccessStep fails; it runs on the request's callback executor.
                taskRunner.source.getTask().onSuccessTask(taskRunner.executor, new SuccessStep(taskRunner)).addOnFailureListener(taskRequest.callbackExecutor, new FailureHandler(taskRequest, 1));
                break;
        }
    }
}
