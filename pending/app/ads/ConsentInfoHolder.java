package app.ads;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;

public final class ConsentInfoHolder {
    public final ConsentInformation consentInformation;

    /**
     * Fetches the ConsentInformation once and keeps it for this holder's lifetime.
     */
    public ConsentInfoHolder(Context context) {
        ConsentInformation info = zza.zza(context).zzb();
        this.consentInformation = info;
    }
}
