/*
 * Wraps three Koin definition bodies in one Function2, selected by an int set at construction.
 * They build an ad holder from a Context, a subscription network client over Firestore, or an
 * analytics scheduler. Every branch null-checks its scope and parameter holder before resolving
 * dependencies by class.
 */
package app.di3;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.network.SubscriptionNetworkImpl;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.data4.DailyAnalyticsScheduler;
import app.player.NativeAdHolder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 yields NativeAdHolder, 1 yields SubscriptionNetworkImpl, and every other value yields
 * DailyAnalyticsScheduler.
 */
public final class FirestoreNetworkDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Only a Context binding is required.
                return new NativeAdHolder((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // FirebaseFirestore must be bound in the graph; this code does not obtain an
                // instance itself.
                return new SubscriptionNetworkImpl((FirebaseFirestore) ($this$factory.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null)));
            default:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // PreferencesManager resolves before ContentRouter, following the constructor's
                // parameter order.
                return new DailyAnalyticsScheduler((PreferencesManager) ($this$factory2.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (ContentRouter) ($this$factory2.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null)));
        }
    }

    public FirestoreNetworkDefinition(int i) {
        this.kind = i;
    }
}
