/*
 * Koin creation lambda whose constructor int picks one of four objects to build, pulling each
 * object's dependencies from the calling scope with an unqualified get. Callers build it once for
 * each selector value and pass it as the creation function of a bean definition. The labels
 * checked in each branch affect only the wording of the null-argument error. Whether a result is
 * cached comes from the kind and wrapper used where the lambda is registered.
 */
package app.di3;

import app.analytics2.ContentRouter;
import app.data.AnalyticsDateHelper;
import app.data2.BookmarkDao;
import app.data2.QuranRepository;
import app.data2.UmrahRepository;
import app.data2.UserRepository;
import app.data4.QuranDataSource;
import app.repository.InspirationRepository;
import app.data3.QuranRemoteApi;
import com.quatalin.service.QuranServiceImpl;
import com.quatalin.util.GoogleSignInDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Types 0 and 2 build objects labelled factory; type 1 and any other value build objects labelled
 * single. Branch 1 builds the AnalyticsDateHelper and takes no inputs.
 */
public final class QuranDefinition implements Function2 {
    /**
     * The selector is fixed at construction, so each instance always builds the same kind of
     * object.
     */
    public final int type;

    public QuranDefinition(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int n = type;
        ParametersHolder h = (ParametersHolder) p2;
        Scope v = (Scope) p1;
        // A new converter is created on each call and is used only to turn the dependency classes
        // into lookup keys.
        var d = new ReflectionFactory();
        // Any value other than 0, 1 or 2, including negative numbers, falls to default and builds
        // a QuranServiceImpl.
        switch (n) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                return new GoogleSignInDelegate(
                        (ContentRouter) v.get(d.getOrCreateKotlinClass(ContentRouter.class), null, null)
                );
            // AnalyticsDateHelper needs nothing from the scope, so this branch cannot fail because
            // a dependency is unbound.
            case 1:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                return new AnalyticsDateHelper();
            case 2:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                // Arguments are resolved left to right, so a missing QuranRepository binding
                // throws only after the helper and the UmrahRepository have already been resolved.
                // In AppModule both repositories are singletons, so every data source shares them.
                return new QuranDataSource(
                        (AnalyticsDateHelper) v.get(d.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null),
                        (UmrahRepository) v.get(d.getOrCreateKotlinClass(UmrahRepository.class), null, null),
                        (QuranRepository) v.get(d.getOrCreateKotlinClass(QuranRepository.class), null, null)
                );
            default:
                Intrinsics.checkNotNullParameter(v, "$this$single");
                Intrinsics.checkNotNullParameter(h, "it");
                // Eight dependencies are resolved in order. Any unbound one makes Koin throw, and
                // no service is built.
                return new QuranServiceImpl(
                        (ContentRouter) v.get(d.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (BookmarkDao) v.get(d.getOrCreateKotlinClass(BookmarkDao.class), null, null),
                        (UserRepository) v.get(d.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (InspirationRepository) v.get(d.getOrCreateKotlinClass(InspirationRepository.class), null, null),
                        (QuranRepository) v.get(d.getOrCreateKotlinClass(QuranRepository.class), null, null),
                        (QuranRemoteApi) v.get(d.getOrCreateKotlinClass(QuranRemoteApi.class), null, null),
                        (CoroutineScope) v.get(d.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (AnalyticsDateHelper) v.get(d.getOrCreateKotlinClass(AnalyticsDateHelper.class), null, null)
                );
        }
    }
}
