/*
 * Holds a context, an enabled flag that starts as true, and a native ad that stays null until it
 * is assigned.
 */
package app.player;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder {
    public final Context context;
    public boolean adEnabled = true;
    public NativeAd nativeAd = null;

    public NativeAdHolder(Context context) {
        this.context = context;
    }
}
