/*
 * A mutable pair of a billing payload and a response code. The no-argument constructor leaves
 * payload null and responseCode 0.
 */
package app.ui.view;

import com.android.billingclient.api.BillingResult;

public final class BillingPayloadHolder {
    public Object payload;
    public int responseCode;

    public BillingPayloadHolder(BillingResult payload, int responseCode) {
        this.payload = payload;
        this.responseCode = responseCode;
    }

    public BillingPayloadHolder() {
    }
}
