package com.quatalin.dataManager;

import android.app.PendingIntent;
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
                        (AudioDownloadRepository) ((Lazy) service.appPreferences).getValue();
                AudioDownloadLog audioDownloadLog = new AudioDownloadLog(0L, "Alriro", alriroInfo.getUrl(), System.currentTimeMillis(), 1, null);
                appPreferences.insertAudioDownloadLog(audioDownloadLog);

                androidx.navigation.b_2 deepLinkBuilder = new androidx.navigation.b_2(service);
                deepLinkBuilder.c = new androidx.navigation.d_2(service, new androidx.navigation.b_2.b_3()).b(2131820548);
                deepLinkBuilder.d();
                androidx.navigation.b_2.c(deepLinkBuilder, 2131362660);
                ComponentName componentName = new ComponentName(service, AlriroActivity.class);
                Intent intent = deepLinkBuilder.b;
                intent.setComponent(componentName);
                deepLinkBuilder.e = bundle;
                // The same bundle goes both on the builder and into the intent extras. The
                // request-code loop below reads it back from the builder.
                intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);

                // Request code is derived from the deep link arguments and destinations.
                int requestCode = 0;
                // Extras are not compared when matching PendingIntents, so the request code is
                // what keeps different alriro apart. Values are folded in keySet order as h = h *
                // 31 + hash, and int overflow wraps. Example: book=2 then alriro=5 gives 0*31+2 =
                // 2, then 2*31+5 = 67, before the destination ids are added.
                BaseBundle globalArgs = deepLinkBuilder.e;
                if (globalArgs != null) {
                    for (String key : globalArgs.keySet()) {
                        Object value = globalArgs.get(key);
                        requestCode = (requestCode * 31) + (value != null ? value.hashCode() : 0);
                    }
                }
                for (androidx.navigation.b_2.a_2 destination : (ArrayList<androidx.navigation.b_2.a_2>) deepLinkBuilder.d) {
                    requestCode = (requestCode * 31) + destination.a;
                    BaseBundle arguments = destination.b;
                    if (arguments != null) {
                        for (String key : arguments.keySet()) {
                            Object value = arguments.get(key);
                            requestCode = (requestCode * 31) + (value != null ? value.hashCode() : 0);
                        }
                    }
                }
                PendingIntent pendingIntent = deepLinkBuilder.a().h(requestCode, 201326592);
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
            o = properties.B;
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
