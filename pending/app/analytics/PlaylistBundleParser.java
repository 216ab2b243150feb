/*
 * Rebuilds an AdPlaybackState from a Bundle by reading its ad groups, resume position, content
 * duration and removed group count. It also serves as a component factory that defers to
 * DatabaseRegistrar.a, and it offers a small int hash helper.
 */
package app.analytics;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.firebase.database.DatabaseRegistrar;

import com.google.firebase.components.ComponentContainer;
import components.ComponentRegistrar2;

import java.util.ArrayList;

import keys.IntKey;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaylistBundleParser implements ListenerSet.Event, ComponentRegistrar2, Bundleable.Creator {
    public static int hashCode(IntKey key, int i, int i2) {
        // Integer.hashCode of an int is the int itself: (5, 2, 31) gives (5 + 2) * 31 = 217. May
        // overflow and wrap.
        return (Integer.hashCode(key.value) + i) * i2;
    }

    /**
     * Passes the container straight through, so what gets created is decided by
     * DatabaseRegistrar.a.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return DatabaseRegistrar.a(componentContainer);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Entries are not type-checked here; a non-Bundle element fails later at the cast inside
        // the loop.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS);
        AdPlaybackState.AdGroup[] adGroups;
        // A missing list yields an empty array, never null.
        if (parcelableArrayList == null) {
            adGroups = new AdPlaybackState.AdGroup[0];
        } else {
            adGroups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
            // The list is not changed inside the loop, so its size always matches the array
            // length.
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                // Every element must be a Bundle; group order is kept.
                adGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
            }
        }
        // Defaults: resume at 0, no removed groups.
        long adResumePositionUs = bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0L);
        // -9223372036854775807 is Long.MIN_VALUE + 1, ExoPlayer's C.TIME_UNSET.
        long contentDurationUs = bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L);
        // Android's getInt returns the default 0 when the key holds a value of another type.
        int removedAdGroupCount = bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0);
        // An empty bundle gives no groups, resume 0, an unset duration and 0 removed groups.
        return new AdPlaybackState(adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
