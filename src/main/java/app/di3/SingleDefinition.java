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

/**
 * The type fixed at construction picks which object invoke builds.
 */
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
        // Java matches case labels regardless of their order, so default, though written first,
        // covers every type except 0 and 1 and builds a DatabaseProvider.
        switch (n) {
            default:
                Intrinsics.f(v, "$this$single");
                Intrinsics.f(h, "it");
                return new DatabaseProvider(
                        (Context) v.a(Reflection.factory.b(Context.class), null, null)
                );
            case 1:
                Intrinsics.f(v, "$this$single");
                Intrinsics.f(h, "it");
                return new UmrahNetworkImpl(
                        (FirebaseFirestore) v.a(Reflection.factory.b(FirebaseFirestore.class), null, null)
                );
            case 0:
                Intrinsics.f(v, "$this$single");
                Intrinsics.f(h, "it");
                // InterstitialAdManager takes app.repository.UserRepository, not the app.data2
                // class that AppModule binds.
                return new InterstitialAdManager(
                        (Context) v.a(Reflection.factory.b(Context.class), null, null),
                        (DashboardRepository) v.a(Reflection.factory.b(DashboardRepository.class), null, null),
                        (UserRepository) v.a(Reflection.factory.b(UserRepository.class), null, null)
                );
        }
    }
}
