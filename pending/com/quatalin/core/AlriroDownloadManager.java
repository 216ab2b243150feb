package com.quatalin.core;

import storage.AudioStore;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AlriroDownloadManager {
    public final Context context;
    public final AudioStore audioStore;
    public AlriroDownloadManager(Context context, AudioStore audioStore) {
        this.context = context;
        this.audioStore = audioStore;
    }

    /**
     * Nothing is deleted until the returned flow is collected, and each collection runs the
     * deletion block again.
     */
    public final Flow deleteAudios(ArrayList audios) {
        return FlowKt.callbackFlow(new AlriroDownloadManager$deleteAudios$1(this, audios, null));
    }
}
