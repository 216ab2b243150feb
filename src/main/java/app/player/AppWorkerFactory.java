/*
 * Builds WorkManager workers by matching the requested class name against three known worker
 * classes and handing each the dependencies held in this factory's fields. WorkManager passes the
 * fully qualified class name to createWorker. A match constructs that worker with the context, the
 * parameters and the services it needs. Any other name yields null, which lets WorkManager fall
 * back to its default creation.
 */
package app.player;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quatalin.AudioDeletionWorker;
import com.quatalin.MigrationSchedulerWorker;
import com.quatalin.localNotification.LastSeenTrackerWorker;

import app.analytics2.ContentRouter;
import app.data2.StatusRepository;
import app.repository.AudioDownloadRepository;
import app.repository.QuranReadingRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkerFactory;

public final class AppWorkerFactory extends WorkerFactory {
    /**
     * Each dependency goes to only one kind of worker: analytics and syncService go to the
     * migration scheduler, audioRepository to audio deletion, and lastSeenRepository to the
     * last-seen tracker.
     */
    public final ContentRouter analytics;
    public final StatusRepository syncService;
    public final AudioDownloadRepository audioRepository;
    public final QuranReadingRepository lastSeenRepository;

    public AppWorkerFactory(ContentRouter contentRouter, StatusRepository statusRepository, AudioDownloadRepository audioDownloadRepository, QuranReadingRepository quranReadingRepository) {
        this.analytics = contentRouter;
        this.syncService = statusRepository;
        this.audioRepository = audioDownloadRepository;
        this.lastSeenRepository = quranReadingRepository;
    }

    @Override
    public final androidx.work.ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // The comparison uses Class.getName, so the incoming string must be the exact binary name.
        // If a worker class is renamed or moved, its name no longer matches and the call falls
        // through to null.
        if (str.equals(MigrationSchedulerWorker.class.getName())) {
            return new MigrationSchedulerWorker(this.analytics, this.syncService, context, workerParameters);
        }
        if (str.equals(AudioDeletionWorker.class.getName())) {
            return new AudioDeletionWorker(context, workerParameters, this.audioRepository);
        }
        if (str.equals(LastSeenTrackerWorker.class.getName())) {
            return new LastSeenTrackerWorker(context, workerParameters, this.lastSeenRepository);
        }
        // Unknown class names produce no worker here.
        return null;
    }
}
