/*
 * Fills a Koin Module with this app's dependency definitions, or accepts an IOException, depending
 * on a mode fixed at construction. invoke checks the mode: mode 0 takes an IOException and returns
 * Unit, mode 1 registers the core singletons and factories, and any other value registers the
 * network client, the API services, Firebase and the remote sources. Each registration pairs a
 * class with a numbered definition object and goes through one of three helpers. The helpers wrap
 * it in a BeanDefinition on the root scope: single and named hand a Singleton to
 * PlayerBundleHelper.registerEntry, while factory indexes a FactoryInstanceFactory straight into
 * the module. No state is kept between calls except the final mode.
 */
package app.quran.ui;

import android.content.SharedPreferences;

import app.ads.AdViewHelper;
import app.ads.AppOpenAdManager;
import app.ads.ConsentInfoHolder;
import app.ads.ConsentViewModel;
import app.ads.InterstitialAdManager;
import app.ads.ReferrerDataProvider;
import app.ads.ThemeResolver;
import app.analytics2.AuthRepository;
import app.arabic.words.AudioDownloadLogDao;
import app.arabic.words.AyahNameDao;
import app.arabic.words.BookMarkCollectionDao;
import app.arabic.words.BookMarkDao;
import app.arabic.words.CityDao;
import app.arabic.words.CollectionDao;
import app.arabic.words.FlashesDao;
import app.arabic.words.AlriroBookMarkDao;
import app.arabic.words.AlriroBookMarkDao2;
import app.arabic.words.AlriroCollectionDao;
import app.arabic.words.HeaderStoryDao;
import app.arabic.words.LineQuranDao;
import app.arabic.words.PopularLansalorDao;
import app.arabic.words.QuranDao;
import app.arabic.words.RangeDao;
import app.arabic.words.SupplicationPinDao;
import app.arabic.words.SwipeAyatDao;
import app.arabic.words.LansalorDao;
import app.data.AnalyticsDateHelper;
import app.data.GoogleDriveBackupManager;
import app.data.PreferencesManager;
import app.data.repository.ServiceFactory;
import app.di2.KoinFactoryDefinitions;
import app.di2.QuranServices;
import app.di3.ApiConfigDefinitions;
import app.di3.AppDatabaseDaoDefinitions;
import app.di3.AppDatabaseDefinition;
import app.di3.AppDatabaseServiceDefinitions;
import app.di3.AudioDeletionDefinitions;
import app.di3.AudiosApiDefinition;
import app.di3.AuthDefinitions;
import app.di3.BillingDefinitions;
import app.di3.CalendarAndPrefsDefinition;
import app.di3.ChatbotApiDefinition;
import app.di3.ContentDefinition;
import app.di3.DashboardDefinition;
import app.di3.DriveDefinition;
import app.di3.DriveReferralDefinition;
import app.di3.FirestoreNetworkDefinition;
import app.di3.AlriroAndDatabaseDefinition;
import app.di3.AlriroDefinitions;
import app.di3.HttpLoggingDefinitions;
import app.di3.IbadaatDefinition;
import app.di3.LocationDefinition;
import app.di3.MiscDefinitions;
import app.di3.NamazTrackerDefinition;
import app.di3.NetworkDefinition;
import app.di3.NetworkDefinition2;
import app.di3.NotesServiceDefinitions;
import app.di3.PdfQuranDefinitions;
import app.di3.PrayerDataDefinitions;
import app.di3.PrayerDefinition;
import app.di3.PrefsAndMelsatixDefinition;
import app.di3.ProviderDefinition;
import app.di3.QuranDataDefinitions;
import app.di3.QuranDefinition;
import app.di3.QuranFirestoreDefinition;
import app.di3.QuranRepoDefinitions;
import app.di3.ReaderDefinition;
import app.di3.ReaderServiceDefinitions;
import app.di3.RepositoryDefinition;
import app.di3.RepositoryDefinitions;
import app.di3.SearchDefinitions;
import app.di3.ServiceDefinition;
import app.di3.ServiceDefinitions;
import app.di3.ServicesDefinition2;
import app.di3.SettingsDefinitions;
import app.di3.SingleDefinition;
import app.di3.StorageDefinition;
import app.di3.SurahDefinitions;
import app.di3.SyncDefinition;
import app.di3.SyncDefinitions;
import app.di3.ThirdPartyServiceDefinitions;
import app.di3.UserAndQuranSearchDefinition;
import app.di3.UserDefinitions;
import app.di3.WordByWordDefinition;
import app.di3.WordByWordDefinitions;
import app.error.AssetStore;
import app.error.BillingState;
import app.error.DatabaseAccess;
import app.error.EmptyHolder;
import app.error.FileUtils;
import app.error.WorkScheduler;
import app.alriro.callbacks.LanguageListeners;
import app.inject.LazyServiceHolder;
import app.namaz.data.NamazTrackerDao;
import notes.NotesCategoryDao;
import notes.NotesDao;
import notes.NotesReferenceDao;
import app.player.KoinModuleDefinition;
import app.player.NativeAdHolder;
import app.player.PlayerBundleHelper;
import services.ApiService;
import settings.AppSettingsRepository;
import services.ConsumedProductDao;
import app.repository.FreeTrialNetwork;
import app.repository.GiftsRemoteSource;
import remote.InspirationRemoteSource;
import remote.IpLocationService;
import remote.PurchaseRemoteStore;
import remote.PurchaseValidator;
import remote.ReferralRemoteSource;
import remote.SearchApi;
import app.repository.TranslationDataSource;
import repository.UserRemoteSource;
import app.sync.bookmark.SyncSource;
import app.lansalor.ui.AppModuleDefinition;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.quatalin.NotificationHelper;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.BillingClientWrapper;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.core.manager.queryUpdate.DatabaseQueryManager;
import com.quatalin.core.models.NotesModel;
import com.quatalin.service.locationUtils.LocationHelper;
import com.quatalin.util.GoogleSignInDelegate;
import androidx.work.WorkManager;

import java.io.IOException;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.functions.Function2;
import common.AppState;
import com.google.firebase.database.DatabaseReference;
import remote.PointsCenterRemoteSource;
import services.MigrationNetwork;
import app.repository.TrendingQnaRepository;
import app.datasource.ShareAudioRemoteDataSource;
import app.di3.RemoteSourceDefinitions;
import app.di3.HolderDefinitions;
import app.di3.DefaultApiDefinition;
import org.koin.core.qualifier.QualifierKt;
import com.quatalin.core.AlriroDownloadManager;
import sources.AppConfigRemoteSource;
import sources.SalahTrackerSync;
import sources.PurchaseService;
import sources.ResourceDownloader;
import sources.HadeesDownloader;
import sources.QueryRemoteSource;
import data.AsmaUlHusnaRepository;
import app.sources.FileDownloader;
import sources.QuranNoteSync;
import app.source.DateAdjustmentSource;
import app.data3.ItemOrganizer;
import app.di3.ApiServiceDefinition;
import app.data.local.AppSettings;
import app.data3.QuranRemoteApi;
import services.PdfDownloadService;

/**
 * Instances serve as one-argument function values, and what they do depends only on mode.
 */
public final class ModuleInitializer implements Function1 {

    /**
     * Any int is accepted without a check; only 0 and 1 have their own branches, so 2, 7 or -1 all
     * take the network path.
     */
    public ModuleInitializer(int i) {
        this.mode = i;
    }

    /**
     * Because mode is final, an instance does the same thing on every invoke.
     */
    public final int mode;

    /**
     * Function1 is used raw, so the argument arrives as Object and the caller must match it to the
     * mode: an IOException for mode 0, a Module for every other mode.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // The cast runs before the null check: a non-IOException argument throws
            // ClassCastException, while null passes the cast and is then rejected by
            // checkNotNullParameter.
            case 0:
                // Accepts an IOException and ignores it.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                // Unit.INSTANCE is the result a Kotlin function value of unit type returns; every
                // branch ends with it.
                return Unit.INSTANCE;

            case 1: {
                // App-level singletons and factories.
                Module dynamicModule = null;
                // Passes the raw argument on, so the cast to Module and the null check happen
                // inside registerAppDefinitions.
                return registerAppDefinitions(obj);
            }

            // For example, new ModuleInitializer(2) and new ModuleInitializer(-1) both reach this
            // branch.
            default: {
                // Network, remote source and service definitions.
                return registerNetworkDefinitions(obj);
            }
        }
    }

    /**
     * Mode 1: the app-level singletons and factories (databases and their DAOs, preferences, ads,
     * billing, storage and the other core objects). Each definition class builds the object for the
     * case it is given.
     */
    private static Object registerAppDefinitions(Object obj) {
        // If the argument is not a Module, this throws ClassCastException before anything is
        // registered.
        Module module = (Module) obj;
        // "$this$module" is the name Kotlin gives the receiver of a module block; a null module
        // fails here, before the first definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        single(module, AppDatabase.class, new AppDatabaseDefinition(0));
        single(module, UserPreferenceDatabase.class, new StorageDefinition(0));
        // The same definition class can serve several types, told apart only by its case number:
        // UserDefinitions(0) builds SharedPreferences here, and UserDefinitions(1) builds
        // UserRemoteSource in the network path.
        single(module, SharedPreferences.class, new UserDefinitions(0));
        // A factory binding, so each request runs the definition again, unlike the shared
        // SharedPreferences single just above.
        factory(module, PreferencesManager.class, new NamazTrackerDefinition(0));
        single(module, ThemeResolver.class, new AuthDefinitions(0));
        single(module, DatabaseAccess.class, new RepositoryDefinition(0));
        single(module, FileUtils.class, new ServiceFactory(1));
        single(module, Gson.class, new WordByWordDefinitions(0));
        single(module, WorkManager.class, new MiscDefinitions(0));
        // Calendar is a factory, so every request runs its definition again rather than getting
        // back a stored instance.
        factory(module, Calendar.class, new CalendarAndPrefsDefinition(0));
        single(module, CoroutineScope.class, new AppModuleDefinition(1));
        single(module, AudioDownloadManager.class, new IbadaatDefinition(0));
        single(module, AppOpenAdManager.class, new KoinFactoryDefinitions(1));
        factory(module, AssetStore.class, new QuranServices(1));
        single(module, NotificationHelper.class, new AlriroDefinitions(0));
        single(module, BillingClientWrapper.class, new BillingDefinitions(0));
        single(module, DefaultDataSourceFactory.class, new DashboardDefinition(0));
        single(module, GoogleDriveBackupManager.class, new DriveReferralDefinition(1));
        single(module, NativeAdHolder.class, new FirestoreNetworkDefinition(0));
        factory(module, NotesModel.class, new NetworkDefinition(0));
        single(module, AppState.class, new NetworkDefinition2(0));
        factory(module, LazyServiceHolder.class, new PrefsAndMelsatixDefinition(0));
        factory(module, GoogleSignInDelegate.class, new QuranDefinition(0));
        single(module, AnalyticsDateHelper.class, new QuranDefinition(1));
        factory(module, GoogleDriveManager.class, new DriveDefinition(1));
        single(module, DatabaseQueryManager.class, new QuranFirestoreDefinition(0));
        factory(module, ReferrerDataProvider.class, new ReaderDefinition(0));
        factory(module, AppSettingsRepository.class, new ReaderDefinition(1));
        // AuthenticationActivity's Drive backup grant (another class than the remote-config settings above).
        factory(module, app.settings.AppSettingsRepository.class, new DriveDefinition(3));
        factory(module, AuthRepository.class, new RepositoryDefinitions(0));
        factory(module, AdViewHelper.class, new ServiceDefinitions(0));
        single(module, ConsentInfoHolder.class, new SettingsDefinitions(0));
        factory(module, ConsentViewModel.class, new ServiceDefinition(0));
        single(module, InterstitialAdManager.class, new SingleDefinition(0));
        factory(module, WorkScheduler.class, new SyncDefinitions(0));
        single(module, BillingState.class, new HolderDefinitions(0));
        single(module, EmptyHolder.class, new HolderDefinitions(1));
        single(module, LanguageListeners.class, new HolderDefinitions(2));
        factory(module, LocationHelper.class, new HolderDefinitions(3));
        single(module, AlriroDownloadManager.class, new HolderDefinitions(4));
        single(module, AlriroBookMarkDao.class, new HolderDefinitions(5));
        single(module, AlriroBookMarkDao2.class, new HolderDefinitions(6));
        // From here to the end of this method, almost every binding is a DAO registered as a
        // Singleton, so all callers share one instance per DAO type.
        single(module, NotesCategoryDao.class, new NotesServiceDefinitions(0));
        single(module, NotesReferenceDao.class, new PdfQuranDefinitions(0));
        single(module, LineQuranDao.class, new SurahDefinitions(0));
        factory(module, AsmaUlHusnaRepository.class, new HolderDefinitions(7));
        factory(module, ItemOrganizer.class, new ApiServiceDefinition(0));
        // DashboardActivity asks for the settings store under its class.
        factory(module, AppSettings.class, new AudiosApiDefinition(2));
        single(module, SupplicationPinDao.class, new AlriroAndDatabaseDefinition(0));
        single(module, CityDao.class, new AppDatabaseDaoDefinitions(0));
        single(module, PopularLansalorDao.class, new AppDatabaseServiceDefinitions(0));
        single(module, AudioDownloadLogDao.class, new WordByWordDefinition(0));
        single(module, AlriroCollectionDao.class, new ContentDefinition(0));
        single(module, LansalorDao.class, new DriveDefinition(0));
        single(module, FlashesDao.class, new DriveReferralDefinition(0));
        single(module, SwipeAyatDao.class, new HttpLoggingDefinitions(0));
        single(module, HeaderStoryDao.class, new ThirdPartyServiceDefinitions(0));
        single(module, NamazTrackerDao.class, new PrayerDataDefinitions(0));
        single(module, QuranDao.class, new QuranDataDefinitions(0));
        single(module, CollectionDao.class, new QuranRepoDefinitions(0));
        single(module, BookMarkCollectionDao.class, new ReaderServiceDefinitions(0));
        single(module, AyahNameDao.class, new SearchDefinitions(0));
        single(module, BookMarkDao.class, new ServicesDefinition2(0));
        single(module, RangeDao.class, new UserAndQuranSearchDefinition(0));
        // Case 1 of KoinModuleDefinition; case 2 of the same class supplies TrendingQnaRepository
        // in the network path.
        single(module, NotesDao.class, new KoinModuleDefinition(1));
        return Unit.INSTANCE;
    }

    /**
     * The other modes: the network client, the remote sources and the Firebase services.
     */
    private static Object registerNetworkDefinitions(Object obj) {
        // Same contract as the app path: the argument must be a non-null Module, or this throws
        // before any definition is added.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // String is bound with no qualifier, so any unqualified request for a String in the root
        // scope resolves to the value built by ApiConfigDefinitions(0).
        single(module, String.class, new ApiConfigDefinitions(0));
        // The HTTP client and the logging interceptor below are both Singletons, so every consumer
        // that asks for them shares one instance.
        single(module, OkHttpClient.class, new NetworkDefinition(1));
        single(module, HttpLoggingInterceptor.class, new HttpLoggingDefinitions(1));
        single(module, FirebaseFirestore.class, new StorageDefinition(1));
        single(module, DatabaseReference.class, new ServicesDefinition2(1));
        // The unqualified ApiService binding. The six named ones below differ from it only by
        // qualifier, so seven ApiService bindings coexist. A plain request for ApiService gets
        // this one.
        single(module, ApiService.class, new ServiceFactory(2));
        // The qualifier string is the whole lookup key for these bindings. For example, asking for
        // ApiService with named("CloudFunctions") resolves to DefaultApiDefinition(1), and a
        // string that differs by one character matches none of them.
        named(module, "API.ISLAM36O", new DefaultApiDefinition(0));
        named(module, "CloudFunctions", new DefaultApiDefinition(1));
        named(module, "CloudFunctions.south.asia", new DefaultApiDefinition(2));
        named(module, "DOMAIN_AUDIO_ISLAM_360_API", new DefaultApiDefinition(3));
        named(module, "Islam360Default", new DefaultApiDefinition(4));
        named(module, "AIDEV_ISLAM360_APP", new DefaultApiDefinition(5));
        // RemoteSourceDefinitions cases 0 to 4 appear here and on the lines up to 316, some as
        // Singletons and some as Factories.
        single(module, AppConfigRemoteSource.class, new RemoteSourceDefinitions(0));
        factory(module, SalahTrackerSync.class, new BillingDefinitions(1));
        single(module, PurchaseService.class, new ServiceDefinition(1));
        single(module, ResourceDownloader.class, new RemoteSourceDefinitions(1));
        single(module, FileDownloader.class, new RemoteSourceDefinitions(2));
        factory(module, QuranNoteSync.class, new RemoteSourceDefinitions(3));
        factory(module, DateAdjustmentSource.class, new RemoteSourceDefinitions(4));
        single(module, PdfDownloadService.class, new SearchDefinitions(1));
        factory(module, FreeTrialNetwork.class, new NotesServiceDefinitions(1));
        // Case 1 of ApiConfigDefinitions, whose case 0 supplies the unqualified String binding
        // above.
        single(module, HadeesDownloader.class, new ApiConfigDefinitions(1));
        factory(module, QueryRemoteSource.class, new ServiceDefinitions(1));
        factory(module, QuranRemoteApi.class, new SurahDefinitions(1));
        factory(module, IBaseNetwork.class, new ProviderDefinition(1));
        factory(module, InspirationRemoteSource.class, new AppDatabaseServiceDefinitions(1));
        factory(module, PurchaseRemoteStore.class, new FirestoreNetworkDefinition(1));
        factory(module, ReferralRemoteSource.class, new MiscDefinitions(1));
        factory(module, PurchaseValidator.class, new NetworkDefinition2(1));
        factory(module, IpLocationService.class, new QuranRepoDefinitions(1));
        factory(module, GiftsRemoteSource.class, new ReaderServiceDefinitions(1));
        factory(module, MigrationNetwork.class, new RepositoryDefinitions(1));
        // A DAO registered in the network path, as a Singleton, alongside factory-built remote
        // sources.
        single(module, ConsumedProductDao.class, new SingleDefinition(1));
        factory(module, PointsCenterRemoteSource.class, new SyncDefinitions(1));
        factory(module, SearchApi.class, new ThirdPartyServiceDefinitions(1));
        factory(module, UserRemoteSource.class, new UserDefinitions(1));
        factory(module, TranslationDataSource.class, new WordByWordDefinition(1));
        single(module, ShareAudioRemoteDataSource.class, new AlriroDefinitions(1));
        factory(module, TrendingQnaRepository.class, new KoinModuleDefinition(2));
        // Reached only after every binding in this path has been registered.
        return Unit.INSTANCE;
    }

    // A Singleton keeps one instance per root scope; a Factory builds a new one on every request.
    private static void single(Module module, Class<?> type, Function2 definition) {
        // The null third argument means no qualifier, so the key is the type in the root scope.
        // Reflection.getOrCreateKotlinClass turns the Java Class into the KClass that Koin needs.
        // EmptyList for secondary types binds the object only under the given class, not under its
        // interfaces or supertypes.
        PlayerBundleHelper.registerEntry(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, EmptyList.INSTANCE), module);
    }

    // The backend ApiServices share one type, so each is a Singleton under its api key.
    private static void named(Module module, String apiKey, Function2 definition) {
        // Unlike single, the primary type here is always ApiService, and the qualifier comes from
        // QualifierKt.named(apiKey), so each call adds a separate ApiService Singleton.
        PlayerBundleHelper.registerEntry(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiService.class), QualifierKt.named(apiKey), definition, Kind.Singleton, EmptyList.INSTANCE), module);
    }

    /**
     * These definitions are built on every request, because the FactoryInstanceFactory does the
     * creating and no instance is kept.
     */
    private static void factory(Module module, Class<?> type, Function2 definition) {
        // Unlike the Singleton helpers, this does not go through PlayerBundleHelper:
        // indexPrimaryType stores the factory in the module directly, under the type, a null
        // qualifier and the root scope.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, EmptyList.INSTANCE)));
    }
}
