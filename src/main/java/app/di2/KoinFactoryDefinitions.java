/*
 * Builds Koin instances by resolving each constructor dependency from the Scope passed as the
 * first argument, casting it to the declared type and calling the constructor. The second
 * argument, Koin's definition parameters, is ignored by every branch, so nothing supplied at the
 * injection site reaches these objects. Each lookup passes a null qualifier and null parameters,
 * so only the unqualified definition of each type is used. KoinDefinitionsBlock registers selector
 * 0 as the builder for SplashViewModel.
 */
package app.di2;

import app.repository.PlaybackStateListener;
import app.repository.NamazTrackerRepository;
import app.repository.UserRepository;
import app.repository.NotesRepository;
import app.repository.AssetRepository;
import app.repository.QuranReadingRepository;
import app.repository.AlriroRepository;
import app.repository.DashboardRepository;
import app.repository.SyncWorkerController;

import app.data2.QuranRepository;
import app.data2.PdfQuranRepository;


import app.error.FileUtils;
import app.error.AssetStore;

import app.ads.AppOpenAdManager;
import app.ads.ReferrerDataProvider;

import app.arabic.words.FlashesDao;

import remote.InspirationRemoteSource;
import services.PdfDownloadService;

import com.quatalin.Islam360;
import com.quatalin.splash.SplashViewModel;
import com.quatalin.service.InspirationRepositoryImpl;
import com.quatalin.core.AudioDownloadManager;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/**
 * Builds objects for Koin from a scope, with selector picking the type: 0 SplashViewModel, 1
 * AppOpenAdManager, 2 InspirationRepositoryImpl, anything else the PDF Quran repository.
 */
public final class KoinFactoryDefinitions implements Function2 {
   /**
    * Chosen once per instance; every invoke on the same object builds the same type.
    */
   public final int selector;

   public KoinFactoryDefinitions(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object scopeArgument, Object parameters) {
      switch(this.selector) {
      case 0: {
         // The cast fails if the first argument is not a Koin Scope.
         Scope scope = (Scope)scopeArgument;
         // Only converts Java classes to the KClass keys that scope.get expects.
         ReflectionFactory reflection = new ReflectionFactory();
         // All fourteen lookups finish before the constructor runs, so a missing definition fails
         // here and no partial SplashViewModel is built.
         Object playbackStateListener = scope.get(reflection.getOrCreateKotlinClass(PlaybackStateListener.class), null, null);
         Object namazTrackerRepository = scope.get(reflection.getOrCreateKotlinClass(NamazTrackerRepository.class), null, null);
         Object referrerDataProvider = scope.get(reflection.getOrCreateKotlinClass(ReferrerDataProvider.class), null, null);
         Object notesRepository = scope.get(reflection.getOrCreateKotlinClass(NotesRepository.class), null, null);
         Object fileUtils = scope.get(reflection.getOrCreateKotlinClass(FileUtils.class), null, null);
         // The value resolved for QuranRepository; it goes in the sixth constructor slot.
         Object packState = scope.get(reflection.getOrCreateKotlinClass(QuranRepository.class), null, null);
         Object assetRepository = scope.get(reflection.getOrCreateKotlinClass(AssetRepository.class), null, null);
         Object quranReadingRepository = scope.get(reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null);
         Object alriroRepository = scope.get(reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null);
         Object dashboardRepository = scope.get(reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null);
         Object userRepository = scope.get(reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
         Object assetStore = scope.get(reflection.getOrCreateKotlinClass(AssetStore.class), null, null);
         Object syncWorkerController = scope.get(reflection.getOrCreateKotlinClass(SyncWorkerController.class), null, null);
         Object coroutineScope = scope.get(reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
         // Arguments are positional, so their order must match SplashViewModel's constructor
         // exactly; each cast fails if the scope returns an object of another type.
         return new SplashViewModel((PlaybackStateListener)playbackStateListener, (NamazTrackerRepository)namazTrackerRepository, (ReferrerDataProvider)referrerDataProvider, (NotesRepository)notesRepository, (FileUtils)fileUtils, (QuranRepository)packState, (AssetRepository)assetRepository, (QuranReadingRepository)quranReadingRepository, (AlriroRepository)alriroRepository, (DashboardRepository)dashboardRepository, (UserRepository)userRepository, (AssetStore)assetStore, (SyncWorkerController)syncWorkerController, (CoroutineScope)coroutineScope);
      }
      case 1: {
         Scope scope = (Scope)scopeArgument;
         ReflectionFactory reflection = new ReflectionFactory();
         // Resolves the Islam360 instance registered in the scope, which AppOpenAdManager receives
         // along with the dashboard repository.
         Object application = scope.get(reflection.getOrCreateKotlinClass(Islam360.class), null, null);
         Object dashboardRepository = scope.get(reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null);
         return new AppOpenAdManager((Islam360)application, (DashboardRepository)dashboardRepository);
      }
      case 2: {
         Scope scope = (Scope)scopeArgument;
         ReflectionFactory reflection = new ReflectionFactory();
         // InspirationRepositoryImpl receives the DAO and the remote source resolved here.
         Object flashesDao = scope.get(reflection.getOrCreateKotlinClass(FlashesDao.class), null, null);
         Object remoteSource = scope.get(reflection.getOrCreateKotlinClass(InspirationRemoteSource.class), null, null);
         return new InspirationRepositoryImpl((FlashesDao)flashesDao, (InspirationRemoteSource)remoteSource);
      }
      // Any selector other than 0, 1 or 2 lands here, so an unknown selector quietly yields a
      // PDF Quran repository.
      default: {
         Scope scope = (Scope)scopeArgument;
         ReflectionFactory reflection = new ReflectionFactory();
         // Resolves app.data2.PdfQuranRepository, the imported type, not the app.data4 class built
         // below.
         Object pdfQuranRepository = scope.get(reflection.getOrCreateKotlinClass(PdfQuranRepository.class), null, null);
         Object pdfDownloader = scope.get(reflection.getOrCreateKotlinClass(PdfDownloadService.class), null, null);
         Object audioDownloadManager = scope.get(reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null);
         // Written with its full package because the simple name PdfQuranRepository already refers
         // to the imported app.data2 type; the new object wraps that repository with the download
         // service and the audio download manager.
         return new app.data4.PdfQuranRepository((PdfQuranRepository)pdfQuranRepository, (PdfDownloadService)pdfDownloader, (AudioDownloadManager)audioDownloadManager);
      }
      }
   }
}
