/*
 * Holds a context and an ExoPlayer DownloadManager so that deleting audio files can be exposed as
 * a Flow of strings.
 */
package com.quatalin.core;

import com.google.android.exoplayer2.offline.DownloadManager;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AlriroDownloadManager {
    public final Context context;
    public final DownloadManager audioStore;
    public AlriroDownloadManager(Context context, DownloadManager audioStore) {
        this.context = context;
        this.audioStore = audioStore;
    }

    public final Flow<String> deleteAudios(ArrayList<String> audios) {
        // callbackFlow is cold: produceAlriroDeletes runs with this manager and the list only when
        // the returned flow is collected, and again for each collector.
        return FlowKt.callbackFlow((scope, continuation) -> AlriroDeleteProducerKt.produceAlriroDeletes(scope, this, audios, continuation));
    }
}
