package com.quatalin.common;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.quatalin.model.DefaultAudioMetadata;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every value comes from the metadata given at construction; the player argument is null-checked
 * but never read.
 */
public final class PlaybackNotificationAdapter implements p7.h_2.b_2 {
    public final DefaultAudioMetadata metadata;
    
    public PlaybackNotificationAdapter(final DefaultAudioMetadata metadata) {
        this.metadata = metadata;
    }
    
    @Override
    public final PendingIntent a(final com.google.android.exoplayer2.u_2 player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        return this.metadata.getIntent();
    }
    
    @Override
    public final CharSequence c(final com.google.android.exoplayer2.u_2 player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        return (CharSequence)this.metadata.getDesc();
    }
    
    @Override
    public final Bitmap d(final com.google.android.exoplayer2.u_2 player, final p7.h_2.a_2 bitmapCallback) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        // No bitmap is ever returned here, and bitmapCallback is never invoked.
        return null;
    }
    
    @Override
    public final CharSequence b(final com.google.android.exoplayer2.u_2 player) {
        Intrinsics.checkNotNullParameter((Object)player, "player");
        return (CharSequence)this.metadata.getTitle();
    }
}
