/*
 * Replaces the on-device Quran database and the per-book alriro databases with the copies packed
 * in the assets. It also answers whether the main database exists, is oversized or is valid.
 * copyBundledDb runs the whole sequence: it calls refreshPlayer, writes default prayer settings if
 * none exist and clears the zikr cache. It then deletes the old files, copies the assets, reloads
 * the reading repository, loads the QuranModuleDefinition singletons into Koin and finally stores
 * the bundled version through setPosition. syncBookmarks sends the saved bookmarks to the reading
 * repository as text pairs.
 */
package app.data4;

import app.data.AllahNameData;
import app.data2.PlayerControls;
import app.repository.AssetRepository;
import app.repository.PrayerRepository;
import app.repository.QuranReadingRepository;
import app.repository.ZikrRepository;
import app.error.FileUtils;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.BookmarkModel;
import com.quatalin.core.models.BookmarksListEntity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

import org.koin.core.module.Module;
import org.koin.core.context.DefaultContextExtKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Implementation of {@link AssetRepository} that replaces the local Quran and alriro databases
 * with the copies bundled in the app's assets.
 */
public final class QuranDbManager implements AssetRepository {
   public final FileUtils fileStorage;
   public final PlayerControls contentCacheManager;
   public final ZikrRepository zikrRepository;
   public final PrayerRepository prayerRepository;
   public final QuranReadingRepository quranReadingRepository;

   public QuranDbManager(FileUtils fileStorage, PlayerControls contentCacheManager, ZikrRepository zikrRepository, PrayerRepository prayerRepository, QuranReadingRepository quranReadingRepository) {
      super();
      this.fileStorage = fileStorage;
      this.contentCacheManager = contentCacheManager;
      this.zikrRepository = zikrRepository;
      this.prayerRepository = prayerRepository;
      this.quranReadingRepository = quranReadingRepository;
   }

   @Override
   public final boolean isDbPresent() {
      String dbName = AllahNameData.DATABASE_NAME;
      // Checks only that the file exists, not its size or version.
      return this.fileStorage.getDatabaseFile(dbName).exists();
   }

   @Override
   public final void initBookmarkSettings() {
      PrayerRepository prayerRepository = this.prayerRepository;
      try {
         // Defaults are written only when no settings exist. Any exception is recorded but not
         // rethrown, so callers cannot tell whether they were written.
         if (prayerRepository.getPrayerSettings() == null) {
            this.contentCacheManager.releasePlayer();
            PrayerRepository.DefaultImpls.saveDefaultSettings(prayerRepository);
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }
   }

   @Override
   public final void syncBookmarks() {
      BookmarkModel bookmarkModel = BookmarkModel.Companion.getInstance();
      // With no shared BookmarkModel instance the reading repository is not called at all.
      if (bookmarkModel != null) {
         Iterable bookmarksListModels = bookmarkModel.getBookmarksListModels();
         // The capacity is the source's size when it is a collection and 10 otherwise.
         ArrayList bookmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmarksListModels, 10));
         for (BookmarksListEntity bookmarkEntity : (Iterable<BookmarksListEntity>) bookmarksListModels) {
            // For example, surat 2, ayat 255 becomes "2,255".
            bookmarks.add(bookmarkEntity.getSuratId() + "," + bookmarkEntity.getAyatId());
         }
         this.quranReadingRepository.initBookmarkList(bookmarks);
      }

   }

   @Override
   public final boolean isDbValid() {
      // The store's isLoaded is true while the stored database version differs from the bundled one.
      return !this.contentCacheManager.isLoaded();
   }

   @Override
   public final void deleteLocalDb() {
      // Delegates to resetPlayer; no file is removed in this method.
      this.contentCacheManager.resetPlayer();
   }

   @Override
   public final void copyBundledDb() {
      try {
         PlayerControls contentCacheManager = this.contentCacheManager;
         // Called before the settings and zikr steps and before any file is deleted.
         contentCacheManager.refreshPlayer();

         try {
            // A failure in either of these two steps is recorded to Crashlytics and does not stop
            // the copy.
            this.initBookmarkSettings();
            this.zikrRepository.clearZikrCache();
         } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
         }

         String dbName = AllahNameData.DATABASE_NAME;
         FileUtils fileStorage = this.fileStorage;
         File dbFile = fileStorage.getDatabaseFile(dbName);
         // getParent is null only for a path with no folder part; then nothing is deleted, but the
         // copy still runs.
         String dbDirPath = dbFile.getParent();
         // remove the old database, its journal files and the cached page PDFs
         if (dbDirPath != null) {
            // The SQLite companion files (-journal, -shm, -wal) are removed together with the
            // database file, so none of them outlives it.
            new File(dbDirPath.concat("/quranDb.db-journal")).delete();
            new File(dbDirPath.concat("/quranDb.db-shm")).delete();
            new File(dbDirPath.concat("/quranDb.db-wal")).delete();
            new File(dbDirPath.concat("/quranDb.db")).delete();
            new File(dbDirPath.concat("/sixteen_line_quran.pdf")).delete();
            new File(dbDirPath.concat("/fifteen_line_quran.pdf")).delete();
         }

         // The asset is written to the path from getDatabaseFile, not to the literal name deleted
         // above.
         InputStream dbInputStream = fileStorage.openAsset("quranDb.db");
         Throwable cause = null;

         try {
            // A copy failure is rethrown after the stream is closed, which ends the method before
            // the alriro copies and the version write.
            copyToFile(dbFile.getAbsoluteFile(), dbInputStream);
         } catch (Throwable throwable) {
            cause = throwable;
            throw throwable;
         } finally {
            CloseableKt.closeFinally(dbInputStream, cause);
         }

         // reload runs after the main file is in place and before the alriro books are copied.
         this.quranReadingRepository.reload();
         ArrayList alriroEnumList = new ArrayList<>(ArraysKt.asList(AlriroEnum.values()));
         // ALL is left out; every other alriro book is copied from databases/ plus its own db
         // name.
         alriroEnumList.remove(AlriroEnum.ALL);

         for (AlriroEnum alriroEnum : (ArrayList<AlriroEnum>) alriroEnumList) {
            try {
               // Each book is copied on its own; a missing asset or a write failure is printed and
               // the loop moves on to the next book.
               InputStream alriroInputStream = fileStorage.openAsset("databases/" + alriroEnum.getDbName());
               Throwable alriroCause = null;

               try {
                  copyToFile(fileStorage.getDatabaseFile(alriroEnum.getDbName()), alriroInputStream);
               } catch (Throwable throwable) {
                  alriroCause = throwable;
                  throw throwable;
               } finally {
                  CloseableKt.closeFinally(alriroInputStream, alriroCause);
               }

            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         QuranModuleDefinition quranModuleDefinition = new QuranModuleDefinition();
         Module module = new Module(false);
         quranModuleDefinition.invoke(module);
         // A fresh module with the four repository singletons is loaded into the running Koin
         // context after the files are replaced.
         DefaultContextExtKt.loadKoinModules(module);
         // The version is stored only after every earlier step has returned, so an aborted copy
         // leaves the old value.
         contentCacheManager.setPosition(AllahNameData.DATABASE_VERSION);
      } catch (Throwable undeclared) {
         // Checked exceptions from the copy leave the method as they are, neither declared nor
         // wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final boolean isDbOversized() {
      try {
         File dbFile = this.fileStorage.getDatabaseFile(AllahNameData.DATABASE_NAME);
         if (!dbFile.exists()) {
            String message = dbFile + " does not exist";
            // A missing file throws here and is caught below, so the method reports false rather
            // than failing.
            throw new IllegalArgumentException(message);
         }

         long directorySize = dbFile.isDirectory() ? sizeOfDirectory(dbFile) : dbFile.length();
         // The limit is 10,000,000 bytes: a 12,000,000-byte file gives true, a 9,500,000-byte file
         // gives false.
         return directorySize > 10000000L;
      } catch (Exception e) {
         return false;
      }
   }

   // Writes the stream into the file, creating its folder and replacing an older copy.
   private static void copyToFile(File file, InputStream input) throws java.io.IOException {
      // mkdirs creates any missing parent folders; REPLACE_EXISTING overwrites a file already at
      // the target.
      File parent = file.getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }
      java.nio.file.Files.copy(input, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
   }

   // Total length of the files below the folder.
   private static long sizeOfDirectory(File dir) {
      // Recurses into subfolders; listFiles returns null for a folder it cannot read, which then
      // adds 0.
      long size = 0L;
      File[] files = dir.listFiles();
      if (files != null) {
         for (File file : files) {
            size += file.isDirectory() ? sizeOfDirectory(file) : file.length();
         }
      }
      return size;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
