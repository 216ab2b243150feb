package app.ui.view;

/**
 * The payload is stored as Object, so readers must cast it back.
 */
public final class BillingPayloadHolder {
    public Object payload;
    public int responseCode;

    public BillingPayloadHolder(com.android.billingclient.api.a_2 payload, int responseCode) {
        this.payload = payload;
        this.responseCode = responseCode;
    }

    public BillingPayloadHolder() {
    }
}
