/*
 * Implements the share-audio repository on top of ShareRepository, with UserRepository supplying
 * the enabled flag and ContentRouter receiving analytics events. Most methods forward a single
 * call unchanged. Where a type string is taken, the value "quran" selects Quran handling and any
 * other value selects Alriro handling; this choice drives share counts, deletion and the limit
 * check in isSharedToday.
 */
package app.data4;

import android.net.Uri;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data2.ShareRepository;
import app.data2.UserRepository;
import android.content.Context;
import app.translation.AudioDownloadListener;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.Unit;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.MetaData;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.core.models.ShareAudioServerResponseModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAudioRepository implements app.repository.ShareAudioRepository {
    public final ContentRouter eventChannel;
    public final UserRepository preferences;
    public final ShareRepository shareAudioSource;

    public ShareAudioRepository(ShareRepository shareRepository, UserRepository userRepository, ContentRouter contentRouter) {
        this.shareAudioSource = shareRepository;
        this.preferences = userRepository;
        this.eventChannel = contentRouter;
    }

    @Override
    public void shareAudio(String path, AudioDownloadListener listener, Function<Integer, Unit> handler, BiFunction<String, Context, Unit> function) {
        this.shareAudioSource.shareAudio(path, listener, handler, function);
    }

    @Override
    public void clearShareCache() {
        this.shareAudioSource.cancelShare();
    }

    @Override
    public void logEvent(AnalyticsModel model) {
        this.eventChannel.handleEvent(model);
    }

    @Override
    public String buildShareText(ShareAudioModel model) {
        return this.shareAudioSource.getShareText(model);
    }

    /**
     * Forwards to the source's uploadShareAudio with the same metadata, list and continuation.
     */
    @Override
    public Object buildShareMetadata(MetaData metaData, ArrayList arrayList, Continuation continuation) {
        return this.shareAudioSource.uploadShareAudio(metaData, arrayList, continuation);
    }

    @Override
    public Uri getShareUri(String filePath, String processedAudio) {
        return this.shareAudioSource.buildShareUri(filePath, processedAudio);
    }

    @Override
    public ShareAudioModel createShareAudio(QuranModel quranModel, QariModel qariModel) {
        return this.shareAudioSource.createShareAudio(quranModel, qariModel);
    }

    @Override
    public ShareAudioModel createAlriroShareAudio(int i, AlriroWithTranslation alriroWithTranslation) {
        return this.shareAudioSource.createAlriroShareAudio(i, alriroWithTranslation);
    }

    @Override
    public Object uploadShareAudio(String str, Continuation<? super Result2<ShareAudioServerResponseModel>> continuation) {
        return this.shareAudioSource.uploadAudioFile(str, continuation);
    }

    @Override
    public boolean isShareEnabled() {
        // The enabled flag is whatever UserRepository.toggleNotifications returns when called with
        // false.
        return this.preferences.toggleNotifications(false);
    }

    /**
     * "quran" reads the source's share status; any other value, including null, reads its max
     * share length.
     */
    @Override
    public int getShareCount(String str) {
        if (Intrinsics.areEqual(str, "quran")) {
            return this.shareAudioSource.getShareStatus();
        }
        return this.shareAudioSource.getMaxShareLength();
    }

    /**
     * Clears the source's share cache first. Returns true when sharing is enabled; otherwise the
     * count for the type must be below 3. For example, a count of 2 gives true, while a count of 3
     * gives false and logs a limit event for that type.
     */
    @Override
    public boolean isSharedToday(String str) {
        this.shareAudioSource.clearShareCache();
        boolean canShare = isShareEnabled();
        if (!canShare) {
            // Without sharing enabled, fewer than three shares are allowed
            canShare = getShareCount(str) < 3;
            if (!canShare) {
                // str must be non-null on this path, because equals is called on it directly,
                // unlike the areEqual checks elsewhere.
                if (str.equals("quran")) {
                    this.eventChannel.handleEvent(new AnalyticsModel("share_audio_limit_exceed"));
                } else {
                    this.eventChannel.handleEvent(new AnalyticsModel("share_alriro_audio_limit_exceed"));
                }
            }
        }
        return canShare;
    }

    @Override
    public void deleteShareAudio(String str) {
        // "quran" resets the source's share state; any other value releases the share instead.
        if (Intrinsics.areEqual(str, "quran")) {
            this.shareAudioSource.resetShareState();
        } else {
            this.shareAudioSource.releaseShare();
        }
    }
}
