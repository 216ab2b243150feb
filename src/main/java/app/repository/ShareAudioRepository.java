/*
 * Backs audio sharing: per-key checks of share state and counts, share models built from Quran or
 * alriro data, share text and metadata, file upload, sharing with progress and result callbacks,
 * and a share Uri. The share event observer calls getShareUri and buildShareText while it builds
 * its send Intent.
 */
package app.repository;

import android.net.Uri;

import android.content.Context;
import app.translation.AudioDownloadListener;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.Unit;
import app.data.AnalyticsModel;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.MetaData;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.core.models.ShareAudioServerResponseModel;

import java.util.ArrayList;

import com.quatalin.core.common.Result2;
import kotlin.coroutines.Continuation;

public interface ShareAudioRepository {

    boolean isShareEnabled();
    boolean isSharedToday(String key);
    int getShareCount(String key);

    ShareAudioModel createShareAudio(QuranModel quranModel, QariModel qariModel);
    ShareAudioModel createAlriroShareAudio(int hadithNumber, AlriroWithTranslation alriro);
    /**
     * The ArrayList and Continuation are raw types, so their element and result types go unchecked
     * at compile time.
     */
    Object buildShareMetadata(MetaData meta, ArrayList coverImages, Continuation continuation);

    String buildShareText(ShareAudioModel audioModel);
    void deleteShareAudio(String key);

    Object uploadShareAudio(String fileUrl, Continuation<? super Result2<ShareAudioServerResponseModel>> continuation);
    void shareAudio(
            String shareText,
            AudioDownloadListener progressCallback,
            Function<Integer, Unit> successCallback,
            BiFunction<String, Context, Unit> failureCallback
    );
    /**
     * The share event observer passes two resource strings here and puts the returned Uri into
     * EXTRA_STREAM with read permission granted.
     */
    Uri getShareUri(String shareText, String fileUrl);

    void logEvent(final AnalyticsModel analytics);
    void clearShareCache();
}
