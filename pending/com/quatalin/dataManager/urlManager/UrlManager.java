/*
 * Works out where an audio item of a given downloading type is stored on disk and online, then
 * plays a saved copy or downloads it. The constructor reads either an ayat entity or a String id,
 * fills the name and folder fields for the type, and calls processingUrl. processingUrl formats
 * the URL from a string resource and chooses between playing and downloading. The Taqi Usmani
 * tafseer type keeps several parts in parallel lists and fetches them one at a time, with a
 * broadcast receiver advancing the shared index after each success.
 */
package com.quatalin.dataManager.urlManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloader;
import com.quatalin.entity.FormattedSuratAyatEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.mediaPlayer.MediaPlayerService;

import java.util.ArrayList;

public class UrlManager {
    private static final String TAG = "UrlManager";
    Context mContext;
    String mId;
    private String mFileName;
    private String mQari;
    String mUrl;
    private BroadcastReceiver broadcastReceiver;
    Object mObject;
    private MediaPlayer mMediaPlayer;
    TblCompleteQuranEntity mAyat;
    private FormattedSuratAyatEntity mSuratAyatModel;
    Utilities.DownloadingTypes mDownloadingType;
    /**
     * Directory the download is saved into; every branch of the constructor sets it ending in "/".
     */
    private String mFilePath;
    /**
     * Full path of the single saved file, used to look for a saved copy. FULL_SURAT, FULL_PARA and
     * both FULL_TRANSLATION types leave it null because processingUrl always downloads them.
     */
    private String mFileCompletePath;
    private final boolean mIstranslation;
    /**
     * Parallel lists for TAFSEER_TAQI_USMANI: entry i of each list holds the URL, file name and
     * full path of one part.
     */
    private ArrayList<String> mUrlArray;
    private ArrayList<String> mFileNameArray;
    /**
     * Position of the part being downloaded in the parallel lists; reset to 0 in registerReceiver.
     */
    private int index;
    private ArrayList<String> mFileCompletePathArray;

    public UrlManager(Context context, Utilities.DownloadingTypes downloadingType, Object object, boolean istranslation) {
        mContext = context;
        mDownloadingType = downloadingType;
        mIstranslation = istranslation;
        mObject = object;
        // An ayat entity gives the default name from the formatted surah and ayat numbers;
        // formatted values S and A give "S_A.mp3".
        if (mObject instanceof TblCompleteQuranEntity) {
            mAyat = (TblCompleteQuranEntity) mObject;
            mSuratAyatModel = Utilities.getFormatAyatAndSurahNumber(mAyat.getSurat_id(), mAyat.getAyat_number());
            mFileName = mSuratAyatModel.getSuratNo() + "_" + mSuratAyatModel.getAyatNo() + ".mp3";
        } else if (mObject instanceof String) {
            mId = (String) mObject;
            // For a String id the default name is the lowercased type plus the id, e.g. ALRIRO
            // with id "12" gives "alriro_12". Most branches below overwrite it.
            mFileName = mDownloadingType.name().toLowerCase() + "_" + mId;
        }
        // Each branch sets the save folder and, where a saved copy is looked up later, the full
        // path. URDU, ENGLISH and TAFSEER_TAQI_USMANI read mAyat here, and ARABIC reads
        // mSuratAyatModel later, so these types need an entity as the object.
        if (mDownloadingType == Utilities.DownloadingTypes.ARABIC) {
            mQari = Utilities.getQari(context);
            // Arabic files sit one level deeper, in a folder named after the qari returned by
            // Utilities.getQari.
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mQari + "/" + mFileName;
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mQari + "/";
        } else if (mDownloadingType == Utilities.DownloadingTypes.URDU) {
            // Uses the raw ids joined by a dash, with an uppercase extension: surat id 2 and ayat
            // 5 give "2-5.MP3".
            mFileName = mAyat.getSurat_id() + "-" + mAyat.getAyat_number() + ".MP3";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/";

        } else if (mDownloadingType == Utilities.DownloadingTypes.ENGLISH) {
            mFileName = mAyat.getSurat_id() + "-" + mAyat.getAyat_number() + ".mp3";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "//" + mFileName;
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/";
        } else if (mDownloadingType == Utilities.DownloadingTypes.FULL_SURAT) {
            mQari = Utilities.getQari(context);
            // Whole-surah and whole-para archives go in the qari folder, with no type folder. No
            // full path is set because processingUrl always downloads these.
            mFilePath = Utilities.getDirPath(context) + mQari + "/";
            mFileName = mId + ".zip";
        } else if (mDownloadingType == Utilities.DownloadingTypes.FULL_PARA) {
            mQari = Utilities.getQari(context);
            mFilePath = Utilities.getDirPath(context) + mQari + "/";
            mFileName = "para-" + mId + ".zip";
        } else if (mDownloadingType == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_PARA) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.URDU.name().toLowerCase() + "/";
            mFileName = "para-" + mId + ".zip";
            // mId is rewritten too, so the URL built later carries the prefix: id "12" gives the
            // file "para-12.zip" and the URL argument "para-12".
            mId = "para-" + mId;
        } else if (mDownloadingType == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_SURAT) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.URDU.name().toLowerCase() + "/";
            mFileName = mId + ".zip";
        } else if (mDownloadingType == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            // Expects an id of the form surah_ayat. The ayat part always gets one leading zero, so
            // "2_5" becomes "2-05", saved as "2-05.mp3", and "2_15" becomes "2-015". An id without
            // "_" throws ArrayIndexOutOfBoundsException.
            String[] aSplit = mId.split("_");
            String ayatNo = aSplit[1];
            aSplit[1] = "0" + ayatNo;
            mId = aSplit[0] + "-" + aSplit[1];
            mFileName = mId + ".mp3";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT) {
            // Surah and para archives for this speaker share the single-ayat folder. The name
            // takes only the surah number from the formatter, which is called with ayat "1".
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            mFileName = Utilities.getFormatAyatAndSurahNumber(mId, "1").getSuratNo() + ".zip";
            mFileCompletePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/" + mFileName;
        } else if (mDownloadingType == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_PARA) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            // No dash here: id "3" gives "para3.zip", while FULL_PARA gives "para-3.zip".
            mFileName = "para" + mId + ".zip";
            mFileCompletePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            // Rebuilds the id from its first two "_" parts without padding, so "2_5" stays "2_5"
            // and any further parts are dropped; an id without "_" throws.
            String[] aSplit = mId.split("_");
            String ayatNo = aSplit[1];
            mId = aSplit[0] + "_" + ayatNo;
            mFileName = mId + ".mp3";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.NIGHAT_HASHMI_SURAT) {
            // Shares the single-ayat folder and uses the same surah-number naming as the
            // DR_FARHAT_HASHMI_SURAT branch.
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            mFileName = Utilities.getFormatAyatAndSurahNumber(mId, "1").getSuratNo() + ".zip";
            mFileCompletePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/" + mFileName;
        } else if (mDownloadingType == Utilities.DownloadingTypes.NIGHAT_HASHMI_PARA) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/";
            mFileName = "para" + mId + ".zip";
            mFileCompletePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.TAQI_USMANI_LAHORE) {
            // Keeps the default name from the first step; a String id "7" gives
            // "taqi_usmani_lahore_7", with no extension.
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.TAQI_USMANI_LAHORE.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.TAQI_USMANI) {
            // Keeps the default name as well: id "12" gives "taqi_usmani_12", and an entity gives
            // "S_A.mp3".
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.TAQI_USMANI.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.TAQI_USMANI_LAHORE) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.TAQI_USMANI_LAHORE.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;

        } else if (mDownloadingType == Utilities.DownloadingTypes.TAFSEER_TAQI_USMANI) {
            // Each surah gets its own subfolder, and the ayat's audio number field may list
            // several parts separated by commas.
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mAyat.getSurat_id() + "/";
            String audioNumber = mAyat.getTaqi_tafseer_audio_no();
            mUrlArray = new ArrayList<>();
            mFileNameArray = new ArrayList<>();
            mFileCompletePathArray = new ArrayList<>();
            // Each number is padded to two digits for both the URL and the name: "3,12" gives
            // "03.mp3" and "12.mp3". Integer.parseInt throws on any non-digit, including a space
            // after a comma.
            if (audioNumber.contains(",")) {
                String[] audioNumberArray = audioNumber.split(",");
                for (String anA : audioNumberArray) {
                    int No = Integer.parseInt(anA);
                    mUrlArray.add(context.getString(R.string.url_tafseer_taqi_usmani, mAyat.surat_id, No < 10 ? "0" + No : No));
                    String fileName = (No < 10 ? "0" + No : "" + No) + ".mp3";
                    mFileNameArray.add(fileName);
                    mFileCompletePathArray.add(mFilePath + fileName);
                }
            } else {
                // A single number follows the same steps as one list element: "7" gives "07.mp3".
                int No = Integer.parseInt(audioNumber);
                mUrlArray.add(context.getString(R.string.url_tafseer_taqi_usmani, mAyat.surat_id, No < 10 ? "0" + No : No));
                String fileName = (No < 10 ? "0" + No : "" + No) + ".mp3";
                mFileNameArray.add(fileName);
                mFileCompletePathArray.add(mFilePath + fileName);
            }
        } else if (mDownloadingType == Utilities.DownloadingTypes.TAFEEM_UL_QURAN_TAFSEER) {
            // Turns the entity's default name into the tafseer name: "S_A.mp3" becomes
            // "S-A-T.mp3".
            mFileName = mFileName.replace("_", "-").replace(".mp3", "-T.mp3");
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/";
        } else if (mDownloadingType == Utilities.DownloadingTypes.WAQAF_AUDIO) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.WAQAF_AUDIO.name().toLowerCase() + "/";
            // The saved file is named with the bare id. processingUrl adds ".mp3" only to the URL
            // argument, so id "x" is fetched as "x.mp3" and saved as "x".
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mId;
            mFileName = mId;
        } else if (mDownloadingType == Utilities.DownloadingTypes.GARMELOR_AUDIO) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.GARMELOR_AUDIO.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mId;
            mFileName = mId;
        } else if (mDownloadingType == Utilities.DownloadingTypes.GARMELOR_INTRO_1_AUDIO) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.GARMELOR_INTRO_1_AUDIO.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mId;
            mFileName = mId;
        } else if (mDownloadingType == Utilities.DownloadingTypes.GARMELOR_INTRO_2_AUDIO) {
            mFilePath = Utilities.getDirPath(context) + Utilities.DownloadingTypes.GARMELOR_INTRO_2_AUDIO.name().toLowerCase() + "/";
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mId;
            mFileName = mId;
        } else {
            // Remaining types, such as DR_ISRAR, DUA, MUFTI_SAEED and the ALRIRO types, use the
            // default name inside a folder named after the type.
            mFileCompletePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/" + mFileName;
            mFilePath = Utilities.getDirPath(context) + mDownloadingType.name().toLowerCase() + "/";
        }
        // Runs last because it reads the fields set by the branches above.
        processingUrl();
    }


    private void processingUrl() {
        // Fills mUrl from a string resource for each type. TAFSEER_TAQI_USMANI has no case because
        // its URLs are already in mUrlArray.
        switch (mDownloadingType) {
            case ARABIC:
                mUrl = mContext.getString(R.string.url_audio_arabic, mQari, mSuratAyatModel.getSuratNo() + "_" + mSuratAyatModel.getAyatNo());
                // The extension is added after formatting, so it always ends the URL.
                mUrl += ".mp3";
                break;
            case URDU:
                mUrl = mContext.getString(R.string.url_audio_urdu, mAyat.getSurat_id() + "-" + mAyat.getAyat_number());
                break;
            case ENGLISH:
                // Mixes the formatted surah number with the raw ayat number from the entity.
                mUrl = mContext.getString(R.string.url_audio_english, mSuratAyatModel.getSuratNo() + "-" + mAyat.getAyat_number());
                break;
            case DR_ISRAR:
                mUrl = mContext.getString(R.string.url_dr_israr, mSuratAyatModel.getSuratNo() + "_" + mSuratAyatModel.getAyatNo());
                break;
            case TAFEE_UL_QURAN:
                mUrl = mContext.getString(R.string.url_tafeem_ul_quran, mSuratAyatModel.getSuratNo() + "-" + mSuratAyatModel.getAyatNo());
                break;
            case TAFEEM_UL_QURAN_TAFSEER:
                mUrl = mContext.getString(R.string.url_tafeem_ul_quran, mSuratAyatModel.getSuratNo() + "-" + mSuratAyatModel.getAyatNo() + "-T");
                break;
            case ALRIRO:
                // "%20" is an encoded space placed before the alriro number in the URL.
                mUrl = mContext.getString(R.string.url_alriro_audio, "%20" + Utilities.getAlriroNumber(mId));
                break;
            case ALRIRO_TARMIZI:
                mUrl = mContext.getString(R.string.url_tarmizi_audio, mId);
                break;
            case DUA:
                mUrl = mContext.getString(R.string.url_dua_audio, mId);
                break;
            case FULL_SURAT:
                mUrl = mContext.getString(R.string.url_play_all_surat, mQari, mId);
                break;
            case FULL_PARA:
                mUrl = mContext.getString(R.string.url_play_all_para, mQari, "para-" + mId);
                break;
            case FULL_TRANSLATION_URDU_PARA:
                mUrl = mContext.getString(R.string.url_play_all_urdu_para_translation, mId);
                break;
            case FULL_TRANSLATION_URDU_SURAT:
                mUrl = mContext.getString(R.string.url_play_all_urdu_surah_translation, mId);
                break;
            case MUFTI_SAEED:
                // Surah and ayat numbers are joined with no separator: formatted S and A give
                // "SA".
                mUrl = mContext.getString(R.string.url_mufti_saeed, mSuratAyatModel.getSuratNo() + mSuratAyatModel.getAyatNo());
                break;
            case DR_FARHAT_HASHMI_SINGLE_AYAT:
                // For the single-ayat types the URL argument is the file name built in the
                // constructor, for example "2-05.mp3".
                mUrl = mContext.getString(R.string.url_dr_farhat_single_ayat, mFileName);
                break;
            case NIGHAT_HASHMI_SINGLE_AYAT:
                mUrl = mContext.getString(R.string.url_nighat_hashmi, mFileName);
                break;
            case DR_FARHAT_HASHMI_SURAT:
                mUrl = mContext.getString(R.string.url_dr_farhat_full_surt, mFileName);
                break;
            case DR_FARHAT_HASHMI_PARA:
                mUrl = mContext.getString(R.string.url_dr_farhat_full_para, mFileName);
                break;
            case TAQI_USMANI:
                // Underscores become dashes for the URL only: "taqi_usmani_12" is requested as
                // "taqi-usmani-12", while the saved file keeps the underscores.
                mUrl = mContext.getString(R.string.url_taqi_usmani, mFileName.replace("_", "-"));
                break;
            case TAQI_USMANI_LAHORE:
                mUrl = mContext.getString(R.string.url_taqi_usmani_lahore, mFileName);
                break;
            case ALRIRO_DAWOOD:
                mUrl = mContext.getString(R.string.url_alriro_dawood, mId);
                break;
            case WAQAF_AUDIO:
                mUrl = mContext.getString(R.string.url_waqaf, mId + ".mp3");
                break;
            case GARMELOR_AUDIO:
                mUrl = mContext.getString(R.string.url_garmelor, mId + ".mp3");
                break;
            case GARMELOR_INTRO_1_AUDIO:
                mUrl = mContext.getString(R.string.url_garmelor_intro_1, mId + ".mp3");
                break;
            case GARMELOR_INTRO_2_AUDIO:
                mUrl = mContext.getString(R.string.url_garmelor_intro_2, mId + ".mp3");
                break;
        }
        // These five types skip the existence check and always download.
        if (mDownloadingType == Utilities.DownloadingTypes.FULL_SURAT || mDownloadingType == Utilities.DownloadingTypes.FULL_PARA
                || mDownloadingType == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_PARA || mDownloadingType == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_SURAT
                || mDownloadingType == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT) {
            downloadFile();
        } else if (mDownloadingType == Utilities.DownloadingTypes.TAFSEER_TAQI_USMANI) {
            // Only the first part's file is checked; if it exists, every listed path is handed to
            // the player.
            if (Utilities.isFileExist(mFileCompletePathArray.get(0))) {
                // The cast means this type needs an Activity as the context; the single-file
                // branch passes the plain Context.
                MediaPlayerService.actionPlayAudio((Activity) mContext, mFileCompletePathArray, false, false);
            } else {
                // download the parts one after another; the receiver starts the next one
                registerReceiver();
                // The receiver is registered before the first download starts, and TAG is the same
                // string that the receiver's IntentFilter matches.
                new FileDownloader(mContext, mUrlArray.get(index), mFilePath, mFileNameArray.get(index), TAG, true, false).execute();
            }
        } else {
            // Single-file types play a saved copy instead of downloading it again.
            if (Utilities.isFileExist(mFileCompletePath)) {
                MediaPlayerService.actionPlayAudio(mContext, mFileCompletePath, false);
            } else {
                downloadFile();
            }
        }
    }

    /**
     * Runs the part downloads in sequence, and each success broadcast moves on to the next part.
     * With two parts, the first succeeds, index becomes 1 and the second starts. When that one
     * succeeds, index becomes 2, which equals the size, so the receiver unregisters itself and
     * plays all parts.
     */
    private void registerReceiver() {
        index = 0;
        IntentFilter intentFilter = new IntentFilter(TAG);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast must carry extras with an isError flag.
                boolean isError = intent.getExtras().getBoolean("isError");
                if (!isError) {
                    index++;
                    if (index == mFileNameArray.size()) {
                        mContext.unregisterReceiver(broadcastReceiver);
                        MediaPlayerService.actionPlayAudio((Activity) mContext, mFileCompletePathArray, false, false);
                    } else {
                        new FileDownloader(mContext, mUrlArray.get(index), mFilePath, mFileNameArray.get(index), TAG, true, false).execute();
                    }

                } else {
                    // On an error the chain stops and the receiver is removed; parts already saved
                    // are not deleted, and nothing is played.
                    mContext.unregisterReceiver(broadcastReceiver);
                }
            }
        };
        mContext.registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Downloads a single file under the "Base Activity" tag rather than TAG, so the part receiver
     * does not react to it; mIstranslation is passed through unchanged.
     */
    private void downloadFile() {
        new FileDownloader(mContext, mUrl, mFilePath, mFileName, "Base Activity", true, mIstranslation).execute();
    }

}
