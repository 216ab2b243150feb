/*
 * Gives ExoPlayer's notification manager the tap intent and text lines for the media notification.
 * All of them come from the one DefaultAudioMetadata fixed at construction, so every player passed
 * in gets the same values.
 */
package com.quatalin.common;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.quatalin.model.DefaultAudioMetadata;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class PlaybackNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final DefaultAudioMetadata metadata;
    
    public PlaybackNotificationAdapter(final DefaultAudioMetadata metadata) {
        this.metadata = metadata;
    }
    
    @Override
    public final PendingIntent createCurrentContentIntent(final Player player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        return this.metadata.getIntent();
    }
    
    @Override
    public final CharSequence getCurrentContentTitle(final Player player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        // The notification's title line shows the metadata description, and the metadata title
        // goes to the content text below it.
        return (CharSequence)this.metadata.getDesc();
    }
    
    @Override
    public final Bitmap getCurrentLargeIcon(final Player player, final PlayerNotificationManager.BitmapCallback bitmapCallback) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        // Returning null without using the callback leaves the notification with no large icon.
        return null;
    }
    
    @Override
    public final CharSequence getCurrentContentText(final Player player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        return (CharSequence)this.metadata.getTitle();
    }
}
