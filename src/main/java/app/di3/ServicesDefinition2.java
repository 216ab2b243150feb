/*
 * Builds three objects for Koin, picked by classId. They are the bookmark DAO from the resolved
 * UserPreferenceDatabase, a reference to the root of a Firebase Realtime Database, and an
 * AlriroServiceImpl. Each branch rejects a null scope or parameters holder before doing anything.
 * The service branch gathers ten collaborators from the scope, more than any other definition
 * here. These include the AudioDownloadManager that ContentDefinition also resolves and the
 * CoroutineScope that DriveReferralDefinition also resolves. If any of the ten is missing from the
 * container, the service is not built. Case 1 reads nothing from the scope and calls the Firebase
 * library directly.
 */
package app.di3;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.AlriroServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import app.data2.AlriroBookmarkDao;
import app.data2.AlriroRepository;
import app.data2.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import sources.HadeesDownloader;
import remote.SearchApi;
import app.repository.LanguageMapper;
import app.repository.ShareAudioRepository;
import app.analytics2.ContentRouter;
import org.koin.core.scope.Scope;

/**
 * classId 0 returns the bookmark DAO, 1 a reference to the root of the remote database, and any
 * other value the Alriro service.
 */
public final class ServicesDefinition2 implements Function2 {
    /**
     * 0 and 1 have cases; every other value, negatives included, builds the service.
     */
    public final int classId;

    public ServicesDefinition2(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Not created here: the DAO is obtained from the database the scope resolves, so a
                // database definition must exist or the lookup throws.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getBookmarkDao();
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    // FirebaseApp.getInstance returns the default app and throws
                    // IllegalStateException if Firebase has not been initialised, so the branch
                    // then fails before any reference is made.
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Resolves the database instance for the configured URL and returns a reference to its root
                    return FirebaseDatabase.getInstance(FirebaseApp.getInstance(), "https://sample-db.example/").getReference();
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // One reflection factory serves all the lookups below. The first lookup that
                    // throws stops construction, and nothing is returned.
                    ReflectionFactory factory = new ReflectionFactory();
                    // Each of the ten dependencies is resolved from the scope on every call, in
                    // the order the AlriroServiceImpl constructor takes them.
                    return new AlriroServiceImpl((LanguageMapper) viewModelParams.get(factory.getOrCreateKotlinClass(LanguageMapper.class), null, null),
                            (ContentRouter) viewModelParams.get(factory.getOrCreateKotlinClass(ContentRouter.class), null, null),
                            (AlriroBookmarkDao) viewModelParams.get(factory.getOrCreateKotlinClass(AlriroBookmarkDao.class), null, null),
                            (AlriroRepository) viewModelParams.get(factory.getOrCreateKotlinClass(AlriroRepository.class), null, null),
                            (HadeesDownloader) viewModelParams.get(factory.getOrCreateKotlinClass(HadeesDownloader.class), null, null),
                            (SearchApi) viewModelParams.get(factory.getOrCreateKotlinClass(SearchApi.class), null, null),
                            (UserRepository) viewModelParams.get(factory.getOrCreateKotlinClass(UserRepository.class), null, null),
                            (AudioDownloadManager) viewModelParams.get(factory.getOrCreateKotlinClass(AudioDownloadManager.class), null, null),
                            (CoroutineScope) viewModelParams.get(factory.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                            (ShareAudioRepository) viewModelParams.get(factory.getOrCreateKotlinClass(ShareAudioRepository.class), null, null));
                }
        }
    }
}
