/*
 * Three Koin definition bodies selected by id: the DAO from
 * UserPreferenceDatabase.getBookmarkCollectionDao, a GiftRemoteSource on the scope's IBaseNetwork,
 * and a FahmulQuranAudioRepository combining FahmulStore with AudioDownloadManager. Each body
 * resolves its inputs from the Scope in the first argument at call time and ignores the second.
 */
package app.di3;

import app.cache.GiftRemoteSource;
import app.data2.FahmulStore;
import app.data4.FahmulQuranAudioRepository;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the reading DAO, 1 a GiftRemoteSource, and any other id a FahmulQuranAudioRepository, so
 * a mistyped id silently builds the repository.
 */
public final class ReaderServiceDefinitions implements Function2 {
    /**
     * Read on every invoke to pick the branch; it cannot change after construction.
     */
    public final int id;

    public ReaderServiceDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getBookmarkCollectionDao();
            case 1:
                // Uses the scope's IBaseNetwork as registered, without a qualifier.
                return new GiftRemoteSource((IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                // FahmulStore is resolved before AudioDownloadManager, so a lookup that throws on
                // the first skips the second.
                return new FahmulQuranAudioRepository((FahmulStore) scope.get(Reflection.getOrCreateKotlinClass(FahmulStore.class), null, null),
                        (AudioDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null));
        }
    }
}
