/*
 * Puts two behaviours behind one Function1, chosen by the int given at construction. Type 0
 * accepts an Integer and returns Unit without using it. Any other type treats its argument as a
 * Koin Module and registers 52 bindings in it, each pairing one class with one definition object,
 * all in the root scope with no name qualifier and no secondary types. Forty-seven are factories,
 * which build a new instance on every lookup, and five are singletons, which are built once;
 * because each binding is keyed by its own class, the order of registration does not change what a
 * lookup returns.
 */
package app.wordbyword.ui;

import app.di2.KoinFactoryDefinitions;
import app.di2.QuranServices;
import app.dashboard.ui2.NotificationDefinition;
import app.lansalor.ui.AppModuleDefinition;
import app.player.KoinModuleDefinition;
import app.data2.CalendarConverter;

import app.di3.AppDatabaseDaoDefinitions;
import app.di3.AppDatabaseDefinition;
import app.di3.AppDatabaseServiceDefinitions;
import app.di3.ApiConfigDefinitions;
import app.di3.AudioDeletionDefinitions;
import app.di3.AuthDefinitions;
import app.di3.BillingDefinitions;
import app.di3.CalendarAndPrefsDefinition;
import app.di3.ContentDefinition;
import app.di3.DashboardDefinition;
import app.di3.DriveDefinition;
import app.di3.DriveReferralDefinition;
import app.di3.AlriroAndDatabaseDefinition;
import app.di3.AlriroDefinitions;
import app.di3.HttpLoggingDefinitions;
import app.di3.IbadaatDefinition;
import app.di3.MiscDefinitions;
import app.di3.NamazTrackerDefinition;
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
import app.di3.SurahDefinitions;
import app.di3.SyncDefinition;
import app.di3.SyncDefinitions;
import app.di3.ThirdPartyServiceDefinitions;
import app.di3.UserAndQuranSearchDefinition;
import app.di3.UserDefinitions;
import app.di3.WordByWordDefinition;
import app.di3.WordByWordDefinitions;

import app.repository.AdsPromotionRepository;
import app.repository.AiFabRepository;
import app.repository.AllTestRepository;
import app.repository.AllahNameRepository;
import app.repository.DalriBexRepository;
import app.repository.DalriBexRepository2;
import app.repository.AssetRepository;
import app.repository.AudioDownloadRepository;
import app.repository.AudioSettingsRepository;
import app.repository.AuthRepository;
import domain.QueryExecutionService;
import app.repository.CredentialsRepository;
import app.repository.DashboardRepository;
import app.repository.DeviceRepository;
import app.repository.DoAndDoNotRepository;
import app.repository.DownloadRepository;
import app.repository.FeedbackRepository;
import app.repository.FontSizeListener;
import app.repository.FontSizeStore;
import app.repository.AlriroRepository;
import app.repository.HeaderStoryRepository;
import app.repository.LanguageMapper;
import app.repository.LastSeenRepository;
import app.repository.LocalNotificationRepository;
import app.repository.NamazTrackerRepository;
import app.repository.NotesRepository;
import app.repository.PdfQuranRepository;
import app.repository.PlaybackStateListener;
import app.repository.PointCentreRepository;
import app.repository.PoliciesRepository;
import app.repository.PrayerRepository;
import app.repository.PurchaseRepository;
import app.repository.QuranReadingRepository;
import app.repository.QuranReadingRepository2;
import app.repository.QuranSearchRepository;
import app.repository.StoreHolder;
import app.repository.ReadingModeListener;
import app.repository.SearchHistoryListener;
import app.repository.MelsatixRepository;
import app.repository.ShareAudioRepository;
import app.repository.SubscriptionRepository;
import app.repository.SupplicationRepository;
import app.repository.SwipeAyatRepository;
import app.repository.SyncWorkerController;
import app.repository.TajweedRulesRepository;
import app.repository.LansalorRepository;
import app.repository.UmrahRepository;
import app.repository.UrduMutradifRepository;
import app.repository.UserRepository;
import app.repository.WordByWordRepository;
import app.repository.ZikrRepository;

import org.koin.core.definition.Kind;

import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;

public final class WordByWordKoinModule implements Function1 {
    /**
     * Fixed at construction: 0 selects the Integer branch, and every other value, such as 1 or -3,
     * selects the module-registration branch.
     */
    public final int type;

    public WordByWordKoinModule(int type) {
        this.type = type;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The argument must be a non-null Integer; any other type fails the cast with
            // ClassCastException, and a null throws NullPointerException when unboxed.
            case 0:
                {
                    // no-op callback taking an Integer
                    ((Integer) obj).intValue();
                    return Unit.INSTANCE;
                }
            // Any type other than 0 arrives here, and the argument must be the Module being built,
            // or the cast throws ClassCastException.
            default:
                {
                    // registers the repository bindings of the module
                    Module dynamicModule = (Module) obj;
                    // A null Module fails here, before any binding is registered, so no partial
                    // set of bindings is left behind.
                    Intrinsics.checkNotNullParameter(dynamicModule, "$this$module");
                    // Each definition object is created with a small int, 2 here, and handed to
                    // one BeanDefinition as the code Koin runs to build that binding's instance.
                    QuranDefinition this_definition = new QuranDefinition(2);
                    // Every binding goes into the root scope, so it resolves from the container's
                    // root without opening a narrower scope.
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // Kind is only a label on the BeanDefinition; the instance factory chosen
                    // later decides whether instances are reused, so the Kind and the factory must
                    // match.
                    Kind factoryKind = Kind.Factory;
                    // With no secondary types, each binding answers only to its exact primary
                    // class, not to a supertype or interface of that class.
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // This fresh ReflectionFactory supplies the KClass for each Java class; Koin
                    // keys each binding by that KClass, the qualifier and the scope.
                    ReflectionFactory reflectionFactory = new kotlin.jvm.internal.ReflectionFactory();
                    // A null qualifier leaves the binding unnamed, so any other unnamed
                    // UmrahRepository binding in the root scope would have the same key.
                    BeanDefinition beanDefinitionA = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(UmrahRepository.class), null, this_definition, factoryKind, secondaryTypes);
                    // FactoryInstanceFactory runs the definition on every lookup; for example, two
                    // lookups of UmrahRepository return two distinct objects.
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA));
                    // DriveReferralDefinition builds PointCentreRepository as a factory, so each
                    // caller gets its own PointCentreRepository.
                    DriveReferralDefinition this_definition2 = new DriveReferralDefinition(2);
                    BeanDefinition beanDefinitionA_2 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PointCentreRepository.class), null, this_definition2, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_2));
                    // BillingDefinitions is the code that runs for MelsatixRepository, and under a
                    // singleton binding it runs only once.
                    BillingDefinitions this_definition3 = new BillingDefinitions(2);
                    // This Kind is reused by all five singleton bindings in this method:
                    // MelsatixRepository, QuranReadingRepository, AlriroRepository, ZikrRepository
                    // and DeviceRepository.
                    Kind singletonKind = Kind.Singleton;
                    // MelsatixRepository is shared. Registering it as a factory instead would hand
                    // each caller a separate instance.
                    BeanDefinition beanDefinitionA_3 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(MelsatixRepository.class), null, this_definition3, singletonKind, secondaryTypes);
                    // SingleInstanceFactory builds the object on the first lookup and returns that
                    // same object on every later lookup.
                    dynamicModule.indexPrimaryType(new SingleInstanceFactory<>(beanDefinitionA_3));
                    // SettingsDefinitions supplies AudioSettingsRepository as a factory, so
                    // settings objects obtained through separate lookups are separate objects.
                    SettingsDefinitions this_definition4 = new SettingsDefinitions(2);
                    BeanDefinition beanDefinitionA_4 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AudioSettingsRepository.class), null, this_definition4, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_4));
                    // UserAndQuranSearchDefinition builds a new UserRepository for every lookup.
                    UserAndQuranSearchDefinition this_definition5 = new UserAndQuranSearchDefinition(2);
                    BeanDefinition beanDefinitionA_5 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(UserRepository.class), null, this_definition5, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_5));
                    // NamazTrackerDefinition runs anew for each NamazTrackerRepository lookup.
                    NamazTrackerDefinition this_definition6 = new NamazTrackerDefinition(2);
                    BeanDefinition beanDefinitionA_6 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(NamazTrackerRepository.class), null, this_definition6, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_6));
                    // QuranReadingRepository is a singleton keyed separately from
                    // QuranReadingRepository2, which is registered below as a factory; a lookup
                    // for one never returns the other.
                    QuranFirestoreDefinition this_definition7 = new QuranFirestoreDefinition(2);
                    BeanDefinition beanDefinitionA_7 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(QuranReadingRepository.class), null, this_definition7, singletonKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new SingleInstanceFactory<>(beanDefinitionA_7));
                    // IbadaatDefinition builds StoreHolder per lookup; no StoreHolder instance is
                    // shared between callers through this binding.
                    IbadaatDefinition this_definition8 = new IbadaatDefinition(2);
                    BeanDefinition beanDefinitionA_8 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(StoreHolder.class), null, this_definition8, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_8));
                    // FontSizeListener is bound apart from FontSizeStore further down; the two
                    // classes resolve through different definitions.
                    RepositoryDefinition this_definition9 = new RepositoryDefinition(2);
                    BeanDefinition beanDefinitionA_9 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(FontSizeListener.class), null, this_definition9, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_9));
                    // PrayerDefinition supplies DoAndDoNotRepository as a factory, while
                    // PrayerRepository is bound further down to ServiceDefinition.
                    PrayerDefinition this_definition10 = new PrayerDefinition(2);
                    BeanDefinition beanDefinitionA_10 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DoAndDoNotRepository.class), null, this_definition10, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_10));
                    // ThirdPartyServiceDefinitions runs for each AllahNameRepository lookup.
                    ThirdPartyServiceDefinitions this_definition11 = new ThirdPartyServiceDefinitions(2);
                    BeanDefinition beanDefinitionA_11 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AllahNameRepository.class), null, this_definition11, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_11));
                    // NotificationDefinition is the only definition here built from two arguments,
                    // an int 3 and a byte 0; the rest take a single int.
                    NotificationDefinition this_definition12 = new NotificationDefinition(3, (byte) 0);
                    BeanDefinition beanDefinitionA_12 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(LocalNotificationRepository.class), null, this_definition12, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_12));
                    // DashboardDefinition builds a new DashboardRepository on every lookup.
                    DashboardDefinition this_definition13 = new DashboardDefinition(2);
                    BeanDefinition beanDefinitionA_13 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DashboardRepository.class), null, this_definition13, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_13));
                    // PrefsAndMelsatixDefinition supplies QuranReadingRepository2 as a factory,
                    // unlike the singleton QuranReadingRepository above.
                    PrefsAndMelsatixDefinition this_definition14 = new PrefsAndMelsatixDefinition(2);
                    BeanDefinition beanDefinitionA_14 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(QuranReadingRepository2.class), null, this_definition14, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_14));
                    // AppDatabaseDefinition builds DalriBexRepository; the separate
                    // DalriBexRepository2 binding below uses MiscDefinitions.
                    AppDatabaseDefinition this_definition15 = new AppDatabaseDefinition(2);
                    BeanDefinition beanDefinitionA_15 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DalriBexRepository.class), null, this_definition15, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_15));
                    // SyncDefinition supplies WordByWordRepository, rebuilt for every lookup.
                    SyncDefinition this_definition16 = new SyncDefinition(2);
                    BeanDefinition beanDefinitionA_16 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(WordByWordRepository.class), null, this_definition16, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_16));
                    // KoinFactoryDefinitions is created with 3 rather than 2; QuranServices,
                    // KoinModuleDefinition and AppModuleDefinition below are also created with 3.
                    KoinFactoryDefinitions this_definition17 = new KoinFactoryDefinitions(3);
                    BeanDefinition beanDefinitionA_17 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PdfQuranRepository.class), null, this_definition17, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_17));
                    // QuranServices builds a fresh QuranSearchRepository for each lookup.
                    QuranServices this_definition18 = new QuranServices(3);
                    BeanDefinition beanDefinitionA_18 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(QuranSearchRepository.class), null, this_definition18, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_18));
                    // ServicesDefinition2 runs once, on the first AlriroRepository lookup, because
                    // that binding uses the singleton Kind and factory.
                    ServicesDefinition2 this_definition19 = new ServicesDefinition2(2);
                    // AlriroRepository is shared by every caller, like the other singletons in
                    // this module.
                    BeanDefinition beanDefinitionA_19 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AlriroRepository.class), null, this_definition19, singletonKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new SingleInstanceFactory<>(beanDefinitionA_19));
                    // NetworkDefinition2 supplies AssetRepository as a factory.
                    NetworkDefinition2 this_definition20 = new NetworkDefinition2(2);
                    BeanDefinition beanDefinitionA_20 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AssetRepository.class), null, this_definition20, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_20));
                    // DriveDefinition builds PoliciesRepository anew on every lookup.
                    DriveDefinition this_definition21 = new DriveDefinition(2);
                    BeanDefinition beanDefinitionA_21 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PoliciesRepository.class), null, this_definition21, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_21));
                    // QueryExecutionService comes from the domain package but is registered here
                    // in the same way as the app.repository classes, as an unnamed factory in the
                    // root scope.
                    ProviderDefinition this_definition22 = new ProviderDefinition(2);
                    BeanDefinition beanDefinitionA_22 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(QueryExecutionService.class), null, this_definition22, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_22));
                    // ReaderDefinition supplies DownloadRepository; callers do not share a
                    // DownloadRepository through this binding.
                    ReaderDefinition this_definition23 = new ReaderDefinition(2);
                    BeanDefinition beanDefinitionA_23 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DownloadRepository.class), null, this_definition23, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_23));
                    // WordByWordDefinition builds ReadingModeListener per lookup.
                    WordByWordDefinition this_definition24 = new WordByWordDefinition(2);
                    BeanDefinition beanDefinitionA_24 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(ReadingModeListener.class), null, this_definition24, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_24));
                    // ContentDefinition supplies SupplicationRepository as a factory.
                    ContentDefinition this_definition25 = new ContentDefinition(2);
                    BeanDefinition beanDefinitionA_25 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(SupplicationRepository.class), null, this_definition25, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_25));
                    // ZikrRepository is the fourth singleton; SingleDefinition runs once, and
                    // later lookups return that first instance.
                    SingleDefinition this_definition26 = new SingleDefinition(2);
                    BeanDefinition beanDefinitionA_26 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(ZikrRepository.class), null, this_definition26, singletonKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new SingleInstanceFactory<>(beanDefinitionA_26));
                    // ServiceDefinition builds a new PrayerRepository for each lookup.
                    ServiceDefinition this_definition27 = new ServiceDefinition(2);
                    BeanDefinition beanDefinitionA_27 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PrayerRepository.class), null, this_definition27, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_27));
                    // RepositoryDefinitions supplies LastSeenRepository as a factory.
                    RepositoryDefinitions this_definition28 = new RepositoryDefinitions(2);
                    BeanDefinition beanDefinitionA_28 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(LastSeenRepository.class), null, this_definition28, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_28));
                    // DeviceRepository is the fifth and last singleton, so any state it holds is
                    // seen by every caller that resolves it.
                    ServiceDefinitions this_definition29 = new ServiceDefinitions(2);
                    BeanDefinition beanDefinitionA_29 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DeviceRepository.class), null, this_definition29, singletonKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new SingleInstanceFactory<>(beanDefinitionA_29));
                    // AlriroDefinitions builds AuthRepository per lookup, while AlriroRepository
                    // above is a singleton built by ServicesDefinition2.
                    AlriroDefinitions this_definition30 = new AlriroDefinitions(2);
                    BeanDefinition beanDefinitionA_30 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AuthRepository.class), null, this_definition30, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_30));
                    // MiscDefinitions is the definition used for the DalriBexRepository2 binding.
                    MiscDefinitions this_definition31 = new MiscDefinitions(2);
                    // DalriBexRepository2 is a separate binding from DalriBexRepository; each
                    // class resolves only to its own definition.
                    BeanDefinition beanDefinitionA_31 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(DalriBexRepository2.class), null, this_definition31, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_31));
                    // SyncDefinitions supplies AdsPromotionRepository as a factory.
                    SyncDefinitions this_definition32 = new SyncDefinitions(2);
                    BeanDefinition beanDefinitionA_32 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AdsPromotionRepository.class), null, this_definition32, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_32));
                    // UserDefinitions builds a new PurchaseRepository on every lookup.
                    UserDefinitions this_definition33 = new UserDefinitions(2);
                    BeanDefinition beanDefinitionA_33 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PurchaseRepository.class), null, this_definition33, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_33));
                    // KoinModuleDefinition, created with 3, supplies SubscriptionRepository per
                    // lookup.
                    KoinModuleDefinition this_definition34 = new KoinModuleDefinition(3);
                    BeanDefinition beanDefinitionA_34 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(SubscriptionRepository.class), null, this_definition34, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_34));
                    // NotesServiceDefinitions builds NotesRepository afresh for each caller.
                    NotesServiceDefinitions this_definition35 = new NotesServiceDefinitions(2);
                    BeanDefinition beanDefinitionA_35 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(NotesRepository.class), null, this_definition35, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_35));
                    // ReaderServiceDefinitions supplies SwipeAyatRepository as a factory.
                    ReaderServiceDefinitions this_definition36 = new ReaderServiceDefinitions(2);
                    BeanDefinition beanDefinitionA_36 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(SwipeAyatRepository.class), null, this_definition36, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_36));
                    // PrayerDataDefinitions builds FeedbackRepository per lookup.
                    PrayerDataDefinitions this_definition37 = new PrayerDataDefinitions(2);
                    BeanDefinition beanDefinitionA_37 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(FeedbackRepository.class), null, this_definition37, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_37));
                    // ApiConfigDefinitions supplies LansalorRepository as a factory.
                    ApiConfigDefinitions this_definition38 = new ApiConfigDefinitions(2);
                    BeanDefinition beanDefinitionA_38 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(LansalorRepository.class), null, this_definition38, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_38));
                    // QuranRepoDefinitions builds a new AiFabRepository on each lookup.
                    QuranRepoDefinitions this_definition39 = new QuranRepoDefinitions(2);
                    BeanDefinition beanDefinitionA_39 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AiFabRepository.class), null, this_definition39, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_39));
                    // AudioDeletionDefinitions supplies AudioDownloadRepository as a factory.
                    AudioDeletionDefinitions this_definition40 = new AudioDeletionDefinitions(2);
                    BeanDefinition beanDefinitionA_40 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AudioDownloadRepository.class), null, this_definition40, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_40));
                    // AppDatabaseServiceDefinitions builds SyncWorkerController per lookup, so no
                    // controller instance is shared through this binding.
                    AppDatabaseServiceDefinitions this_definition41 = new AppDatabaseServiceDefinitions(2);
                    BeanDefinition beanDefinitionA_41 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(SyncWorkerController.class), null, this_definition41, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_41));
                    // SearchDefinitions supplies ShareAudioRepository as a factory.
                    SearchDefinitions this_definition42 = new SearchDefinitions(2);
                    BeanDefinition beanDefinitionA_42 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(ShareAudioRepository.class), null, this_definition42, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_42));
                    // AppModuleDefinition, created with 3, builds UrduMutradifRepository on every
                    // lookup.
                    AppModuleDefinition this_definition43 = new AppModuleDefinition(3);
                    BeanDefinition beanDefinitionA_43 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(UrduMutradifRepository.class), null, this_definition43, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_43));
                    // CalendarConverter comes from app.data2 and is registered here as an unnamed
                    // root-scope factory like the repositories.
                    AppDatabaseDaoDefinitions this_definition44 = new AppDatabaseDaoDefinitions(2);
                    BeanDefinition beanDefinitionA_44 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(CalendarConverter.class), null, this_definition44, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_44));
                    // SurahDefinitions supplies AllTestRepository as a factory.
                    SurahDefinitions this_definition45 = new SurahDefinitions(2);
                    BeanDefinition beanDefinitionA_45 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(AllTestRepository.class), null, this_definition45, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_45));
                    // HttpLoggingDefinitions builds FontSizeStore, which is bound apart from
                    // FontSizeListener above.
                    HttpLoggingDefinitions this_definition46 = new HttpLoggingDefinitions(2);
                    BeanDefinition beanDefinitionA_46 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(FontSizeStore.class), null, this_definition46, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_46));
                    // AuthDefinitions is the only definition here created with 1.
                    AuthDefinitions this_definition47 = new AuthDefinitions(1);
                    BeanDefinition beanDefinitionA_47 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(TajweedRulesRepository.class), null, this_definition47, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_47));
                    // WordByWordDefinitions supplies PlaybackStateListener as a factory.
                    WordByWordDefinitions this_definition48 = new WordByWordDefinitions(2);
                    BeanDefinition beanDefinitionA_48 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(PlaybackStateListener.class), null, this_definition48, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_48));
                    // PdfQuranDefinitions builds a new CredentialsRepository for each lookup.
                    PdfQuranDefinitions this_definition49 = new PdfQuranDefinitions(2);
                    BeanDefinition beanDefinitionA_49 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(CredentialsRepository.class), null, this_definition49, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_49));
                    // QuranDataDefinitions supplies LanguageMapper as a factory.
                    QuranDataDefinitions this_definition50 = new QuranDataDefinitions(2);
                    BeanDefinition beanDefinitionA_50 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(LanguageMapper.class), null, this_definition50, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_50));
                    // AlriroAndDatabaseDefinition builds SearchHistoryListener per lookup.
                    AlriroAndDatabaseDefinition this_definition51 = new AlriroAndDatabaseDefinition(2);
                    BeanDefinition beanDefinitionA_51 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(SearchHistoryListener.class), null, this_definition51, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_51));
                    // HeaderStoryRepository is the last binding registered, supplied as a factory
                    // by CalendarAndPrefsDefinition.
                    CalendarAndPrefsDefinition this_definition52 = new CalendarAndPrefsDefinition(2);
                    BeanDefinition beanDefinitionA_52 = new BeanDefinition<>(scope, reflectionFactory.getOrCreateKotlinClass(HeaderStoryRepository.class), null, this_definition52, factoryKind, secondaryTypes);
                    dynamicModule.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinitionA_52));
                    // Unit is returned only after all 52 bindings are indexed; an exception from
                    // any indexPrimaryType call stops the bindings after it from being registered.
                    return Unit.INSTANCE;
                }
        }
    }
}
