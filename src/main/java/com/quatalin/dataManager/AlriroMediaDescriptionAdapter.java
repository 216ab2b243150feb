package com.quatalin.dataManager;

import android.app.PendingIntent;
import androidx.navigation.NavDeepLinkBuilder;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.quatalin.core.models.AudioDownloadLog;
import com.quatalin.core.models.AlriroInfo;
import com.quatalin.alriro.AlriroActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

import app.repository.AudioDownloadRepository;
import kotlin.Lazy;
import androidx.core.os.BundleKt;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Provides the title, text and content intent shown in the Alriro playback notification.
 */
public final class AlriroMediaDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {

    public final AlriroAudioService service;

    public AlriroMediaDescriptionAdapter(AlriroAudioService alriroAudioService) {
        this.service = alriroAudioService;
    }

    /**
     * Builds the intent used when the playback notification is tapped. It returns null when there
     * is no media item or its tag is not a AlriroInfo. Each non-null result also inserts an
     * AudioDownloadLog entry, so every call writes to the repository.
     */
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        MediaItem mediaItem = player.getCurrentMediaItem();

        if (mediaItem != null) {
            Object tag = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.tag : null;

            if (tag instanceof AlriroInfo) {

                AlriroInfo alriroInfo = (AlriroInfo) tag;
                Pair<String, Integer> book = new Pair<>("book", alriroInfo.getBookNo());
                // parseInt throws NumberFormatException unless the media id is a plain decimal
                // number, so AlriroInfo items need numeric ids.
                Pair<String, Integer> alriro = new Pair<>("alriro", Integer.parseInt(mediaItem.mediaId));
                Bundle bundle = BundleKt.bundleOf(new Pair[] {book, alriro});
                AlriroAudioService service = this.service;
                AudioDownloadRepository appPreferences =
                        service.getAppPreferences();
                AudioDownloadLog audioDownloadLog = new AudioDownloadLog(0L, "Alriro", alriroInfo.getUrl(), System.currentTimeMillis());
                appPreferences.insertAudioDownloadLog(audioDownloadLog);

                // The deep link opens the alriro destination of the graph in AlriroActivity, with the
                // book and alriro as arguments; the request code follows from them.
                NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(service).setGraph(2131820548).setDestination(2131362660)
                        .setComponentName(AlriroActivity.class).setArguments(bundle);
                PendingIntent pendingIntent = deepLinkBuilder.createPendingIntent();
                // A null PendingIntent is turned into a NullPointerException here rather than
                // returned.
                Objects.requireNonNull(pendingIntent);
                return pendingIntent;
            }
        }

        return null;
    }

    /**
     * Returns the book name, or "" but never null when there is no AlriroInfo tag.
     */
    @Override
    public CharSequence getCurrentContentText(Player player) {
        MediaItem mediaItem = player.getCurrentMediaItem();
        MediaItem.LocalConfiguration properties;
        Object o;
        if (mediaItem != null && (properties = mediaItem.localConfiguration) != null) {
            o = properties.tag;
        } else {
            o = null;
        }

        if (o instanceof AlriroInfo) {
            return ((AlriroInfo) o).getBookName();
        }

        return "";
    }

    /**
     * Returns, for example, "Alriro No # 12" for media id "12". It returns null when there is no
     * media item or id.
     */
    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        MediaItem mediaItem = player.getCurrentMediaItem();
        String mediaId = mediaItem != null ? mediaItem.mediaId : null;

        return mediaId != null ? "Alriro No # " + mediaId : null;
    }

    /**
     * No artwork is supplied, and the callback is never used.
     */
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return null;
    }
}
