/*
 * Serves last-seen reading and audio state, and measures how much recitation audio has been
 * downloaded for each surah or para. The three last-seen getters pass through to the data-layer
 * LastSeenRepository. filterLastSeen reads the selected qari, translation and tafseer from
 * QuranReadingRepository, builds one URL per ayah and kind with buildAudioUrl, and checks each URL
 * against the ExoPlayer download index held by AudioDownloadManager. clearLastSeen asks the
 * download service to remove the given content ids, then empties the app cache directory.
 */
package app.data4;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableInt;

import app.data.AllahNameData;
import app.data2.LastSeenRepository;
import app.repository.QuranReadingRepository;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.common.QuranDownloadService;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.AudioUrls;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.ListOfSurahInJuz;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.core.models.SurahInJuz;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class QuranAudioRepository implements app.repository.LastSeenRepository {
    /**
     * Passed as the first format argument of every URL built by buildAudioUrl.
     */
    public final String basePath;
    public final AudioDownloadManager appComponent;
    public final Context context;
    public final LastSeenRepository lastSeenSource;
    public final QuranReadingRepository quranSettings;

    public QuranAudioRepository(String str, Context context, QuranReadingRepository quranReadingRepository, AudioDownloadManager audioDownloadManager, LastSeenRepository lastSeenRepository) {
        this.basePath = str;
        this.context = context;
        this.quranSettings = quranReadingRepository;
        this.appComponent = audioDownloadManager;
        this.lastSeenSource = lastSeenRepository;
    }

    @Override
    public LastSeenModel getLastSeenQuran() {
        return this.lastSeenSource.getLastSeen();
    }

    @Override
    public LastSeenModel getLastSeenAlriro() {
        return this.lastSeenSource.getLastRead();
    }

    @Override
    public LastPlayAudioModel getLastPlayAudio() {
        return this.lastSeenSource.getLastPlayedAudio();
    }

    /**
     * The list must hold SurahAndParahModel items. Each item adds three AudioUrls to the result,
     * in the order Arabic, translation, tafseer, and gets its progress fields set as rounded
     * percentages of completed downloads. A kind with no completed downloads keeps its previous
     * progress value.
     */
    @Override
    public ArrayList filterLastSeen(List list) throws java.io.IOException {
        QuranReadingRepository quranReadingRepository = this.quranSettings;
        // The translation type is used as the tafseer kind and the selected translation as the
        // translation kind throughout the loop.
        TranslationAndTafseer tafseer = quranReadingRepository.getTranslationType();
        TranslationAndTafseer translation = quranReadingRepository.getSelectedTranslation();
        ArrayList audioUrls = new ArrayList();
        String path = quranReadingRepository.getSelectedQari().getPath();
        // Loaded once before the loop, and read only by para items.
        ListOfSurahInJuz listOfSurahInJuz = this.lastSeenSource.getListOfSurahInJuz();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            SurahAndParahModel surahAndParahModel = (SurahAndParahModel) it.next();
            ArrayList arabicUrls = new ArrayList();
            ArrayList translationUrls = new ArrayList();
            ArrayList tafseerUrls = new ArrayList();
            // These counters restart for each item, so every percentage applies to that one surah
            // or para.
            int arabicCount = 0;
            int translationCount = 0;
            int tafseerCount = 0;
            int total = 0;
            if (surahAndParahModel.getReadingQuranEnum() == ReadingQuranEnum.SURAH) {
                // ayahCounts is indexed by surah number minus one, so a number of 0 or a number
                // past the table's end throws ArrayIndexOutOfBoundsException.
                int lastAyat = AllahNameData.ayahCounts[surahAndParahModel.getNumber() - 1];
                // Ayat indices run from 0 up to and including the stored value
                for (int ayat = 0; ayat <= lastAyat; ayat++) {
                    // Each kind gets one URL slot per ayat. For example, a stored value of 6 gives
                    // ayat 0 through 6 and a total of 7. Slots whose URL is null still count
                    // toward total.
                    total = AllahNameData.ayahCounts[surahAndParahModel.getNumber() - 1] + 1;
                    String arabicUrl = buildAudioUrl(path, surahAndParahModel.getNumber(), ayat, TranslationAndTafseer.ARABIC);
                    if (arabicUrl != null) {
                        arabicUrls.add(arabicUrl);
                        // DownloadIndex.getDownload can throw IOException, which is why the method
                        // declares it; a null result means the URL was never queued.
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(arabicUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        // State 3 is ExoPlayer's Download.STATE_COMPLETED, so queued, downloading,
                        // failed or unknown URLs are not counted.
                        if (state != null && state.intValue() == 3) {
                            arabicCount++;
                        }
                    }
                    String translationUrl = buildAudioUrl(path, surahAndParahModel.getNumber(), ayat, translation);
                    if (translationUrl != null) {
                        translationUrls.add(translationUrl);
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(translationUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        if (state != null && state.intValue() == 3) {
                            translationCount++;
                        }
                    }
                    String tafseerUrl = buildAudioUrl(path, surahAndParahModel.getNumber(), ayat, tafseer);
                    if (tafseerUrl != null) {
                        tafseerUrls.add(tafseerUrl);
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(tafseerUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        if (state != null && state.intValue() == 3) {
                            tafseerCount++;
                        }
                    }
                }
            } else {
                // A para item covers the SurahInJuz entries whose para id equals the item's
                // number. Each entry contributes one surah and ayah pair per kind, so total equals
                // the number of matching entries, and no matches leaves total at 0 with empty URL
                // lists.
                Iterable<SurahInJuz> allSurahInJuz = (Iterable) listOfSurahInJuz.getListOfSurahInJuz();
                ArrayList surahsInPara = new ArrayList();
                for (Object obj : allSurahInJuz) {
                    if (((SurahInJuz) obj).getParaId() == surahAndParahModel.getNumber()) {
                        surahsInPara.add(obj);
                    }
                }
                total = surahsInPara.size();
                int size = surahsInPara.size();
                for (int index = 0; index < size; index++) {
                    SurahInJuz surahInJuz = (SurahInJuz) surahsInPara.get(index);
                    // Unlike the surah branch, the ayah comes from each entry's own ayat id
                    // instead of a 0-based counter.
                    String arabicUrl = buildAudioUrl(path, surahInJuz.getSurahId(), ((SurahInJuz) surahsInPara.get(index)).getAyatId(), TranslationAndTafseer.ARABIC);
                    if (arabicUrl != null) {
                        arabicUrls.add(arabicUrl);
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(arabicUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        if (state != null && state.intValue() == 3) {
                            arabicCount++;
                        }
                    }
                    String translationUrl = buildAudioUrl(path, ((SurahInJuz) surahsInPara.get(index)).getSurahId(), ((SurahInJuz) surahsInPara.get(index)).getAyatId(), translation);
                    if (translationUrl != null) {
                        translationUrls.add(translationUrl);
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(translationUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        if (state != null && state.intValue() == 3) {
                            translationCount++;
                        }
                    }
                    String tafseerUrl = buildAudioUrl(path, ((SurahInJuz) surahsInPara.get(index)).getSurahId(), ((SurahInJuz) surahsInPara.get(index)).getAyatId(), tafseer);
                    if (tafseerUrl != null) {
                        tafseerUrls.add(tafseerUrl);
                        Download download = this.appComponent.getDownloadManager().getDownloadIndex().getDownload(tafseerUrl);
                        Integer state = download != null ? Integer.valueOf(download.state) : null;
                        if (state != null && state.intValue() == 3) {
                            tafseerCount++;
                        }
                    }
                }
            }
            // Runs only when at least one URL completed, which also means total is at least 1. For
            // example, with a total of 7 and a count of 3, 100 / 7 * 3 is about 42.86, which
            // rounds to 43.
            if (arabicCount > 0) {
                int arabicProgress = MathKt.roundToInt(((double) 100) / ((double) total) * ((double) arabicCount));
                // The existing ObservableInt is updated first, so views already bound to it see
                // the new value, and then it is replaced by a fresh instance holding the same
                // value.
                surahAndParahModel.getArabicProgress().set(arabicProgress);
                surahAndParahModel.setArabicProgress(new ObservableInt(arabicProgress));
            }
            if (translationCount > 0) {
                int translationProgress = MathKt.roundToInt(((double) 100) / ((double) total) * ((double) translationCount));
                surahAndParahModel.getTranslationProgress().set(translationProgress);
                surahAndParahModel.setTranslationProgress(new ObservableInt(translationProgress));
            }
            if (tafseerCount > 0) {
                // These tafseers are measured against one file fewer
                switch (tafseer) {
                    case DR_ISRAR:
                    case MUFTI_SAEED:
                    case DR_ISRAR_ENGLISH_AUDIO:
                        total--;
                        break;
                }
                int tafseerProgress = MathKt.roundToInt(((double) 100) / ((double) total) * ((double) tafseerCount));
                surahAndParahModel.getTafseerProgress().set(tafseerProgress);
                surahAndParahModel.setTafseerProgress(new ObservableInt(tafseerProgress));
            }
            // All three entries are added even when their URL lists are empty, so the result
            // always has three times as many entries as the input list.
            audioUrls.add(new AudioUrls(TranslationAndTafseer.ARABIC, arabicUrls));
            audioUrls.add(new AudioUrls(translation, translationUrls));
            audioUrls.add(new AudioUrls(tafseer, tafseerUrls));
        }
        return audioUrls;
    }

    @Override
    public void clearLastSeen(List<String> list) {
        // A null content id applies the stop reason to every download, and 0 is ExoPlayer's
        // STOP_REASON_NONE, so all downloads have their stop reason cleared before the removals
        // are sent.
        this.appComponent.getDownloadManager().setStopReason(null, 0);
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String contentID = it.next();
            Context context = this.context;
            // Each removal is sent to QuranDownloadService as a separate, non-foreground request
            // and runs asynchronously, so a download may still exist when this method returns.
            DownloadService.sendRemoveDownload(context, QuranDownloadService.class, contentID, false);
        }
        File cacheDir = this.context.getCacheDir();
        // Delete the cache directory contents, children before their parents
        boolean noFailure = true;
        // The walk is bottom-up, so a directory's contents are deleted before the directory
        // itself; the cache directory is visited last.
        FileWalkDirection starterDirection = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk walker = new FileTreeWalk(cacheDir, starterDirection);
        Iterator<File> it2 = walker.iterator();
        while (true) {
            boolean previous = noFailure;
            if (!it2.hasNext()) {
                // The walk always runs to the end; a file that fails to delete does not stop the
                // others.
                return;
            }
            File file = it2.next();
            // A file that no longer exists counts as deleted.
            if (file.delete() || !file.exists()) {
                noFailure = true & previous;
            } else {
                noFailure = false;
            }
        }
    }

    /**
     * Returns null when the kind has no audio URL or a blank one. Arabic formats three arguments
     * (base path, qari path, and the file name from ARABIC.filename(chapter, verse)). Every other
     * kind formats two (base path and its own file name), so the qari path only affects Arabic
     * URLs.
     */
    public final String buildAudioUrl(String qari, int chapter, int verse, TranslationAndTafseer translationAndTafseer) {
        String audioUrl = translationAndTafseer.getAudioUrl();
        if (audioUrl != null && !StringsKt.isBlank(audioUrl)) {
            TranslationAndTafseer arabic = TranslationAndTafseer.ARABIC;
            if (translationAndTafseer == arabic) {
                if (arabic != null) {
                    String arabicUrlFormat = arabic.getAudioUrl();
                    if (arabicUrlFormat != null) {
                        return String.format(arabicUrlFormat, Arrays.copyOf(new Object[]{this.basePath, qari, arabic != null ? arabic.filename(chapter, verse) : null}, 3));
                    }
                }
                return null;
            }
            String urlFormat = translationAndTafseer.getAudioUrl();
            if (urlFormat != null) {
                return String.format(urlFormat, Arrays.copyOf(new Object[]{this.basePath, translationAndTafseer.filename(chapter, verse)}, 2));
            }
        }
        return null;
    }
}
