/*
 * Definition function built around one switch over moduleId. Case 0 treats obj as a Composer and
 * draws LoadingIndicator; every other case treats obj as a Koin Scope, looks up each constructor
 * dependency by its KClass and returns a newly built object. Every lookup passes a null qualifier
 * and null parameters, so the unqualified binding for that class is used. Nothing is cached here,
 * so each invoke in those cases constructs a new instance.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.repository.AudioDeletionRepoImpl;
import com.quatalin.service.AlriroServiceImpl;
import com.quatalin.lansalor.LansalorViewKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.arabic.words.AudioDownloadLogDao;
import org.koin.core.scope.Scope;
import app.data.AnalyticsDateHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Unit;
import app.repository.ShareAudioRepository;
import app.repository.LanguageMapper;
import app.analytics2.ContentRouter;
import settings.AppSettingsRepository;
import remote.SearchApi;
import sources.HadeesDownloader;
import app.data2.AlriroBookmarkDao;
import app.data2.UserRepository;
import app.data2.AlriroRepository;

/**
 * Factory whose product depends on moduleId. 0 calls the lansalor screen content, 1 builds
 * AlriroServiceImpl, 2 builds AudioDeletionRepoImpl, and any other value builds QuranViewModel.
 */
public final class KoinDefinitions implements Function2 {

    /**
     * Chosen once at construction; invoke switches on it on every call.
     */
    public final int moduleId;

    /**
     * This overload sets moduleId to 0 whatever i is, so objects made through it always take the
     * LoadingIndicator branch.
     */
    public KoinDefinitions(int i) {
        moduleId = 0;
    }

    /**
     * The byte only tells this overload apart; here moduleId takes i unchanged.
     */
    public KoinDefinitions(int i, byte b) {
        moduleId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is not read in any branch. In case 0 obj must be a Composer and in every other case
        // a Scope, or the first cast throws.
        switch (moduleId) {
            case 0:
                Composer $composer = (Composer) obj;
                // LoadingIndicator gets flags from updateChangedFlags(1), not from obj2.
                LansalorViewKt.LoadingIndicator($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Scope viewModelParams = (Scope) obj;
                // A fresh ReflectionFactory turns each Java class into the KClass key that
                // Scope.get expects.
                ReflectionFactory reflection = new kotlin.jvm.internal.ReflectionFactory();
                // Scope.get resolves by type alone, and the variable names do not always match the
                // types requested, so the class argument decides what comes back. If a type has no
                // definition, Koin throws at this call, before the constructor runs.
                Object tajweedRulesRepository = viewModelParams.get(reflection.getOrCreateKotlinClass(LanguageMapper.class), null, null);
                Object contentRouter = viewModelParams.get(reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
                // AlriroRepository is fetched before AlriroBookmarkDao but passed after it; the
                // lookup order has no effect because each value is cast to its own type.
                Object alriroStore = viewModelParams.get(reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null);
                Object alriroBookStore = viewModelParams.get(reflection.getOrCreateKotlinClass(AlriroBookmarkDao.class), null, null);
                Object remoteSource = viewModelParams.get(reflection.getOrCreateKotlinClass(HadeesDownloader.class), null, null);
                Object localSource = viewModelParams.get(reflection.getOrCreateKotlinClass(SearchApi.class), null, null);
                Object alriroCollectionStore = viewModelParams.get(reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                // The AudioDownloadManager lookup fills the eighth of the ten constructor slots.
                Object appConfig = viewModelParams.get(reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null);
                // The CoroutineScope also comes from the container, so the service gets whatever
                // scope the module binds for that type.
                Object coroutineScope = viewModelParams.get(reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object contentRepository = viewModelParams.get(reflection.getOrCreateKotlinClass(ShareAudioRepository.class), null, null);
                // Arguments are passed by position, so their order must match the
                // AlriroServiceImpl constructor, ten values in all. A lookup that returns the
                // wrong type fails at its cast here.
                return new AlriroServiceImpl((LanguageMapper) tajweedRulesRepository, (ContentRouter) contentRouter, (AlriroBookmarkDao) alriroBookStore, (AlriroRepository) alriroStore, (HadeesDownloader) remoteSource, (SearchApi) localSource, (UserRepository) alriroCollectionStore, (AudioDownloadManager) appConfig, (CoroutineScope) coroutineScope, (ShareAudioRepository) contentRepository);
            case 2:
                Scope viewModelParams2 = (Scope) obj;
                ReflectionFactory reflection2 = new kotlin.jvm.internal.ReflectionFactory();
                // Lookups here follow constructor order: the download log DAO, the date helper,
                // then the settings repository.
                Object audioDao = viewModelParams2.get(reflection2.getOrCreateKotlinClass(AudioDownloadLogDao.class), null, null);
                Object audioEventManager = viewModelParams2.get(reflection2.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null);
                // AppSettingsRepository is resolved last, inline, as the third constructor argument.
                return new AudioDeletionRepoImpl((AudioDownloadLogDao) audioDao, (AnalyticsDateHelper) audioEventManager, (AppSettingsRepository) viewModelParams2.get(reflection2.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
            default:
                Scope viewModelParams3 = (Scope) obj;
                ReflectionFactory reflection3 = new kotlin.jvm.internal.ReflectionFactory();
                // This branch serves every moduleId other than 0, 1 and 2, including negative
                // ones, and obj must still be a Scope.
                Object configRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(settings.AppSettingsRepository.class), null, null);
                Object settingsRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data.PreferencesManager.class), null, null);
                Object downloadManager = viewModelParams3.get(reflection3.getOrCreateKotlinClass(com.quatalin.core.AudioDownloadManager.class), null, null);
                Object timeProvider = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data.AnalyticsDateHelper.class), null, null);
                Object rewardsRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data2.UmrahRepository.class), null, null);
                Object quranContentRouter = viewModelParams3.get(reflection3.getOrCreateKotlinClass(ContentRouter.class), null, null);
                Object preferenceStore = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data.PreferenceStore.class), null, null);
                Object appSettings = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data2.SettingsStore.class), null, null);
                Object policyManager = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.PoliciesRepository.class), null, null);
                // QuranReadingRepository is requested here and again two lines down. The results
                // fill the tenth and twelfth constructor slots, and whether they are one object
                // depends on how that type is bound.
                Object quranRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.QuranReadingRepository.class), null, null);
                Object bookmarkRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data2.BookmarkDao.class), null, null);
                Object lastSeenRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.QuranReadingRepository.class), null, null);
                Object notesRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.NotesRepository.class), null, null);
                Object userRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.UserRepository.class), null, null);
                Object inspirationRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.repository.InspirationRepository.class), null, null);
                Object shareManager = viewModelParams3.get(reflection3.getOrCreateKotlinClass(app.data2.ShareRepository.class), null, null);
                // Sixteen dependencies are passed in constructor order.
                return new QuranViewModel((settings.AppSettingsRepository) configRepository, (app.data.PreferencesManager) settingsRepository, (com.quatalin.core.AudioDownloadManager) downloadManager, (app.data.AnalyticsDateHelper) timeProvider, (app.data2.UmrahRepository) rewardsRepository, (ContentRouter) quranContentRouter, (app.data.PreferenceStore) preferenceStore, (app.data2.SettingsStore) appSettings, (app.repository.PoliciesRepository) policyManager, (app.repository.QuranReadingRepository) quranRepository, (app.data2.BookmarkDao) bookmarkRepository, (app.repository.QuranReadingRepository) lastSeenRepository, (app.repository.NotesRepository) notesRepository, (app.repository.UserRepository) userRepository, (app.repository.InspirationRepository) inspirationRepository, (app.data2.ShareRepository) shareManager);
        }
    }
}
