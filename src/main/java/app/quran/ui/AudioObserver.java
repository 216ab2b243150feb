/*
 * Starts audio for a reading Quran fragment when a one-time media source arrives. The current
 * player is stopped first, then the source is set on the fragment. The fragment's audio service
 * connection is then bound, with the source's metadata converted into a notification model and
 * attached to the intent.
 */
package app.quran.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.model.QuranNotificationModelKt;
import com.quatalin.quran.AudioService;
import com.quatalin.quran.ReadingQuranFragment;

public final class AudioObserver implements Observer {
    public final ReadingQuranFragment fragment;

    public AudioObserver(ReadingQuranFragment quranFragment) {
        this.fragment = quranFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        ReadingQuranFragment quranFragment = this.fragment;
        // This runs before the null checks, so every change, even a null wrapper or null content,
        // stops the current player.
        quranFragment.stopPlayer();
        if (oneTimeValue != null) {
            MediaSourceWithMetadata mediaSourceWithMetadata = (MediaSourceWithMetadata) oneTimeValue.getContentIfUnhandled();
            if (mediaSourceWithMetadata != null) {
                quranFragment.setMediaSource(mediaSourceWithMetadata.mediaSource);
                Context context = quranFragment.getContext();
                // Without a context, the source is still set but no service is bound and
                // serviceIntent keeps its old value.
                if (context != null) {
                    Intent intent = new Intent(context, AudioService.class);
                    intent.putExtra("audioMetadata", QuranNotificationModelKt.toQuranNotificationModel(mediaSourceWithMetadata.metadata));
                    // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service when it
                    // is not running; the intent is then stored on the fragment.
                    context.bindService(intent, quranFragment.audioServiceConnection, 1);
                    quranFragment.serviceIntent = intent;
                }
            }
        }
    }
}
