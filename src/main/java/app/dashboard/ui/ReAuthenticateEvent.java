/*
 * Product-details event carrying a user id and a purchase; both must be non-null and both take
 * part in equality.
 */
package app.dashboard.ui;

import com.quatalin.core.models.User;

import kotlin.jvm.internal.Intrinsics;

public final class ReAuthenticateEvent extends ProductDetailsState {
    public final User.Purchase purchase;
    public final String userId;

    public ReAuthenticateEvent(String userId, User.Purchase purchase) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.userId = userId;
        this.purchase = purchase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReAuthenticateEvent)) {
            return false;
        } else {
            ReAuthenticateEvent event = (ReAuthenticateEvent) other;
            // Equal only when the user ids match and the purchases are equal by the purchase's own
            // equals.
            if (!Intrinsics.areEqual(this.userId, event.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchase, event.purchase)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the userId hash plus the purchase hash; with hashes 2 and 5 it gives
        // 67.
        return this.purchase.hashCode() + this.userId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ReAuthenticate(userId=" + this.userId + ", purchase=" + this.purchase + ")";
    }
}
