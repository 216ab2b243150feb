package app.player;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.SubscriptionServiceImpl;

import app.analytics2.ContentRouter;
import app.cache.TrendingQnaRemoteSource;
import settings.AppSettingsRepository;
import remote.PurchaseRemoteStore;
import remote.PurchaseValidator;
import app.data2.PurchaseRepository;
import app.data2.UserSession;
import app.data4.AnalyticsTrackerImpl;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Supplies the bodies of four Koin definitions, picked by caseId. Each body resolves its
 * dependencies from the given Scope and builds or returns one object. Cases 0 and 1 check their
 * receiver under the name $this$single, and cases 2 and above check it under $this$factory. Every
 * case checks the ParametersHolder for null but never reads it.
 */
public final class KoinModuleDefinition implements Function2 {
    public final int caseId;

    public KoinModuleDefinition(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The UserSession is resolved under the qualifier named firebase, so only a
                // binding registered with that qualifier satisfies it. The third constructor
                // argument is passed as null.
                return new AnalyticsTrackerImpl((AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (UserSession) scope.get(Reflection.getOrCreateKotlinClass(UserSession.class), org.koin.core.qualifier.QualifierKt.named("firebase"), null), null);
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the DAO that the resolved preference database hands out, rather than
                // constructing a new object.
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getNotesDao();
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves the network client without a qualifier and wraps it in a new remote
                // source on each call.
                return new TrendingQnaRemoteSource((IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The default branch handles every caseId other than 0, 1 and 2. It resolves five
                // dependencies without qualifiers, and a missing binding for any of them makes
                // scope.get throw before construction.
                return new SubscriptionServiceImpl((ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (PurchaseRepository) scope.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null), (PurchaseValidator) scope.get(Reflection.getOrCreateKotlinClass(PurchaseValidator.class), null, null), (PurchaseRemoteStore) scope.get(Reflection.getOrCreateKotlinClass(PurchaseRemoteStore.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        }
    }
}
