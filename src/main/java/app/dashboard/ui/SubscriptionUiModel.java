/*
 * An immutable pair of price and SKU strings, both required to be non-null, compared and hashed on
 * both fields.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUiModel {
    public final String price;
    public final String sku;

    public SubscriptionUiModel(String price, String sku) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.price = price;
        this.sku = sku;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUiModel)) {
            return false;
        }
        SubscriptionUiModel subscriptionUiModel = (SubscriptionUiModel) obj;
        return Intrinsics.areEqual(this.price, subscriptionUiModel.price) && Intrinsics.areEqual(this.sku, subscriptionUiModel.sku);
    }

    @Override
    public final int hashCode() {
        // Computes price hash times 31 plus sku hash; for example, with a price hash of 1 and an
        // sku hash of 2 the result is 33.
        return this.sku.hashCode() + (this.price.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionUIModel(price=" + this.price + ", sku=" + this.sku + ")";
    }
}
