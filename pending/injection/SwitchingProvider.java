/*
 * A provider whose result depends on switchId. Id 0 hands back the stored source object unchanged.
 * Any other id treats the source as a MetadataHolder and returns its metadata as
 * PhoneNumberMetadata.
 */
package injection;

import checks.NullCheckUtils;

import model.PhoneNumberMetadata;

import firebase.inappmessaging.client.MetadataHolder;

public final class SwitchingProvider implements ScopedProvider {

    public final int switchId;
    public final java.lang.Object source;

    public SwitchingProvider(final java.lang.Object source, final int switchId) {
        super();
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final java.lang.Object get() {
        switch (switchId) {
            case 0:
                return source;
            default:
                // Any id other than 0 lands here; a source that is not a MetadataHolder throws
                // ClassCastException.
                PhoneNumberMetadata phoneNumberMetadata = (PhoneNumberMetadata) ((MetadataHolder) source).metadata;
                // A holder whose metadata is null fails this check and nothing is returned.
                NullCheckUtils.checkNotNull(phoneNumberMetadata);
                return phoneNumberMetadata;
        }
    }
}
