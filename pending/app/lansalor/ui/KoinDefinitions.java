package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.core.AppConfig;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.repository.AudioDeletionRepoImpl;
import com.quatalin.service.AlriroServiceImpl;
import com.quatalin.lansalor.LansalorViewKt;

import kotlinx.coroutines.CoroutineScope;

import composeutil.RecomposeFlags;
import database.AudioDao;
import org.koin.core.scope.Scope;
import event.EventManager;
import kotlin.jvm.functions.Function2;
import helpers.NetworkHelper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Unit;
import managers.PreferenceManager;
import repositories.AudioRepository;
import repositories.BookmarkRepository;
import repositories.ContentRepository;
import repositories.DownloadRepository;
import repositories.HistoryRepository;
import repositories.LastReadRepository;
import repositories.QuranRepository;
import repositories.RecitationRepository;
import app.repository.TajweedRulesRepository;
import repositories.TranslationRepository;
import app.analytics2.ContentRouter;
import services.PlayerService;
import sources.FileSource;
import sources.LocalSource;
import sources.RemoteSource;
import stores.HadeesBookStore;
import stores.HadeesCollectionStore;
import stores.HadeesStore;
import stores.QuranStore;

/**
 * Factory whose product depends on moduleId. 0 calls the lansalor screen content, 1 builds
 * AlriroServiceImpl, 2 builds AudioDeletionRepoImpl, and any other value builds QuranViewModel.
 */
public final class KoinDefinitions implements Function2 {

    public final int moduleId;

    /**
     * The int is ignored; this constructor always sets moduleId to 0.
     */
    public KoinDefinitions(int i) {
        moduleId = 0;
    }

    /**
     * The byte only tells this overload apart from the other one and is not stored.
     */
    public KoinDefinitions(int i, byte b) {
        moduleId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (moduleId) {
            case 0:
                // Here obj is a Composer and obj2 is ignored; the flags always come from 1.
                Composer $composer = (Composer) obj;
                LansalorViewKt.LansalorScreenContent($composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // In the factory branches obj is the parameter holder and obj2 is unused. Each
                // dependency is looked up by its Kotlin class, with both extra arguments null.
                Scope viewModelParams = (Scope) obj;
                ReflectionFactory reflection = new kotlin.jvm.internal.ReflectionFactory();
                Object tajweedRulesRepository = viewModelParams.get(reflection.getOrCreateKotlinClass(TajweedRulesRepository.class), null, null);
                Object contentRouter = viewModelParams.get(reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
                Object alriroStore = viewModelParams.get(reflection.getOrCreateKotlinClass(HadeesStore.class), null, null);
                Object alriroBookStore = viewModelParams.get(reflection.getOrCreateKotlinClass(HadeesBookStore.class), null, null);
                Object remoteSource = viewModelParams.get(reflection.getOrCreateKotlinClass(RemoteSource.class), null, null);
                Object localSource = viewModelParams.get(reflection.getOrCreateKotlinClass(LocalSource.class), null, null);
                Object alriroCollectionStore = viewModelParams.get(reflection.getOrCreateKotlinClass(HadeesCollectionStore.class), null, null);
                Object appConfig = viewModelParams.get(reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                Object coroutineScope = viewModelParams.get(reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object contentRepository = viewModelParams.get(reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
                // Arguments are passed by position, so their order must match the
                // AlriroServiceImpl constructor, ten values in all. A lookup that returns the
                // wrong type fails at its cast here.
                return new AlriroServiceImpl((TajweedRulesRepository) tajweedRulesRepository, (ContentRouter) contentRouter, (HadeesStore) alriroStore, (HadeesBookStore) alriroBookStore, (RemoteSource) remoteSource, (LocalSource) localSource, (HadeesCollectionStore) alriroCollectionStore, (AppConfig) appConfig, (CoroutineScope) coroutineScope, (ContentRepository) contentRepository);
            case 2:
                Scope viewModelParams2 = (Scope) obj;
                ReflectionFactory reflection2 = new kotlin.jvm.internal.ReflectionFactory();
                Object audioDao = viewModelParams2.get(reflection2.getOrCreateKotlinClass(AudioDao.class), null, null);
                Object audioEventManager = viewModelParams2.get(reflection2.getOrCreateKotlinClass(EventManager.class), null, null);
                // FileSource is resolved last, inline, as the third constructor argument.
                return new AudioDeletionRepoImpl((AudioDao) audioDao, (EventManager) audioEventManager, (FileSource) viewModelParams2.get(reflection2.getOrCreateKotlinClass(FileSource.class), null, null));
            default:
                Scope viewModelParams3 = (Scope) obj;
                ReflectionFactory reflection3 = new kotlin.jvm.internal.ReflectionFactory();
                Object quranRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(QuranRepository.class), null, null);
                Object recitationRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(RecitationRepository.class), null, null);
                Object playerService = viewModelParams3.get(reflection3.getOrCreateKotlinClass(PlayerService.class), null, null);
                // EventManager, ContentRouter and ContentRepository are looked up by class exactly
                // as in the other branches, with the same null arguments.
                Object quranEventManager = viewModelParams3.get(reflection3.getOrCreateKotlinClass(EventManager.class), null, null);
                Object bookmarkRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(BookmarkRepository.class), null, null);
                Object quranContentRouter = viewModelParams3.get(reflection3.getOrCreateKotlinClass(ContentRouter.class), null, null);
                Object quranStore = viewModelParams3.get(reflection3.getOrCreateKotlinClass(QuranStore.class), null, null);
                Object preferenceManager = viewModelParams3.get(reflection3.getOrCreateKotlinClass(PreferenceManager.class), null, null);
                Object networkHelper = viewModelParams3.get(reflection3.getOrCreateKotlinClass(NetworkHelper.class), null, null);
                Object historyRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(HistoryRepository.class), null, null);
                Object downloadRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(DownloadRepository.class), null, null);
                Object quranContentRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(ContentRepository.class), null, null);
                Object lastReadRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(LastReadRepository.class), null, null);
                Object translationRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(TranslationRepository.class), null, null);
                Object audioRepository = viewModelParams3.get(reflection3.getOrCreateKotlinClass(AudioRepository.class), null, null);
                // Sixteen dependencies are passed in constructor order. FileSource is fetched
                // inline as the last argument, after the other fifteen.
                return new QuranViewModel((QuranRepository) quranRepository, (RecitationRepository) recitationRepository, (PlayerService) playerService, (EventManager) quranEventManager, (BookmarkRepository) bookmarkRepository, (ContentRouter) quranContentRouter, (QuranStore) quranStore, (PreferenceManager) preferenceManager, (NetworkHelper) networkHelper, (HistoryRepository) historyRepository, (DownloadRepository) downloadRepository, (ContentRepository) quranContentRepository, (LastReadRepository) lastReadRepository, (TranslationRepository) translationRepository, (AudioRepository) audioRepository, (FileSource) viewModelParams3.get(reflection3.getOrCreateKotlinClass(FileSource.class), null, null));
        }
    }
}
