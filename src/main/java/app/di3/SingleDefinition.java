/*
 * Koin creation lambda that, by its constructor int, builds an interstitial ad manager for 0, a
 * Firestore-backed Umrah network for 1 and a database provider for any other value. Every branch
 * carries the single label, and each resolves its inputs from the calling scope through
 * unqualified lookups.
 */
package app.di3;

import android.content.Context;
import app.ads.InterstitialAdManager;
import app.data4.DatabaseProvider;
import app.repository.DashboardRepository;
import app.repository.UserRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.network.UmrahNetworkImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDefinition implements Function2 {
    public final int type;

    public SingleDefinition(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int n = type;
        ParametersHolder h = (ParametersHolder) p2;
        Scope v = (Scope) p1;
        // The default label sits first, but Java still matches 0 and 1 to their own cases. Each
        // branch returns, so none falls through to the next.
        switch (n) {
            default:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                // Reached for every value except 0 and 1, including negatives. The provider is
                // built on the scope's Context.
                return new DatabaseProvider(
                        (Context) v.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
                );
            case 1:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                // Needs a FirebaseFirestore bound without a qualifier in the scope, and Koin
                // throws if there is none.
                return new UmrahNetworkImpl(
                        (FirebaseFirestore) v.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null)
                );
            case 0:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                // UserRepository here is the app.repository type, distinct from the
                // app.data2.UserRepository singleton in AppModule.
                return new InterstitialAdManager(
                        (Context) v.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (DashboardRepository) v.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null),
                        (UserRepository) v.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)
                );
        }
    }
}
