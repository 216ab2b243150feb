/*
 * Looks up the UMP ConsentInformation for the given context once, at construction, and keeps it in
 * a final field.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation;

public final class ConsentInfoHolder {
    public final ConsentInformation consentInformation;

    public ConsentInfoHolder(Context context) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = info;
    }
}
