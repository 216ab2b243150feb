/*
 * Turns a Quran ayat or an alriro entry into a ShareAudioModel of selectable audio items, then
 * turns the chosen items into an ordered clip list for the remote data source to merge.
 * createShareAudio and uploadShareAudio share the item order numbers 1, 2 and 3, which decide
 * where each clip lands in the merge. Counters live in preferences. Lifetime totals rise on each
 * upload call. The two daily counters are raised by resetShareState and releaseShare, read by
 * getShareStatus and getMaxShareLength, and zeroed by clearShareCache when the day changes.
 */
package app.data.repository;

import kotlin.collections.CollectionsKt;

import app.data.AllahNameData;
import app.data.AnalyticsDateHelper;
import app.data.AppHelpersKt;
import app.data.PreferencesManager;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;

import app.data2.QuranRepository;
import app.data2.ShareRepository;

import app.error.FileUtils;

import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.Unit;

import app.translation.AudioDownloadListener;

import kotlin.coroutines.Continuation;

import com.quatalin.R;
import com.quatalin.core.common.Result2;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.EndingAudioNoteModel;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.MetaData;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.ShareAudioItemModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.core.models.ShareAudioServerResponseModel;

import settings.AppSettingsRepository;
import app.datasource.ShareAudioRemoteDataSource;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Builds share-audio models for Quran ayats and alriro, and keeps lifetime and per-day share
 * counts in preferences. Downloads and audio merging are passed to the remote data source.
 */
public final class ShareAudioRepository implements ShareRepository {

    /**
     * Holds the share counters, the last reset date and the saved checkbox choices. Throughout
     * this class putInt takes the value first and the key second.
     */
    public final PreferencesManager prefs;

    /**
     * Supplies the selected tafseer and the secondary translation, which decide which extra clips
     * an ayat share offers.
     */
    public final QuranRepository settings;

    /**
     * Source of the closing audio note placed at the end of every merged Quran share.
     */
    public final AppSettingsRepository endingNoteSource;

    public final ShareAudioRemoteDataSource remote;

    public final FileUtils context;

    public final AnalyticsDateHelper helper;

    public ShareAudioRepository(ShareAudioRemoteDataSource remoteDataSource, QuranRepository quranDataSource, PreferencesManager preferencesManager, FileUtils context, AppSettingsRepository appSettingsRepository) {
        AnalyticsDateHelper helper = new AnalyticsDateHelper();
        this.remote = remoteDataSource;
        this.settings = quranDataSource;
        this.prefs = preferencesManager;
        this.context = context;
        this.endingNoteSource = appSettingsRepository;
        this.helper = helper;
    }

    @Override
    public final void shareAudio(String downloadUrl, AudioDownloadListener audioDownloadListener, Function<Integer, Unit> noOpHandler, BiFunction<String, Context, Unit> multiActionFunction) {
        this.remote.downloadAudio(downloadUrl, audioDownloadListener, noOpHandler, multiActionFunction);
    }

    @Override
    public final void cancelShare() {
        this.remote.cancelAllDownloads();
    }

    // Resets the daily share counters once per calendar day.
    @Override
    public final void clearShareCache() {
        // The yyyyMMdd pattern gives one string per calendar day in the default time zone, so a
        // plain string comparison is enough to detect a day change.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        AnalyticsDateHelper helper = this.helper;
        helper.getClass();
        String today = dateFormat.format(new Date());
        String lastSavedDate = this.prefs.getString("last_saved_date_for_share_audio");
        // A missing stored date counts as a new day, so the first call ever writes today's date
        // and zeroes both counters.
        boolean sameDay = Objects.equals(lastSavedDate, today);
        if (!sameDay) {
            this.prefs.putString("last_saved_date_for_share_audio", today);
        }
        if (sameDay) {
            return;
        }
        // The Quran and alriro daily counters are zeroed together. Nothing else in this class
        // lowers them.
        this.prefs.putInt(0, "share_audio_daily_limit_for_quran");
        this.prefs.putInt(0, "share_audio_daily_limit_for_alriro");
    }

    @Override
    public final String getShareText(ShareAudioModel audioModel) {
        return this.remote.buildShareText(audioModel);
    }

    @Override
    public final Object uploadShareAudio(MetaData metaData, ArrayList items, Continuation continuation) {
        // The lifetime counter rises before merging, so a share whose merge fails is still
        // counted. The daily counter is separate; see resetShareState.
        this.prefs.putInt(this.prefs.getIntOrDefault("ShareQuranAudio", 0) + 1, "ShareQuranAudio");
        // Builds the merge list in playback order: surah name clip, ayat number clip, each chosen
        // item, then the ending note. Items are walked in the caller's list order, not sorted by
        // order number. Example: items arabic(1) then tafseer(3) give six entries: surah name,
        // ayat number, arabic URL, tafseer intro, tafseer URL and ending note.
        ArrayList audioParts = new ArrayList();
        audioParts.add(metaData.getAudioSurahName());
        audioParts.add(metaData.getAudioAyatNumber());
        // Order 1 is the arabic recitation, 2 the translation, 3 the tafseer.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ShareAudioItemModel shareAudioItemModel = (ShareAudioItemModel) it.next();
            int order = shareAudioItemModel.getOrder();
            if (order == 1) {
                audioParts.add(shareAudioItemModel.getUrl());
            } else if (order != 2) {
                if (order == 3) {
                    audioParts.add(metaData.getAudioTafseer());
                    audioParts.add(shareAudioItemModel.getUrl());
                }
            } else {
                audioParts.add(metaData.getAudioTranslation());
                audioParts.add(shareAudioItemModel.getUrl());
            }
        }
        audioParts.add(metaData.getEndingAudioNote());
        return this.remote.getMergedAudio(audioParts, continuation);
    }

    @Override
    public final Uri buildShareUri(String authority, String fileName) {
        // The file is resolved under the app cache directory. FileProvider throws
        // IllegalArgumentException if the authority's configured paths do not cover it.
        Context appContext = this.context.context;
        File file = new File(appContext.getCacheDir(), fileName);
        Uri uri = FileProvider.getUriForFile(appContext, authority, file);
        return uri;
    }

    @Override
    public final ShareAudioModel createShareAudio(QuranModel quranModel, QariModel qariModel) {
        ArrayList<ShareAudioItemModel> arrayList = new ArrayList<>();
        QuranRepository quranRepository = this.settings;
        TranslationAndTafseer selectedTafseer = quranRepository.getSelectedTafseer();
        TranslationAndTafseer secondaryTranslation = quranRepository.getSecondaryTranslation();
        TranslationAndTafseer translationAndTafseer = TranslationAndTafseer.ARABIC;
        EndingAudioNoteModel endingAudioNote = this.endingNoteSource.getQuranAudioEndMessage();
        // The ending note follows the secondary translation's language: English when that language
        // is English, otherwise Urdu. With no note model, the note is null.
        String endingNote = endingAudioNote != null ? secondaryTranslation.getLanguage() == Language.ENGLISH ? endingAudioNote.getEnglish() : endingAudioNote.getUrdu() : null;
        String audioUrl = translationAndTafseer.getAudioUrl();
        if (audioUrl == null) {
            audioUrl = "";
        }
        // substring(2) drops the first two characters of the stored pattern before formatting.
        // Each audio pattern must therefore be at least two characters long, and a shorter one,
        // including the empty fallback, makes substring throw StringIndexOutOfBoundsException.
        String arabicPattern = audioUrl.substring(2);
        // The Arabic pattern takes two placeholders, the qari's path and then the ayat file name.
        // The translation and tafseer patterns below take only the file name.
        String arabicUrl = String.format(arabicPattern, Arrays.copyOf(new Object[]{qariModel.getPath(), translationAndTafseer.filename(quranModel.getSuratId(), quranModel.getAyatNumber())}, 2));
        // Translation is offered only when the secondary translation has an audio pattern.
        // Otherwise its URL is empty and the item is marked unavailable.
        boolean hasTranslation = secondaryTranslation.getAudioUrl() != null;
        String translationUrl;
        if (hasTranslation) {
            String audioUrl2 = secondaryTranslation.getAudioUrl();
            String translationPattern = (audioUrl2 != null ? audioUrl2 : "").substring(2);
            translationUrl = String.format(translationPattern, Arrays.copyOf(new Object[]{secondaryTranslation.filename(quranModel.getSuratId(), quranModel.getAyatNumber())}, 1));
        } else {
            translationUrl = "";
        }
        boolean hasTafseer = selectedTafseer.getAudioUrl() != null;
        if (hasTafseer) {
            String tafseerText = quranModel.getTafseer();
            // Tafseer needs an audio pattern, plus either non-empty tafseer text for this ayat or
            // an empty database column name. Example: a tafseer with a column but no text for this
            // ayat yields an unavailable item with an empty URL.
            hasTafseer = (tafseerText != null && tafseerText.length() != 0) || selectedTafseer.getDbColumnName().length() == 0;
        }
        String tafseerUrl;
        if (hasTafseer) {
            String audioUrl3 = selectedTafseer.getAudioUrl();
            String tafseerPattern = (audioUrl3 != null ? audioUrl3 : "").substring(2);
            tafseerUrl = String.format(tafseerPattern, Arrays.copyOf(new Object[]{selectedTafseer.filename(quranModel.getSuratId(), quranModel.getAyatNumber())}, 1));
        } else {
            tafseerUrl = "";
        }
        String name = qariModel.getName();
        if (name == null) {
            name = "";
        }
        String image = qariModel.getImage();
        if (image == null) {
            image = "";
        }
        // Orders 1, 2 and 3 must match the branches in uploadShareAudio. Arabic is always marked
        // available, and each checkbox starts from the user's last saved choice.
        arrayList.add(new ShareAudioItemModel(R.string.string_quran, name, image, null, arabicUrl, true, 1, new ObservableBoolean(this.prefs.getBoolean("SHARE_AUDIO_ITEM_ARABIC")), false));
        arrayList.add(new ShareAudioItemModel(R.string.string_translation, null, secondaryTranslation.getImageUrl(), Integer.valueOf(secondaryTranslation.getDisplayNameResourceId()), translationUrl, hasTranslation, 2, new ObservableBoolean(this.prefs.getBoolean("SHARE_AUDIO_ITEM_TRANSLATION")), false));
        arrayList.add(new ShareAudioItemModel(R.string.string_tafseer, null, selectedTafseer.getImageUrl(), Integer.valueOf(selectedTafseer.getDisplayNameResourceId()), tafseerUrl, hasTafseer, 3, new ObservableBoolean(this.prefs.getBoolean("SHARE_AUDIO_ITEM_TAFSEER")), true));
        // surahOffsets is indexed by suratId - 1 because surah ids start at 1, so surah 1 reads
        // index 0. A suratId of 0 or past the array's end throws. The MetaData language is
        // "english" when the secondary translation is English, otherwise "urdu".
        return new ShareAudioModel("quran", AllahNameData.surahOffsets[quranModel.getSuratId() - 1], quranModel.getSurahNameEnglish(), quranModel.getSuratId(), quranModel.getAyatNumber(), arrayList, new MetaData(endingNote, secondaryTranslation.getLanguage() == Language.ENGLISH ? "english" : "urdu", quranModel.getSuratId(), quranModel.getAyatNumber(), secondaryTranslation, selectedTafseer));
    }

    @Override
    public final ShareAudioModel createAlriroShareAudio(int position, AlriroWithTranslation alriroWithTranslation) {
        List<ShareAudioItemModel> arrayList = new ArrayList<>();
        // Searches linearly for the enum entry whose number equals the book number. The first
        // match returns at once, and no match falls through to NoSuchElementException.
        for (AlriroEnum alriroEnum : AlriroEnum.values()) {
            if (alriroEnum.getNumber() == alriroWithTranslation.getAlriro().getBookNo()) {
                String urduUrl = alriroEnum.getUrduUrl();
                boolean hasAudio = !(urduUrl == null || urduUrl.length() == 0);
                String alriroUrl = String.valueOf(AppHelpersKt.getAlriroUrl(alriroEnum, alriroWithTranslation.getAlriro().getAlriroNo(), alriroWithTranslation.getTranslations().getLanguageId()));
                // A single translation item with order 2 is built and always starts checked. It is
                // marked available only when the matched book has a non-empty Urdu URL.
                arrayList.add(new ShareAudioItemModel(R.string.string_translation, "", "", Integer.valueOf(0), alriroUrl, hasAudio, 2, new ObservableBoolean(true), true));
                // The model uses the caller's position, an empty surah name, surah id 0 and an
                // empty MetaData.
                return new ShareAudioModel("Alriro", position, "", 0, alriroWithTranslation.getAlriro().getAlriroNo(), arrayList, new MetaData());
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public final Object uploadAudioFile(String audioUrl, Continuation<? super Result2<ShareAudioServerResponseModel>> continuation) {
        // Raises the lifetime alriro counter before merging, so a failed merge is still counted.
        // The daily alriro counter is raised separately by releaseShare.
        this.prefs.putInt(this.prefs.getIntOrDefault("ShareAlriroAudio", 0) + 1, "ShareAlriroAudio");
        // A alriro is merged from its URL alone, with no intro or ending clips.
        return this.remote.getMergedAudio(CollectionsKt.listOf(audioUrl), continuation);
    }

    @Override
    public final int getMaxShareLength() {
        // These keys are the ones clearShareCache zeroes. The count covers only the
        // current day once that reset has run.
        return this.prefs.getIntOrDefault("share_audio_daily_limit_for_alriro", 0);
    }

    @Override
    public final void resetShareState() {
        // Raises the Quran daily counter, which getShareStatus reads and clearShareCache zeroes.
        this.prefs.putInt(this.prefs.getIntOrDefault("share_audio_daily_limit_for_quran", 0) + 1, "share_audio_daily_limit_for_quran");
    }

    @Override
    public final void releaseShare() {
        // Raises the alriro daily counter, which getMaxShareLength reads and clearShareCache
        // zeroes.
        this.prefs.putInt(this.prefs.getIntOrDefault("share_audio_daily_limit_for_alriro", 0) + 1, "share_audio_daily_limit_for_alriro");
    }

    @Override
    public final int getShareStatus() {
        // Returns the Quran daily count, or 0 if it was never written.
        return this.prefs.getIntOrDefault("share_audio_daily_limit_for_quran", 0);
    }
}
