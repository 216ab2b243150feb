package app.di3;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.database.DatabaseException;
import com.quatalin.core.CoreSettings;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.AlriroServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import app.data2.AlriroBookmarkDao;
import data.HadeesRepository;
import app.data2.UserRepository;
import functions.TwoArgFunction;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import platform.PlatformApp;
import remote.HadeesDownloader;
import remote.SearchApi;
import remotedb.DatabaseComponent;
import remotedb.DatabaseInstance;
import remotedb.DatabaseReferenceHolder;
import remotedbcore.RepoManager;
import remotedbcore.RepoPath;
import remotedbutil.ParsedUrl;
import remotedbutil.UrlParser;
import app.repository.LanguageMapper;
import app.repository.ShareAudioRepository;
import app.analytics2.ContentRouter;
import org.koin.core.scope.Scope;

/**
 * classId 0 returns the bookmark DAO, 1 a reference to the root of the remote database, and any
 * other value the Alriro service.
 */
public final class ServicesDefinition2 implements TwoArgFunction {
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
                // The DAO comes from the resolved UserPreferenceDatabase rather than from a
                // database opened here, so it reads and writes the same file.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getBookmarkDao();
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Resolves the database instance for the configured URL and returns a reference to its root
                    PlatformApp app = PlatformApp.getInstance();
                    DatabaseInstance database;
                    // The class lock serializes the component lookup and the choice of instance,
                    // so concurrent callers get the instance for the same repo info.
                    synchronized (DatabaseInstance.class) {
                        if (TextUtils.isEmpty("https://sample-db.example/")) {
                            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                        }
                        Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
                        DatabaseComponent component = app.get(DatabaseComponent.class);
                        Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                        ParsedUrl parsedUrl = UrlParser.parseConfiguredUrl();
                        // The configured URL must point at the database root. Any path segment
                        // aborts with DatabaseException before an instance is looked up.
                        if (!parsedUrl.path.isEmpty()) {
                            throw new DatabaseException("Specified Database URL 'https://sample-db.example/' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                    + parsedUrl.path.toString());
                        }
                        database = component.forRepo(parsedUrl.repoInfo);
                    }
                    // The repo is created lazily on first use and only once; the per-instance lock
                    // stops two callers from each creating one.
                    synchronized (database) {
                        if (database.repo == null) {
                            database.repo = RepoManager.createRepo(database.config, database.repoInfo);
                        }
                    }
                    // The returned reference always starts at RepoPath.ROOT, and callers descend
                    // to children from there.
                    return new DatabaseReferenceHolder(database.repo, RepoPath.ROOT);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // Each of the ten dependencies is resolved from the scope on every call, in
                    // the order the AlriroServiceImpl constructor takes them.
                    return new AlriroServiceImpl((LanguageMapper) viewModelParams.get(factory.getOrCreateKotlinClass(LanguageMapper.class), null, null),
                            (ContentRouter) viewModelParams.get(factory.getOrCreateKotlinClass(ContentRouter.class), null, null),
                            (AlriroBookmarkDao) viewModelParams.get(factory.getOrCreateKotlinClass(AlriroBookmarkDao.class), null, null),
                            (HadeesRepository) viewModelParams.get(factory.getOrCreateKotlinClass(HadeesRepository.class), null, null),
                            (HadeesDownloader) viewModelParams.get(factory.getOrCreateKotlinClass(HadeesDownloader.class), null, null),
                            (SearchApi) viewModelParams.get(factory.getOrCreateKotlinClass(SearchApi.class), null, null),
                            (UserRepository) viewModelParams.get(factory.getOrCreateKotlinClass(UserRepository.class), null, null),
                            (CoreSettings) viewModelParams.get(factory.getOrCreateKotlinClass(CoreSettings.class), null, null),
                            (CoroutineScope) viewModelParams.get(factory.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                            (ShareAudioRepository) viewModelParams.get(factory.getOrCreateKotlinClass(ShareAudioRepository.class), null, null));
                }
        }
    }
}
