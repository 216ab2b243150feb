package app.player;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.SubscriptionServiceImpl;

import app.analytics2.ContentRouter;
import app.cache.TrendingQnaRemoteSource;
import app.core.AppSettingsRepository;
import app.core.PurchaseRemoteStore;
import app.core.PurchaseValidator;
import app.data2.PurchaseRepository;
import app.data2.UserSession;
import app.data4.AnalyticsTrackerImpl;
import app.repository.UserRepository;

/**
 * caseId picks the definition. Cases 0 and 1 are checked as single receivers, and case 2 and above
 * as factory receivers.
 */
public final class KoinModuleDefinition implements Jf.p_2 {
    public final int caseId;

    public KoinModuleDefinition(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Mh.a_2 scope = (Mh.a_2) obj;
        Jh.a_2 parameters = (Jh.a_2) obj2;
        switch (i) {
            case 0:
                Kf.i_2.f(scope, "$this$single");
                Kf.i_2.f(parameters, "it");
                // UserSession is resolved under the qualifier named firebase.
                // AppSettingsRepository is resolved without a qualifier.
                return new AnalyticsTrackerImpl((AppSettingsRepository) scope.a(Kf.l_2.a.b(AppSettingsRepository.class), null, null), (UserSession) scope.a(Kf.l_2.a.b(UserSession.class), H1.g_2.i("firebase"), null), null);
            case 1:
                Kf.i_2.f(scope, "$this$single");
                Kf.i_2.f(parameters, "it");
                // Resolves the database and returns its notes DAO.
                return ((UserPreferenceDatabase) scope.a(Kf.l_2.a.b(UserPreferenceDatabase.class), null, null)).getNotesDao();
            case 2:
                Kf.i_2.f(scope, "$this$factory");
                Kf.i_2.f(parameters, "it");
                return new TrendingQnaRemoteSource((IBaseNetwork) scope.a(Kf.l_2.a.b(IBaseNetwork.class), null, null));
            default:
                Kf.i_2.f(scope, "$this$factory");
                Kf.i_2.f(parameters, "it");
                // All five dependencies must be resolvable in the scope. They are resolved in
                // argument order.
                return new SubscriptionServiceImpl((ContentRouter) scope.a(Kf.l_2.a.b(ContentRouter.class), null, null), (PurchaseRepository) scope.a(Kf.l_2.a.b(PurchaseRepository.class), null, null), (PurchaseValidator) scope.a(Kf.l_2.a.b(PurchaseValidator.class), null, null), (PurchaseRemoteStore) scope.a(Kf.l_2.a.b(PurchaseRemoteStore.class), null, null), (UserRepository) scope.a(Kf.l_2.a.b(UserRepository.class), null, null));
        }
    }
}
