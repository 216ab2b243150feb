/*
 * An immutable value holding one plan's display data: a discounted price string, an actual price
 * as a long, a check flag, an SKU and a promotion tag. Equality, hashing and toString cover all
 * five fields.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUi2Model {
    public final String discountedPrice;
    public final long actualPrice;
    public final boolean check;
    public final String sku;
    public final String promotionTag;

    public SubscriptionUi2Model(String discountedPrice, long actualPrice, boolean check, String sku, String promotionTag) {
        // The three strings are rejected if null; actualPrice and check are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(discountedPrice, "discountedPrice");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(promotionTag, "promotionTag");
        this.discountedPrice = discountedPrice;
        this.actualPrice = actualPrice;
        this.check = check;
        this.sku = sku;
        this.promotionTag = promotionTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUi2Model)) {
            return false;
        }
        SubscriptionUi2Model subscriptionUi2Model = (SubscriptionUi2Model) obj;
        if (!Intrinsics.areEqual(this.discountedPrice, subscriptionUi2Model.discountedPrice)) {
            return false;
        }
        if (this.actualPrice != subscriptionUi2Model.actualPrice) {
            return false;
        }
        if (this.check != subscriptionUi2Model.check) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, subscriptionUi2Model.sku)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotionTag, subscriptionUi2Model.promotionTag);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds promotionTag last;
        // because it uses the same five fields as equals, equal models always hash alike.
        int hash = (((this.discountedPrice.hashCode() * 31 + Long.hashCode(this.actualPrice)) * 31 + Boolean.hashCode(this.check)) * 31 + this.sku.hashCode()) * 31;
        return this.promotionTag.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("SubscriptionUI2Model(discountedPrice=").append(this.discountedPrice).append(", actualPrice=")
                .append(this.actualPrice).append(", check=").append(this.check).append(", sku=").append(this.sku).append(", promotionTag=").append(this.promotionTag).append(")")).toString();
    }
}
