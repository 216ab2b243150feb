/*
 * Maps an id to one of three Koin definition bodies for audio downloads. These are a DAO taken
 * from UserPreferenceDatabase, a manager built on the scope's Context, and a deletion service
 * assembled from five scope lookups. The deletion service looks up by type the same DAO and
 * manager classes the first two bodies produce. The scope must therefore also supply
 * AlriroDownloadManager, ContentRouter and a CoroutineScope before the default branch can run.
 */
package app.di3;

import android.content.Context;
import app.analytics2.ContentRouter;
import app.data2.AudioDownloadDao;
import com.quatalin.core.AlriroDownloadManager;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.AudioDeletionServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the download DAO, 1 an AudioDownloadManager, and any other id an AudioDeletionServiceImpl.
 */
public final class AudioDeletionDefinitions implements Function2 {
    /**
     * Values other than 0 and 1 all reach the deletion service branch.
     */
    public final int id;

    public AudioDeletionDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getAudioDownloadDao();
            case 1:
                // A new manager is constructed on every invocation, wrapping whatever Context the
                // scope holds.
                return new AudioDownloadManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                // Arguments are evaluated left to right, so a lookup that throws stops the
                // remaining lookups and the construction.
                return new AudioDeletionServiceImpl((AudioDownloadDao) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadDao.class), null, null),
                        (AudioDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null),
                        (AlriroDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AlriroDownloadManager.class), null, null),
                        (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
        }
    }
}
