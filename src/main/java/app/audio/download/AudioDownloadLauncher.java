/*
 * Works out, from a download type and a key string, where an audio item lives on disk, what it is
 * named and which URL it is fetched from, then either plays the local copy or downloads it. All
 * the work runs in the constructor, in a fixed order. First the directory, file name and file path
 * are set per type. Then the surat/ayat entity is parsed. Last the URL is built from those values,
 * so it must stay after the path step. If the file at filePath exists, it is handed to
 * MediaPlayerService. Otherwise a DownloadErrorReceiver is registered with this object before a
 * FileDownloaderTask starts. Five surat/para archive types skip the existence check and go
 * straight to a download.
 */
package app.audio.download;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.quatalin.Islam360;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloaderTask;
import com.quatalin.entity.FormattedSuratAyatEntity;
import com.quatalin.mediaPlayer.MediaPlayerService;

import java.io.File;

/**
 * Single-use request object. Its public fields hold the resolved paths and URL, and the object
 * passes itself to DownloadErrorReceiver when a download is started.
 */
public final class AudioDownloadLauncher {
    public final Utilities.DownloadingTypes type;
    /**
     * The key exactly as given, while name may be rewritten below.
     */
    public final Object key;
    public final Context context;
    /**
     * Set only on the download path that checks for an existing file; null when the file was
     * played or when the archive types download directly.
     */
    public DownloadErrorReceiver progressListener;
    /**
     * Download URL handed to FileDownloaderTask. It is null for types that reach the default case
     * of the ordinal switch.
     */
    public final String message;
    /**
     * Starts as the key, then some branches reshape it. The URL step reads the reshaped value.
     */
    public String name;
    /**
     * Assigned only for the types that call Utilities.getSubfolder; null for all others.
     */
    public String subfolder;
    /**
     * Directory handed to the downloader; each branch that sets it ends it with "/".
     */
    public final String baseDir;
    /**
     * Path checked for an existing file. Several archive types never set it, which is why they
     * bypass that check.
     */
    public String filePath;
    public String fileName;
    /**
     * Set only for the five per-ayat types listed before the switch.
     */
    public FormattedSuratAyatEntity ayatEntity;
    public int state;

    /**
     * With a null key, name and fileName stay null, so branches that split name throw
     * NullPointerException. The boolean is only forwarded as the last FileDownloaderTask argument.
     */
    public AudioDownloadLauncher(Context paramContext, Utilities.DownloadingTypes paramDownloadingTypes, String paramString, boolean paramBoolean) {
        context = paramContext;
        type = paramDownloadingTypes;
        key = paramString;
        if (paramString != null) {
            this.name = paramString;
            // Default file name is the lowercased type name, an underscore, then the key. For
            // example, ARABIC with "2_255" gives "arabic_2_255". Many branches below overwrite it.
            this.fileName = paramDownloadingTypes.name().toLowerCase() + "_" + paramString;
        }

        if (paramDownloadingTypes == Utilities.DownloadingTypes.ARABIC) {
            this.subfolder = Utilities.getSubfolder(paramContext);
            // Arabic audio sits one level deeper than other types, under a per-setting subfolder:
            // base + "arabic/" + subfolder + "/" + fileName.
            this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.subfolder + "/" + this.fileName;
            this.baseDir =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.subfolder + "/";
        } else {
            if (paramDownloadingTypes == Utilities.DownloadingTypes.URDU) {
                throw null;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.ENGLISH) {
                throw null;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.FULL_SURAT) {
                // Full-surat archives go under the subfolder directly, with no type directory. Key
                // "2" gives "2.zip". filePath stays null.
                this.subfolder = Utilities.getSubfolder(paramContext);
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + this.subfolder + "/";
                this.fileName = new StringBuilder().append(this.name).append(".zip").toString();
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.FULL_PARA) {
                this.subfolder = Utilities.getSubfolder(paramContext);
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + this.subfolder + "/";
                // Key "3" gives "para-3.zip", in the same subfolder directory as full surats.
                this.fileName = new StringBuilder().append("para-").append(this.name).append(".zip").toString();
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_PARA) {
                // Both Urdu translation archive types share one fixed "urdu/" directory and leave
                // filePath null.
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "URDU".toLowerCase() + "/";
                this.fileName = new StringBuilder().append("para-").append(this.name).append(".zip").toString();
                // name now carries the "para-" prefix too, so any URL built from name includes it.
                this.name = new StringBuilder().append("para-").append(this.name).toString();
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_SURAT) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "URDU".toLowerCase() + "/";
                this.fileName = new StringBuilder().append(this.name).append(".zip").toString();
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SINGLE_AYAT) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                // The key must contain an underscore, or reading index 1 throws
                // ArrayIndexOutOfBoundsException.
                String[] arrayOfString = this.name.split("_");
                // A zero is inserted before the second part. Key "2_5" gives name "2-05" and file
                // "2-05.mp3", and "2_15" gives "2-015".
                this.name = new StringBuilder().append(arrayOfString[0]).append("-").append("0").append(arrayOfString[1]).toString();
                this.fileName = new StringBuilder().append(this.name).append(".mp3").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT) {
                // The surat and para archives of this series are stored in the single-ayat
                // directory, next to the single-ayat mp3 files.
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                // The file name is the surat number from formatSuratAyat(name, "1") followed
                // by ".zip".
                this.fileName = new StringBuilder().append(Utilities.formatSuratAyat(this.name, "1").getSuratNo()).append(".zip").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.DR_FARHAT_HASHMI_PARA) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                // No hyphen here, unlike the other para archives. Key "7" gives "para7.zip".
                this.fileName = new StringBuilder().append("para").append(this.name).append(".zip").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.NIGHAT_HASHMI_SINGLE_AYAT) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "NIGHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                String[] arrayOfString = this.name.split("_");
                // Keeps only the first two underscore-separated parts. "2_5" stays "2_5", and
                // "2_5_x" becomes "2_5".
                this.name = new StringBuilder().append(arrayOfString[0]).append("_").append(arrayOfString[1]).toString();
                this.fileName = new StringBuilder().append(this.name).append(".mp3").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.WORD_BY_WORD_ENGLISH) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "WORD_BY_WORD_ENGLISH".toLowerCase() + "/";
                String[] arrayOfString = this.name.split("_");
                // Same reshaping as the branch above: the first two parts of the key, then ".mp3".
                this.name = new StringBuilder().append(arrayOfString[0]).append("_").append(arrayOfString[1]).toString();
                this.fileName = new StringBuilder().append(this.name).append(".mp3").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.NIGHAT_HASHMI_SURAT) {
                // Like the other surat archive branch, it reuses the single-ayat directory and
                // names the file by surat number. Unlike that branch, it still goes through the
                // existence check.
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "NIGHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                this.fileName = new StringBuilder().append(Utilities.formatSuratAyat(this.name, "1").getSuratNo()).append(".zip").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + "NIGHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.NIGHAT_HASHMI_PARA) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "NIGHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/";
                this.fileName = new StringBuilder().append("para").append(this.name).append(".zip").toString();
                this.filePath =  Utilities.getBaseDirectory(paramContext) + "NIGHAT_HASHMI_SINGLE_AYAT".toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAQI_USMANI_LAHORE) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "TAQI_USMANI_LAHORE".toLowerCase() + "/";
                // fileName keeps the default type-prefixed form, e.g. "taqi_usmani_lahore_" plus
                // the key.
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAQI_USMANI) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "TAQI_USMANI".toLowerCase() + "/";
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAQI_USMANI_LAHORE) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "TAQI_USMANI_LAHORE".toLowerCase() + "/";
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAFSEER_TAQI_USMANI) {
                new StringBuilder().append(Utilities.getBaseDirectory(paramContext)).append(paramDownloadingTypes.name().toLowerCase()).append("/");
                throw null;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAFEEM_UL_QURAN_TAFSEER) {
                // filePath uses the same name as fileName, which goes to the downloader and
                // keeps its underscores. A key of "2_5.mp3" makes filePath end in
                // "tafeem_ul_quran_tafseer_2_5.mp3".
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/";
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.WAQAF_AUDIO) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "WAQAF_AUDIO".toLowerCase() + "/";
                // In this and the next three branches, the key itself is the file name, with no
                // type prefix, inside a directory named after the type.
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.name;
                this.fileName = this.name;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.GARMELOR_AUDIO) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "GARMELOR_AUDIO".toLowerCase() + "/";
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.name;
                this.fileName = this.name;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.GARMELOR_INTRO_1_AUDIO) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "GARMELOR_INTRO_1_AUDIO".toLowerCase() + "/";
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.name;
                this.fileName = this.name;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.GARMELOR_INTRO_2_AUDIO) {
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + "GARMELOR_INTRO_2_AUDIO".toLowerCase() + "/";
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.name;
                this.fileName = this.name;
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.MOUDOODI_ENGLISH) {
                // Every underscore becomes a hyphen, including those in the type prefix, and
                // ".mp3" is removed. Key "2_5.mp3" gives "moudoodi-english-2-5", which is stored
                // without an extension.
                this.fileName = this.fileName.replace("_", "-").replace(".mp3", "");
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/";
            } else if (paramDownloadingTypes == Utilities.DownloadingTypes.TAHIR_UL_QADRI) {
                throw null;
            } else {
                // Any type not matched above gets a directory named after the type and keeps the
                // default file name.
                this.filePath =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/" + this.fileName;
                this.baseDir =  Utilities.getBaseDirectory(paramContext) + paramDownloadingTypes.name().toLowerCase() + "/";
            }
        }
        // The per-ayat types take a "surat_ayat" key: "2_255" gives surat "002" and ayat "255".
        if (paramDownloadingTypes == Utilities.DownloadingTypes.ARABIC || paramDownloadingTypes == Utilities.DownloadingTypes.DR_ISRAR
                || paramDownloadingTypes == Utilities.DownloadingTypes.MUFTI_SAEED || paramDownloadingTypes == Utilities.DownloadingTypes.TAFEE_UL_QURAN
                || paramDownloadingTypes == Utilities.DownloadingTypes.TAFEEM_UL_QURAN_TAFSEER) {
            // The name must contain an underscore; only the first two parts are passed on.
            String[] suratAyat = this.name.split("_");
            this.ayatEntity = Utilities.formatSuratAyat(suratAyat[0], suratAyat[1]);
        }

        // Local copies read by the URL switch. The switch assigns the final message field exactly
        // once on each path that does not throw.
        String str3 = filePath;
        String str4 = subfolder;
        String str5 = fileName;
        FormattedSuratAyatEntity localObject = ayatEntity;
        String str1 = name;
        Context localContext = context;
        Utilities.DownloadingTypes localDownloadingTypes = type;
        // Download URL, chosen by the position of the type in DownloadingTypes
        switch (localDownloadingTypes.ordinal()) {
            // Cases that read localObject depend on ayatEntity, which only the five per-ayat types
            // set. Reordering DownloadingTypes changes which URL every type gets. Each case
            // formats a string resource; ".mp3" is appended after formatting here.
            case 0: {
                this.message = localContext.getString(2132019712, Islam360.instance.baseUrl, str4, localObject.getSuratNo() + "_" + localObject.getAyatNo()) + ".mp3";
                break;
            }
            case 1: {
                throw null;
            }
            case 2: {
                throw null;
            }
            case 3: {
                // Zero-pad the number to four digits
                int number = Integer.parseInt(str1);
                String padded;
                if (number < 10) {
                    padded = "000" + str1;
                } else if (number < 100) {
                    padded = "00" + str1;
                } else if (number < 1000) {
                    padded = "0" + str1;
                } else {
                    padded = str1;
                }
                // "%20" is a URL-encoded space placed before the padded number. Name "7" gives
                // "%200007", and "1234" passes through unchanged.
                this.message = localContext.getString(2132019724, Islam360.instance.baseUrl, "%20" + padded);
                break;
            }
            case 4: {
                this.message = localContext.getString(2132019718, Islam360.instance.baseUrl, localObject.getSuratNo() + "_" + localObject.getAyatNo());
                break;
            }
            case 5: {
                // Surat and ayat are joined with no separator. With the formatting noted above,
                // "2_255" gives "002255".
                this.message = localContext.getString(2132019731, Islam360.instance.baseUrl, localObject.getSuratNo() + localObject.getAyatNo());
                break;
            }
            case 6: {
                this.message = localContext.getString(2132019740, Islam360.instance.baseUrl, localObject.getSuratNo() + "-" + localObject.getAyatNo());
                break;
            }
            case 7: {
                // Same resource as the previous case, with "-T" added to the surat-ayat part.
                this.message = localContext.getString(2132019740, Islam360.instance.baseUrl, localObject.getSuratNo() + "-" + localObject.getAyatNo() + "-T");
                break;
            }
            case 8: {
                // Only the name is formatted in; no base URL is passed.
                this.message = localContext.getString(2132019719, str1);
                break;
            }
            case 9: {
                this.message = localContext.getString(2132019735, Islam360.instance.baseUrl, str4, str1);
                break;
            }
            case 10: {
                // The "para-" prefix is added here for the URL only, not to name.
                this.message = localContext.getString(2132019734, Islam360.instance.baseUrl, str4, "para-" + str1);
                break;
            }
            case 11: {
                this.message = localContext.getString(2132019737, Islam360.instance.baseUrl, str1);
                break;
            }
            case 12: {
                this.message = localContext.getString(2132019736, Islam360.instance.baseUrl, str1);
                break;
            }
            case 13: {
                this.message = localContext.getString(2132019717, Islam360.instance.baseUrl, str5);
                break;
            }
            case 14: {
                this.message = localContext.getString(2132019716, Islam360.instance.baseUrl, str5);
                break;
            }
            case 15: {
                this.message = localContext.getString(2132019715, Islam360.instance.baseUrl, str5);
                break;
            }
            case 16: {
                this.message = localContext.getString(2132019744, Islam360.instance.baseUrl, str5);
                break;
            }
            case 17: {
                // Underscores become hyphens only in the URL; the saved file keeps its
                // underscores.
                this.message = localContext.getString(2132019743, Islam360.instance.baseUrl, str5.replace("_", "-"));
                break;
            }
            case 18: {
                this.message = localContext.getString(2132019745, Islam360.instance.baseUrl, str1);
                break;
            }
            case 21: {
                this.message = localContext.getString(2132019725, Islam360.instance.baseUrl, str1);
                break;
            }
            case 22: {
                this.message = localContext.getString(2132019733, Islam360.instance.baseUrl, str5);
                break;
            }
            case 26: {
                // In this case and the next three, ".mp3" is added only to the URL argument, not
                // to name or fileName.
                this.message = localContext.getString(2132019747, Islam360.instance.baseUrl, str1 + ".mp3");
                break;
            }
            case 27: {
                this.message = localContext.getString(2132019726, Islam360.instance.baseUrl, str1 + ".mp3");
                break;
            }
            case 28: {
                this.message = localContext.getString(2132019727, Islam360.instance.baseUrl, str1 + ".mp3");
                break;
            }
            case 29: {
                this.message = localContext.getString(2132019728, Islam360.instance.baseUrl, str1 + ".mp3");
                break;
            }
            case 35: {
                this.message = localContext.getString(2132019742, Islam360.instance.baseUrl, str5);
                break;
            }
            case 36: {
                // The URL gets ".mp3" appended to fileName, while the file is saved under fileName
                // as it is.
                this.message = localContext.getString(2132019730, Islam360.instance.baseUrl, str5 + ".mp3");
                break;
            }
            case 37: {
                this.message = localContext.getString(2132019729, Islam360.instance.baseUrl, str1);
                break;
            }
            case 38: {
                this.message = localContext.getString(2132019720, Islam360.instance.baseUrl, str5);
                break;
            }
            default: {
                // No download URL for the remaining types
                this.message = null;
                break;
            }
        }
        // These five archive types download without checking for a local file. Four of them never
        // set filePath, and new File(null) would throw NullPointerException.
        if ((localDownloadingTypes != Utilities.DownloadingTypes.FULL_SURAT)
                && (localDownloadingTypes != Utilities.DownloadingTypes.FULL_PARA)
                && (localDownloadingTypes != Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_PARA)
                && (localDownloadingTypes != Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_SURAT)
                && ((localDownloadingTypes != Utilities.DownloadingTypes.DR_FARHAT_HASHMI_SURAT))) {
            if (localDownloadingTypes == Utilities.DownloadingTypes.TAFSEER_TAQI_USMANI) {
                throw null;
            }
            // Existence is checked at filePath, while the download writes baseDir plus fileName.
            // So a branch that sets these differently would not find its own downloaded file.
            File fileAya48 = new File(str3);
            if (fileAya48.exists()) {
                // Already downloaded: play the local file
                Intent intent = new Intent(localContext, MediaPlayerService.class);
                intent.setAction("ACTION_PLAY_SINGLE");
                intent.putExtra("IS_PLAY_IN_LOOP", false);
                // The path reaches the service through the static dataSource field, set before
                // startService. The intent carries only the action and the loop flag.
                MediaPlayerService.dataSource = str3;
                localContext.startService(intent);
                // No receiver is registered and no download starts, so progressListener stays
                // null.
                return;
            }
            // Reached only when the file at filePath is missing.
            // The downloader's end broadcast plays the saved file.
            ContextCompat.registerReceiver(localContext.getApplicationContext(), progressListener = new DownloadErrorReceiver(this), new IntentFilter("Base Activity"), ContextCompat.RECEIVER_NOT_EXPORTED);
            // The true argument is fixed, and the caller's boolean is passed last. execute
            // receives an empty argument array.
            new FileDownloaderTask(this.context, this.message, this.baseDir, this.fileName, "Base Activity", true, paramBoolean).execute(new String[0]);
            return;
        }
        // This direct path registers no receiver of its own, so progressListener stays null.
        new FileDownloaderTask(this.context, this.message, this.baseDir, this.fileName, "Base Activity", true, paramBoolean).execute(new String[0]);
    }
}
