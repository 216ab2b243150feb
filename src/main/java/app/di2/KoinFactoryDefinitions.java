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

import app.data2.PackState;
import app.data2.PdfQuranRepository;

import app.pdfquran.PdfQuranUseCase;

import app.error.FileUtils;
import app.error.AssetStore;

import app.ads.AppOpenAdManager;
import app.ads.ReferrerDataProvider;

import app.arabic.words.FlashesDao;

import app.remote.InspirationRemoteSource;
import app.remote.PdfDownloader;

import com.quatalin.Islam360;
import com.quatalin.splash.SplashViewModel;
import com.quatalin.service.InspirationRepositoryImpl;
import com.quatalin.core.AudioDownloadManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds objects for Koin from a scope, with selector picking the type: 0 SplashViewModel, 1
 * AppOpenAdManager, 2 InspirationRepositoryImpl, anything else PdfQuranUseCase.
 */
public final class KoinFactoryDefinitions implements Jf.p_2 {
   public final int selector;

   public KoinFactoryDefinitions(int selector) {
      this.selector = selector;
   }

   /**
    * parameters is never read, so values passed at injection time have no effect on what is built.
    */
   @Override
   public final Object invoke(Object scopeArgument, Object parameters) {
      switch(this.selector) {
      case 0: {
         Mh.a_2 scope = (Mh.a_2)scopeArgument;
         Kf.m_2 reflection = Kf.l_2.a;
         // All fourteen lookups finish before the constructor runs, so a failing lookup leaves no
         // partly built SplashViewModel.
         Object playbackStateListener = scope.a(reflection.b(PlaybackStateListener.class), null, null);
         Object namazTrackerRepository = scope.a(reflection.b(NamazTrackerRepository.class), null, null);
         Object referrerDataProvider = scope.a(reflection.b(ReferrerDataProvider.class), null, null);
         Object notesRepository = scope.a(reflection.b(NotesRepository.class), null, null);
         Object fileUtils = scope.a(reflection.b(FileUtils.class), null, null);
         Object packState = scope.a(reflection.b(PackState.class), null, null);
         Object assetRepository = scope.a(reflection.b(AssetRepository.class), null, null);
         Object quranReadingRepository = scope.a(reflection.b(QuranReadingRepository.class), null, null);
         Object alriroRepository = scope.a(reflection.b(AlriroRepository.class), null, null);
         Object dashboardRepository = scope.a(reflection.b(DashboardRepository.class), null, null);
         Object userRepository = scope.a(reflection.b(UserRepository.class), null, null);
         Object assetStore = scope.a(reflection.b(AssetStore.class), null, null);
         Object syncWorkerController = scope.a(reflection.b(SyncWorkerController.class), null, null);
         Object coroutineScope = scope.a(reflection.b(CoroutineScope.class), null, null);
         // The casts follow the constructor's parameter order. Reordering a lookup without its
         // cast, or registering another type under one of these classes, fails here with
         // ClassCastException.
         return new SplashViewModel((PlaybackStateListener)playbackStateListener, (NamazTrackerRepository)namazTrackerRepository, (ReferrerDataProvider)referrerDataProvider, (NotesRepository)notesRepository, (FileUtils)fileUtils, (PackState)packState, (AssetRepository)assetRepository, (QuranReadingRepository)quranReadingRepository, (AlriroRepository)alriroRepository, (DashboardRepository)dashboardRepository, (UserRepository)userRepository, (AssetStore)assetStore, (SyncWorkerController)syncWorkerController, (CoroutineScope)coroutineScope);
      }
      case 1: {
         Mh.a_2 scope = (Mh.a_2)scopeArgument;
         Kf.m_2 reflection = Kf.l_2.a;
         Object application = scope.a(reflection.b(Islam360.class), null, null);
         Object dashboardRepository = scope.a(reflection.b(DashboardRepository.class), null, null);
         return new AppOpenAdManager((Islam360)application, (DashboardRepository)dashboardRepository);
      }
      case 2: {
         Mh.a_2 scope = (Mh.a_2)scopeArgument;
         Kf.m_2 reflection = Kf.l_2.a;
         Object flashesDao = scope.a(reflection.b(FlashesDao.class), null, null);
         Object remoteSource = scope.a(reflection.b(InspirationRemoteSource.class), null, null);
         return new InspirationRepositoryImpl((FlashesDao)flashesDao, (InspirationRemoteSource)remoteSource);
      }
      // Any selector other than 0, 1 or 2 lands here, so an unknown selector quietly yields a
      // PdfQuranUseCase.
      default: {
         Mh.a_2 scope = (Mh.a_2)scopeArgument;
         Kf.m_2 reflection = Kf.l_2.a;
         Object pdfQuranRepository = scope.a(reflection.b(PdfQuranRepository.class), null, null);
         Object pdfDownloader = scope.a(reflection.b(PdfDownloader.class), null, null);
         Object audioDownloadManager = scope.a(reflection.b(AudioDownloadManager.class), null, null);
         return new PdfQuranUseCase((PdfQuranRepository)pdfQuranRepository, (PdfDownloader)pdfDownloader, (AudioDownloadManager)audioDownloadManager);
      }
      }
   }
}
