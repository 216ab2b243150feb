/*
 * An immutable screen state made of a loading flag, a list of InAppPurchase data and a list of
 * message strings. Defaults are built through a bit mask, and copyState$default makes a new state
 * from an existing one. Both data and message must be non-null, and equality covers all three
 * fields.
 */
package app.dashboard.ui;

import com.quatalin.core.models.InAppPurchase;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUiState {
    public final boolean loading;
    public final List<InAppPurchase> data;
    public final List<String> message;

    public SubscriptionUiState() {
        // Mask 7 makes loading false and message empty, so the default state is not loading and
        // has empty data and messages.
        this(null, 7);
    }

    // Bits of mask pick the default for each argument.
    public SubscriptionUiState(List list, int mask) {
        // data is always EmptyList here. Bit 1 clear makes loading true, and bit 4 set replaces
        // list with EmptyList: mask 6 gives loading true with empty lists, and mask 0 gives
        // loading true with message equal to list.
        this((mask & 1) == 0, EmptyList.INSTANCE, (mask & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    public SubscriptionUiState(boolean loading, List<InAppPurchase> data, List<String> message) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        this.loading = loading;
        this.data = data;
        this.message = message;
    }

    /**
     * Returns a new state and leaves state unchanged. isSubProgress always becomes loading; bit 2
     * keeps the existing data, and bit 4 keeps the existing message. For example, base 6 changes
     * only the loading flag.
     */
    public static SubscriptionUiState copyState$default(SubscriptionUiState state, boolean isSubProgress, List data, List message, int base) {
        if ((base & 2) != 0) {
            data = state.data;
        }
        if ((base & 4) != 0) {
            message = state.message;
        }
        // Throws if state is null, before the new state is built.
        state.getClass();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        return new SubscriptionUiState(isSubProgress, data, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUiState)) {
            return false;
        }
        SubscriptionUiState subscriptionUiState = (SubscriptionUiState) obj;
        if (this.loading != subscriptionUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.data, subscriptionUiState.data) && Intrinsics.areEqual(this.message, subscriptionUiState.message);
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(this.loading) * 31 + this.data.hashCode()) * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SubscriptionUiState(loading=" + this.loading + ", data=" + this.data + ", message=" + this.message + ")";
    }
}
