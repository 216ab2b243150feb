/*
 * Builds ShareAudioModel values for alriro or Quran audio, shares an audio URL with progress,
 * action and download callbacks, and uploads either a single audio file or MetaData with audio
 * lists as suspend calls. It also builds share URIs and share text, reports a max share length and
 * status, and exposes cancel, clear, release and reset calls.
 */
package app.data2;

import android.net.Uri;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.MetaData;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.core.models.ShareAudioServerResponseModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import android.content.Context;
import app.translation.AudioDownloadListener;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.Unit;

/**
 * Audio for a alriro is built from its position plus the alriro; audio for Quran is built from an
 * item plus a qari.
 */
public interface ShareRepository {
    ShareAudioModel createAlriroShareAudio(int alriroPosition, AlriroWithTranslation alriro);

    ShareAudioModel createShareAudio(QuranModel item, QariModel qari);

    void cancelShare();

    /**
     * The progress handler takes an Integer and the action handler a String and a Context; both
     * return Kotlin Unit.
     */
    void shareAudio(String audioUrl, AudioDownloadListener callback, Function<Integer, Unit> progressHandler, BiFunction<String, Context, Unit> onActionClick);

    Object uploadAudioFile(String audioPath, Continuation<? super Result2<ShareAudioServerResponseModel>> cont);

    Uri buildShareUri(String audioPath, String fileName);

    int getMaxShareLength();

    void clearShareCache();

    /**
     * Both the ArrayList and the Continuation are raw types, so neither the element type nor the
     * result type is fixed by this signature.
     */
    Object uploadShareAudio(MetaData metaData, ArrayList audios, Continuation cont);

    int getShareStatus();

    String getShareText(ShareAudioModel utils);

    void releaseShare();

    void resetShareState();
}
