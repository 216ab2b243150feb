/*
 * Fills a Koin Module with the app's repository, store, analytics and player bindings, all placed
 * in the root scope. Each binding takes the same two steps: a BeanDefinition pairs a primary
 * Kotlin class with a creation lambda and a kind, and then a SingleInstanceFactory or
 * FactoryInstanceFactory wraps it and module.indexPrimaryType files it under its class, qualifier
 * and scope. Singleton entries keep one instance after the first lookup, while factory entries
 * build a new object on every lookup. AppModules runs invoke once on a fresh module while its
 * class is being initialized, and the shared qualifier, kind and class helpers are set up before
 * the first definition.
 */
package app.di3;

import app.analytics2.ContentRouter;
import app.continuation.AlriroModules;
import app.dashboard.ui.KoinDefinitions;
import app.data.PreferenceStore;
import app.data2.AiFabStore;
import app.data2.DalriBexRepository;
import app.data2.AudioDownloadDao;
import app.data2.AuthListener;
import app.data2.BookmarkDao;
import app.data2.DateAdjustmentRepository;
import app.data2.DownloadRepository;
import app.data2.EventRepository;
import app.data2.FahmulStore;
import app.data2.FreeTrialRepository;
import app.data2.AlriroBookmarkDao;
import app.data2.AlriroRepository;
import app.data2.HashMapProvider;
import app.data2.InAppProductRepository;
import contracts.DataStore;
import app.data2.ItemProvider;
import data.VersionStore;
import app.data2.LastSeenRepository;
import app.data2.LocalContentDataSource;
import app.data2.NotesRepository;
import app.data2.NotificationStore;
import app.data2.PdfQuranRepository;
import app.data2.Placeholder;
import app.data2.PlaybackController;
import app.data2.PlayerControls;
import app.data2.PoliciesStore;
import app.data2.PrayerLocationRepository;
import app.data2.PrayerRepository;
import app.data2.PurchaseRepository;
import app.data2.QuranRepository;
import app.data2.QuranicWordHolder;
import app.data2.ReferralRepository;
import app.data2.RemoteValueFetcher;
import app.data2.RuleSetRepository;
import app.data2.SearchRepository;
import app.data2.MelsatixRepository;
import app.data2.SettingsStore;
import app.data2.ShareRepository;
import app.data2.SplashStore;
import app.data2.StatusRepository;
import app.data2.SuplicationSource;
import app.data2.SupplicationPinDao;
import app.data2.SurveyStore;
import app.data2.TajweedRepository;
import app.data2.LansalorRepository;
import app.data2.TestRepository;
import app.data2.UmrahRepository;
import app.data2.UrduRepository;
import app.data2.UserRepository;
import app.data2.UserSession;
import app.data2.WordByWordRepository;
import app.data3.BannerAdDisplay;
import app.di2.AuthDefinitions;
import app.di2.AuthenticationServices;
import app.di2.CategoryServices;
import app.di2.FahmulQuranServices;
import app.di2.AlriroBookmarkServices;
import app.di2.IbnMajaServices;
import app.di2.KoinFactoryDefinitions;
import app.di2.LineQuranDefinitions;
import app.di2.NamazTrackerServices;
import app.di2.NotesServices;
import app.di2.PrayerDefinitions;
import app.di2.QuranDefinitions;
import app.di2.QuranServices;
import app.di2.SearchDefinitions;
import app.di2.TajweedDefinitions;
import app.di2.LansalorServices;
import app.di2.TirmaziServices;
import app.di2.UmrahServices;
import app.data.repository.ServiceFactory;
import app.player.PlayerBundleHelper;
import org.koin.core.qualifier.QualifierKt;
import app.repository.InspirationRepository;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.ReflectionFactory;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quatalin.di.MixpanelInstanceProvider;

// Registers the app's definitions in the root scope of the module.
public final class AppModule implements Function1 {
    /**
     * Koin module blocks are Kotlin lambdas with the Module as receiver, so the module arrives as
     * the single untyped argument and the method ends by returning Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        final Module module = (Module) p1;
        // Rejects a null module with an exception naming the receiver before any definition is
        // built, so a null never reaches the first indexPrimaryType call.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition below uses this qualifier, which makes them all root-scope entries
        // rather than entries tied to a named scope.
        final StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Cached once and reused by every singleton entry. Factory entries pass Kind.Factory
        // directly instead.
        final Kind singletonKind = Kind.Singleton;
        // Passed as the secondary-type list to every definition, so each entry is found only by
        // its primary class and not by any supertype or interface that its instance implements.
        var emptyList = EmptyList.INSTANCE;
        // Converts each Java Class into the KClass that Koin uses in its lookup keys. The one
        // converter instance is reused for every entry.
        var kClass = new ReflectionFactory();

        // UmrahRepository is a singleton, so the QuranDataSource built by QuranDefinition type 2
        // and any other caller receive the same instance.
        BeanDefinition umrahRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(UmrahRepository.class),
            null,
            new RepositoryDefinition(1),
            singletonKind,
            emptyList
        );
        // The wrapper class has to agree with the kind passed above. SingleInstanceFactory creates
        // the object on the first get and returns it again afterwards, and this pairing is kept
        // for every entry.
        final SingleInstanceFactory umrahRepositoryFactory = new SingleInstanceFactory<>(umrahRepositoryDefinition);
        // A null qualifier means this entry answers plain get calls for UmrahRepository, such as
        // the ones QuranDefinition makes with null, null.
        module.indexPrimaryType(umrahRepositoryFactory);

        BeanDefinition referralRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(ReferralRepository.class),
            null,
            new QuranDataDefinitions(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory referralRepositoryFactory = new SingleInstanceFactory<>(referralRepositoryDefinition);
        module.indexPrimaryType(referralRepositoryFactory);

        BeanDefinition bannerAdDisplayDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(BannerAdDisplay.class),
            null,
            new SyncDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory bannerAdDisplayFactory = new SingleInstanceFactory<>(bannerAdDisplayDefinition);
        module.indexPrimaryType(bannerAdDisplayFactory);

        // A factory entry, so every lookup gets a new DateAdjustmentRepository. This includes the
        // lookup that the PrayerServiceImpl branch of ServiceDefinition makes each time it runs.
        BeanDefinition dateAdjustmentRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(DateAdjustmentRepository.class),
            null,
            new IbnMajaServices(2),
            Kind.Factory,
            emptyList
        );
        // FactoryInstanceFactory keeps no cached instance and runs the lambda on every get.
        final FactoryInstanceFactory dateAdjustmentRepositoryFactory = new FactoryInstanceFactory<>(dateAdjustmentRepositoryDefinition);
        module.indexPrimaryType(dateAdjustmentRepositoryFactory);

        // QuranRepository is a singleton shared by the QuranDataSource and QuranServiceImpl
        // branches of QuranDefinition.
        BeanDefinition quranRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(QuranRepository.class),
            null,
            new RepositoryDefinitions(3),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory quranRepositoryFactory = new SingleInstanceFactory<>(quranRepositoryDefinition);
        module.indexPrimaryType(quranRepositoryFactory);

        BeanDefinition suplicationSourceDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SuplicationSource.class),
            null,
            new PlayerDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory suplicationSourceFactory = new FactoryInstanceFactory<>(suplicationSourceDefinition);
        module.indexPrimaryType(suplicationSourceFactory);

        // FactoryDefinition ignores any selector and always returns a new DatabaseRepository over
        // the scope's DatabaseAccess, so each QuranicWordHolder lookup yields a fresh repository
        // object.
        BeanDefinition quranicWordHolderDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(QuranicWordHolder.class),
            null,
            new FactoryDefinition(),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory quranicWordHolderFactory = new FactoryInstanceFactory<>(quranicWordHolderDefinition);
        module.indexPrimaryType(quranicWordHolderFactory);

        BeanDefinition melsatixRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(MelsatixRepository.class),
            null,
            new NetworkDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory melsatixRepositoryFactory = new FactoryInstanceFactory<>(melsatixRepositoryDefinition);
        module.indexPrimaryType(melsatixRepositoryFactory);

        BeanDefinition eventRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(EventRepository.class),
            null,
            new ServiceFactory(3),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory eventRepositoryFactory = new FactoryInstanceFactory<>(eventRepositoryDefinition);
        module.indexPrimaryType(eventRepositoryFactory);

        BeanDefinition authListenerDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(AuthListener.class),
            null,
            new FirestoreNetworkDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory authListenerFactory = new FactoryInstanceFactory<>(authListenerDefinition);
        module.indexPrimaryType(authListenerFactory);

        // The primary type here is contracts.DataStore, which comes from outside app.data2.
        // Lookups must ask for that exact class.
        BeanDefinition ipLocationRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(DataStore.class),
            null,
            new CategoryServices(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory ipLocationRepositoryFactory = new FactoryInstanceFactory<>(ipLocationRepositoryDefinition);
        module.indexPrimaryType(ipLocationRepositoryFactory);

        BeanDefinition localContentDataSourceDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(LocalContentDataSource.class),
            null,
            new SearchDefinitions(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory localContentDataSourceFactory = new FactoryInstanceFactory<>(localContentDataSourceDefinition);
        module.indexPrimaryType(localContentDataSourceFactory);

        // WorkerDefinition with type 0 takes its first branch, so each RuleSetRepository lookup
        // builds a new QuranCompleteRepository and resolves no dependencies.
        BeanDefinition ruleSetRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(RuleSetRepository.class),
            null,
            new WorkerDefinition(0),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory ruleSetRepositoryFactory = new FactoryInstanceFactory<>(ruleSetRepositoryDefinition);
        module.indexPrimaryType(ruleSetRepositoryFactory);

        BeanDefinition itemProviderDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(ItemProvider.class),
            null,
            new ApiServiceDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory itemProviderFactory = new FactoryInstanceFactory<>(itemProviderDefinition);
        module.indexPrimaryType(itemProviderFactory);

        BeanDefinition notificationStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(NotificationStore.class),
            null,
            new LocationDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory notificationStoreFactory = new FactoryInstanceFactory<>(notificationStoreDefinition);
        module.indexPrimaryType(notificationStoreFactory);

        BeanDefinition settingsStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SettingsStore.class),
            null,
            new AudiosApiDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory settingsStoreFactory = new FactoryInstanceFactory<>(settingsStoreDefinition);
        module.indexPrimaryType(settingsStoreFactory);

        BeanDefinition dalriBexRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(DalriBexRepository.class),
            null,
            new RemoteApiDefinition(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory dalriBexRepositoryFactory = new FactoryInstanceFactory<>(dalriBexRepositoryDefinition);
        module.indexPrimaryType(dalriBexRepositoryFactory);

        // Unlike the store and provider entries around it, PrayerRepository is a singleton, so its
        // state lives for as long as the root scope.
        BeanDefinition prayerRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PrayerRepository.class),
            null,
            new ChatbotApiDefinition(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory prayerRepositoryFactory = new SingleInstanceFactory<>(prayerRepositoryDefinition);
        module.indexPrimaryType(prayerRepositoryFactory);

        // WordByWordDefinitions here has no package prefix and no import from app.di2, so it is
        // the app.di3 class. The SurveyStore entry further down names
        // app.di2.WordByWordDefinitions explicitly, which is a different class.
        BeanDefinition wordByWordRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(WordByWordRepository.class),
            null,
            new WordByWordDefinitions(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory wordByWordRepositoryFactory = new FactoryInstanceFactory<>(wordByWordRepositoryDefinition);
        module.indexPrimaryType(wordByWordRepositoryFactory);

        // The same rule applies here: the unqualified PdfQuranDefinitions is the app.di3 class,
        // and the SplashStore entry names the app.di2 class of the same simple name.
        BeanDefinition pdfQuranRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PdfQuranRepository.class),
            null,
            new PdfQuranDefinitions(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory pdfQuranRepositoryFactory = new FactoryInstanceFactory<>(pdfQuranRepositoryDefinition);
        module.indexPrimaryType(pdfQuranRepositoryFactory);

        BeanDefinition searchRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SearchRepository.class),
            null,
            new UserAndQuranSearchDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory searchRepositoryFactory = new FactoryInstanceFactory<>(searchRepositoryDefinition);
        module.indexPrimaryType(searchRepositoryFactory);

        // AlriroRepository is a singleton, while the AlriroBookmarkDao entry further down is
        // registered separately under its own class.
        BeanDefinition alriroRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(AlriroRepository.class),
            null,
            new AlriroAndDatabaseDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory alriroRepositoryFactory = new SingleInstanceFactory<>(alriroRepositoryDefinition);
        module.indexPrimaryType(alriroRepositoryFactory);

        BeanDefinition playerControlsDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PlayerControls.class),
            null,
            new CalendarAndPrefsDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory playerControlsFactory = new FactoryInstanceFactory<>(playerControlsDefinition);
        module.indexPrimaryType(playerControlsFactory);

        BeanDefinition policiesStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PoliciesStore.class),
            null,
            new NamazTrackerDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory policiesStoreFactory = new FactoryInstanceFactory<>(policiesStoreDefinition);
        module.indexPrimaryType(policiesStoreFactory);

        BeanDefinition keyValueStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(VersionStore.class),
            null,
            new QuranFirestoreDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory keyValueStoreFactory = new FactoryInstanceFactory<>(keyValueStoreDefinition);
        module.indexPrimaryType(keyValueStoreFactory);

        BeanDefinition placeholderDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(Placeholder.class),
            null,
            new DashboardDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory placeholderFactory = new FactoryInstanceFactory<>(placeholderDefinition);
        module.indexPrimaryType(placeholderFactory);

        BeanDefinition supplicationPinDaoDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SupplicationPinDao.class),
            null,
            new IbadaatDefinition(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory supplicationPinDaoFactory = new FactoryInstanceFactory<>(supplicationPinDaoDefinition);
        module.indexPrimaryType(supplicationPinDaoFactory);

        // PrayerLocationRepository is a singleton, so the PrayerServiceImpl branch of
        // ServiceDefinition receives this shared instance however many services it builds.
        BeanDefinition prayerLocationRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PrayerLocationRepository.class),
            null,
            new PrayerDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory prayerLocationRepositoryFactory = new SingleInstanceFactory<>(prayerLocationRepositoryDefinition);
        module.indexPrimaryType(prayerLocationRepositoryFactory);

        BeanDefinition lastSeenRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(LastSeenRepository.class),
            null,
            new PrefsAndMelsatixDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory lastSeenRepositoryFactory = new SingleInstanceFactory<>(lastSeenRepositoryDefinition);
        module.indexPrimaryType(lastSeenRepositoryFactory);

        // This key is app.data2.UserRepository. ServiceDefinition and SingleDefinition ask for
        // app.repository.UserRepository, which is a separate class with a separate key, so this
        // entry does not satisfy them.
        BeanDefinition userRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(UserRepository.class),
            null,
            new AppDatabaseDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory userRepositoryFactory = new SingleInstanceFactory<>(userRepositoryDefinition);
        module.indexPrimaryType(userRepositoryFactory);

        // InspirationRepository is a singleton and is one of the eight dependencies that the
        // QuranServiceImpl branch of QuranDefinition resolves.
        BeanDefinition inspirationRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(InspirationRepository.class),
            null,
            new KoinFactoryDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory inspirationRepositoryFactory = new SingleInstanceFactory<>(inspirationRepositoryDefinition);
        module.indexPrimaryType(inspirationRepositoryFactory);

        // BookmarkDao is a singleton shared with the QuranServiceImpl branch of QuranDefinition.
        BeanDefinition bookmarkDaoDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(BookmarkDao.class),
            null,
            new QuranServices(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory bookmarkDaoFactory = new SingleInstanceFactory<>(bookmarkDaoDefinition);
        module.indexPrimaryType(bookmarkDaoFactory);

        BeanDefinition alriroBookmarkDaoDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(AlriroBookmarkDao.class),
            null,
            new AlriroBookmarkServices(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory alriroBookmarkDaoFactory = new SingleInstanceFactory<>(alriroBookmarkDaoDefinition);
        module.indexPrimaryType(alriroBookmarkDaoFactory);

        BeanDefinition inAppProductRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(InAppProductRepository.class),
            null,
            new UmrahServices(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory inAppProductRepositoryFactory = new SingleInstanceFactory<>(inAppProductRepositoryDefinition);
        module.indexPrimaryType(inAppProductRepositoryFactory);

        // PurchaseRepository and InAppProductRepository are both singletons, so each keeps a
        // single instance for the root scope.
        BeanDefinition purchaseRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PurchaseRepository.class),
            null,
            new AuthenticationServices(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory purchaseRepositoryFactory = new SingleInstanceFactory<>(purchaseRepositoryDefinition);
        module.indexPrimaryType(purchaseRepositoryFactory);

        BeanDefinition notesRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(NotesRepository.class),
            null,
            new NotesServices(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory notesRepositoryFactory = new FactoryInstanceFactory<>(notesRepositoryDefinition);
        module.indexPrimaryType(notesRepositoryFactory);

        // StatusRepository is a factory entry. The worker-factory branch of WorkerDefinition
        // resolves it, so each builder that branch returns holds its own StatusRepository.
        BeanDefinition statusRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(StatusRepository.class),
            null,
            new NamazTrackerServices(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory statusRepositoryFactory = new FactoryInstanceFactory<>(statusRepositoryDefinition);
        module.indexPrimaryType(statusRepositoryFactory);

        BeanDefinition shareRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(ShareRepository.class),
            null,
            new TirmaziServices(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory shareRepositoryFactory = new FactoryInstanceFactory<>(shareRepositoryDefinition);
        module.indexPrimaryType(shareRepositoryFactory);

        BeanDefinition fahmulStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(FahmulStore.class),
            null,
            new FahmulQuranServices(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory fahmulStoreFactory = new FactoryInstanceFactory<>(fahmulStoreDefinition);
        module.indexPrimaryType(fahmulStoreFactory);

        // KoinDefinitions here is the imported app.dashboard.ui class. The AudioDownloadDao entry
        // further down names app.lansalor.ui.KoinDefinitions in full, and its constructor takes an
        // extra byte argument.
        BeanDefinition urduRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(UrduRepository.class),
            null,
            new KoinDefinitions(3),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory urduRepositoryFactory = new FactoryInstanceFactory<>(urduRepositoryDefinition);
        module.indexPrimaryType(urduRepositoryFactory);

        BeanDefinition lansalorRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(LansalorRepository.class),
            null,
            new LansalorServices(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory lansalorRepositoryFactory = new SingleInstanceFactory<>(lansalorRepositoryDefinition);
        module.indexPrimaryType(lansalorRepositoryFactory);

        BeanDefinition testRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(TestRepository.class),
            null,
            new AuthDefinitions(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory testRepositoryFactory = new FactoryInstanceFactory<>(testRepositoryDefinition);
        module.indexPrimaryType(testRepositoryFactory);

        BeanDefinition freeTrialRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(FreeTrialRepository.class),
            null,
            new PrayerDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory freeTrialRepositoryFactory = new SingleInstanceFactory<>(freeTrialRepositoryDefinition);
        module.indexPrimaryType(freeTrialRepositoryFactory);

        BeanDefinition tajweedRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(TajweedRepository.class),
            null,
            new TajweedDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory tajweedRepositoryFactory = new SingleInstanceFactory<>(tajweedRepositoryDefinition);
        module.indexPrimaryType(tajweedRepositoryFactory);

        BeanDefinition aiFabStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(AiFabStore.class),
            null,
            new LineQuranDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory aiFabStoreFactory = new SingleInstanceFactory<>(aiFabStoreDefinition);
        module.indexPrimaryType(aiFabStoreFactory);

        BeanDefinition remoteValueFetcherDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(RemoteValueFetcher.class),
            null,
            new QuranDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory remoteValueFetcherFactory = new SingleInstanceFactory<>(remoteValueFetcherDefinition);
        module.indexPrimaryType(remoteValueFetcherFactory);

        // The full package name selects the app.di2 class rather than the app.di3
        // PdfQuranDefinitions used for PdfQuranRepository.
        BeanDefinition splashStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SplashStore.class),
            null,
            new app.di2.PdfQuranDefinitions(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory splashStoreFactory = new SingleInstanceFactory<>(splashStoreDefinition);
        module.indexPrimaryType(splashStoreFactory);

        BeanDefinition surveyStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(SurveyStore.class),
            null,
            new app.di2.WordByWordDefinitions(1),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory surveyStoreFactory = new FactoryInstanceFactory<>(surveyStoreDefinition);
        module.indexPrimaryType(surveyStoreFactory);

        BeanDefinition audioDownloadDaoDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(AudioDownloadDao.class),
            null,
            new app.lansalor.ui.KoinDefinitions(2, (byte) 0),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory audioDownloadDaoFactory = new SingleInstanceFactory<>(audioDownloadDaoDefinition);
        module.indexPrimaryType(audioDownloadDaoFactory);

        // Callers must pass this same named qualifier to get this UserSession. A plain get of
        // UserSession with no qualifier does not match this entry.
        StringQualifier firebase = QualifierKt.named("firebase");
        // The two UserSession singletons can coexist because they share a class but not a
        // qualifier, which gives them distinct keys.
        BeanDefinition firebaseSessionDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(UserSession.class),
            firebase,
            new ServicesDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory firebaseSessionFactory = new SingleInstanceFactory<>(firebaseSessionDefinition);
        module.indexPrimaryType(firebaseSessionFactory);

        // The creation lambda is the shared MixpanelInstanceProvider object rather than a selector
        // class built with an int, and its single result is cached for the scope.
        BeanDefinition mixpanelDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(MixpanelAPI.class),
            null,
            MixpanelInstanceProvider.INSTANCE,
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory mixpanelFactory = new SingleInstanceFactory<>(mixpanelDefinition);
        module.indexPrimaryType(mixpanelFactory);

        // The mixpanel qualifier gives the second UserSession its own key. Renaming either string
        // breaks every lookup that passes the old name.
        StringQualifier mixpanel = QualifierKt.named("mixpanel");
        BeanDefinition mixpanelSessionDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(UserSession.class),
            mixpanel,
            new ProvidersDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory mixpanelSessionFactory = new SingleInstanceFactory<>(mixpanelSessionDefinition);
        module.indexPrimaryType(mixpanelSessionFactory);

        // ContentRouter is a singleton resolved by the GoogleSignInDelegate and QuranServiceImpl
        // branches of QuranDefinition and by the worker-factory branch of WorkerDefinition, so
        // they all share one router.
        BeanDefinition contentRouterDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(ContentRouter.class),
            null,
            new AlriroModules(2),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory contentRouterFactory = new SingleInstanceFactory<>(contentRouterDefinition);
        module.indexPrimaryType(contentRouterFactory);

        // The full name is required because app.di3 has its own AppModules class, the holder of
        // this module, and the unqualified name would resolve to that class instead.
        BeanDefinition preferenceStoreDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PreferenceStore.class),
            null,
            new app.continuation.AppModules(2),
            Kind.Factory,
            emptyList
        );
        final FactoryInstanceFactory preferenceStoreFactory = new FactoryInstanceFactory<>(preferenceStoreDefinition);
        module.indexPrimaryType(preferenceStoreFactory);

        BeanDefinition hashMapProviderDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(HashMapProvider.class),
            null,
            new MediaDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory hashMapProviderFactory = new SingleInstanceFactory<>(hashMapProviderDefinition);
        module.indexPrimaryType(hashMapProviderFactory);

        BeanDefinition playbackControllerDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(PlaybackController.class),
            null,
            new MiscServicesDefinition(1),
            singletonKind,
            emptyList
        );
        final SingleInstanceFactory playbackControllerFactory = new SingleInstanceFactory<>(playbackControllerDefinition);
        module.indexPrimaryType(playbackControllerFactory);

        // DownloadRepository carries the singleton kind like the entries above, but no
        // SingleInstanceFactory is built for it here.
        BeanDefinition downloadRepositoryDefinition = new BeanDefinition<>(
            scopeQualifier,
            kClass.getOrCreateKotlinClass(DownloadRepository.class),
            null,
            new AudioDefinition(1),
            singletonKind,
            emptyList
        );
        final BeanDefinition beanDefinition = downloadRepositoryDefinition;

        // This definition is not wrapped or indexed in this method. It is handed together with the
        // module to PlayerBundleHelper.registerEntry, so how DownloadRepository becomes resolvable
        // depends on that call.
        PlayerBundleHelper.registerEntry(beanDefinition, module);

        return Unit.INSTANCE;
    }
}
