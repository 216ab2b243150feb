/*
 * DialogState asking the reading screen to open the share-audio bottom sheet for one
 * ShareAudioModel, with value equality on that model.
 */
package app.quran.ui;

import com.quatalin.core.models.ShareAudioModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAudio2 extends DialogState {
    public final ShareAudioModel shareAudioData;

    public ShareAudio2(ShareAudioModel shareAudioModel) {
        this.shareAudioData = shareAudioModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ShareAudio2 shareAudio2 = other instanceof ShareAudio2 ? (ShareAudio2) other : null;
        // Intrinsics.areEqual compares without failing on null and otherwise uses the model's
        // equals.
        if (shareAudio2 == null || !Intrinsics.areEqual(this.shareAudioData, shareAudio2.shareAudioData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the model directly, so it needs a non-null model.
        return this.shareAudioData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareAudio(shareAudioData=" + ((Object) this.shareAudioData) + ")";
    }
}
