package app.continuation;

import Jf.p_2;

import Kf.i_2;
import Kf.l_2;
import Kf.m_2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data2.UserSession;
import app.data4.AnalyticsTrackerImpl;
import app.di3.DatabaseModules;
import app.pool.Qualifiers;
import app.repository.AlriroRepository;
import app.settings.AppSettingsRepository;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlin.coroutines.CoroutineContext;

// Several two-argument lambdas sharing one class; the variant selects which one runs.
public final class AlriroModules implements p_2 {
    /**
     * 0 joins context elements into text, 1 builds the DARMI database, and 2 builds the analytics
     * tracker. Every other value builds the bookmark view model.
     */
    public final int variant;

    public AlriroModules(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    String acc = (String) o;
                    CoroutineContext.Element element = (CoroutineContext.Element) o1;
                    i_2.f(acc, "acc");
                    i_2.f(element, "element");
                    // Fold step building a comma-separated list. The first element gets no leading
                    // separator, so "" + A gives "A", then "A" + B gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 1:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    i_2.f(scope, "$this$single");
                    i_2.f(params, "it");
                    // Database file name comes from AlriroEnum.DARMI, opened with the Context
                    // resolved from the scope.
                    return DatabaseModules.buildAlriroDatabase((Context) scope.a(l_2.a.b(Context.class), null, null),
                            AlriroEnum.DARMI.getDbName());
                }
            case 2:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    i_2.f(scope, "$this$single");
                    i_2.f(params, "it");
                    m_2 factory = l_2.a;
                    AppSettingsRepository settings = (AppSettingsRepository) scope.a(factory.b(AppSettingsRepository.class),
                            null, null);
                    // The two UserSession lookups differ only by qualifier, so each tag must match
                    // the name its binding was registered under.
                    Kh.b_2 firebaseQualifier = Qualifiers.qualifier("firebase");
                    UserSession firebaseSession = (UserSession) scope.a(factory.b(UserSession.class), firebaseQualifier, null);
                    Kh.b_2 mixpanelQualifier = Qualifiers.qualifier("mixpanel");
                    UserSession mixpanelSession = (UserSession) scope.a(factory.b(UserSession.class), mixpanelQualifier, null);
                    return new AnalyticsTrackerImpl(settings, firebaseSession, mixpanelSession);
                }
            // Catches every variant other than 0 to 2.
            default:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    i_2.f(scope, "$this$viewModel");
                    i_2.f(params, "it");
                    m_2 factory = l_2.a;
                    ContentRouter router = (ContentRouter) scope.a(factory.b(ContentRouter.class), null, null);
                    AlriroRepository alriroRepository = (AlriroRepository) scope.a(factory.b(AlriroRepository.class),
                            null, null);
                    return new AlriroBookmarkViewModel(router, alriroRepository);
                }
        }
    }
}
