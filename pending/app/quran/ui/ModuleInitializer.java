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
import app.config.FirestoreConfig;
import app.dashboard.ui2.DashboardModuleDefinition;
import app.data.AnalyticsDateHelper;
import app.data.GoogleDriveBackupManager;
import app.data.PreferencesManager;
import app.data.repository.ServiceFactory;
import app.di2.KoinFactoryDefinitions;
import app.di2.QuranServices;
import app.di3.ApiConfigDefinitions;
import app.di3.ApiServiceDefinition;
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
import app.di3.DefaultApiDefinition;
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
import app.network.NetworkStatusHelper;
import notes.NotesCategoryDao;
import notes.NotesDao;
import notes.NotesReferenceDao;
import app.player.KoinModuleDefinition;
import app.player.NativeAdHolder;
import app.player.PlayerBundleHelper;
import app.player.PlayerDefinition;
import app.pool.PoolRegistry;
import services.ApiService;
import app.remote.AppConfigRemoteSource;
import settings.AppSettingsRepository;
import app.remote.AudioRemoteSource;
import app.remote.BackupRemoteSource;
import app.remote.CacheRemoteSource;
import services.ConsumedProductDao;
import app.remote.ContentRemoteSource;
import app.remote.DateAdjustmentSource;
import app.remote.ExtraRemoteSource;
import app.repository.FreeTrialNetwork;
import app.remote.GiftsRemoteSource;
import app.remote.AlriroDownloader;
import remote.InspirationRemoteSource;
import remote.IpLocationService;
import app.remote.ItemEventSink;
import app.remote.ProfileRemoteSource;
import remote.PurchaseRemoteStore;
import app.remote.PurchaseService;
import remote.PurchaseValidator;
import remote.ReferralRemoteSource;
import app.remote.ReportRemoteSource;
import remote.SearchApi;
import app.remote.ShareRemoteSource;
import app.remote.SubscriptionRemoteSource;
import app.remote.SyncRemoteSource;
import app.remote.TokenRemoteSource;
import app.repository.TranslationDataSource;
import app.remote.TranslationRemoteSource;
import repository.UserRemoteSource;
import app.sync.bookmark.SyncSource;
import app.lansalor.ui.AppModuleDefinition;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.quatalin.NotificationHelper;
import com.quatalin.core.AudioDeleter;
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

/**
 * One class stands in for several single-argument functions, told apart only by mode. Because
 * Function1 is used raw, invoke takes and returns Object, so argument types are checked by casts
 * at run time, not by the compiler.
 */
public final class ModuleInitializer implements Function1 {

    /**
     * The mode chosen here fixes which branch of invoke this instance will always run. Only 0 and
     * 1 have branches of their own.
     */
    public ModuleInitializer(int i) {
        this.mode = i;
    }

    /**
     * Being final, mode cannot change after construction, so a given instance always takes the
     * same branch.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // A null argument passes the cast and is then rejected by the not-null check, which
            // names the parameter "it". A non-null argument that is not an IOException fails at
            // the cast instead.
            case 0:
                // Accepts an IOException and ignores it.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                // Returning Unit.INSTANCE rather than null lets Kotlin callers treat this as a
                // Unit-returning function. The exception is dropped and never rethrown.
                return Unit.INSTANCE;

            case 1: {
                // App-level singletons and factories.
                org.Ih.a_2 dynamicModule = null;
                // Whatever registerAppDefinitions returns is handed back to the caller unchanged.
                return registerAppDefinitions(obj);
            }

            // Every mode other than 0 and 1, including negative values, lands here, so a mistyped
            // mode silently selects the network definitions instead of failing.
            default: {
                // Network, remote source and service definitions.
                return registerNetworkDefinitions(obj);
            }
        }
    }
}
