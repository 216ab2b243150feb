/*
 * Product-details event carrying a product string; it is compared and hashed by that string alone,
 * so two events for the same product are equal.
 */
package app.dashboard.ui;


import kotlin.jvm.internal.Intrinsics;

public final class LaunchBillingFlowEvent extends ProductDetailsState {
    public final String product;

    public LaunchBillingFlowEvent(String product) {
        super();
        // A null product throws here, so equals and hashCode never see a null product.
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LaunchBillingFlowEvent)) {
            return false;
        } else {
            LaunchBillingFlowEvent event = (LaunchBillingFlowEvent) other;
            if (!Intrinsics.areEqual(this.product, event.product)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "LaunchBillingFlow(product=" + this.product + ")";
    }
}
