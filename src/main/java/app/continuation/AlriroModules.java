/*
 * Holds four two-argument functions, and the variant picks which one runs. Variant 0 folds
 * coroutine context elements into a comma-separated string. The other variants build objects from
 * a Koin Scope, pulling each dependency out with scope.get by Kotlin class and an optional
 * qualifier. Every such dependency must already be resolvable from that scope. The
 * ParametersHolder is null-checked but otherwise ignored.
 */
package app.continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data2.UserSession;
import app.data4.AnalyticsTrackerImpl;
import app.di3.DatabaseModules;
import org.koin.core.qualifier.QualifierKt;
import app.repository.AlriroRepository;
import settings.AppSettingsRepository;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlin.coroutines.CoroutineContext;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

// Several two-argument lambdas sharing one class; the variant selects which one runs.
public final class AlriroModules implements Function2 {
    /**
     * Fixed at construction. The values 0, 1 and 2 select their own cases, and any other value
     * runs the default case.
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
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Used as a fold step starting from an empty string, so no separator comes
                    // before the first element. For example, "" plus element A gives "A", then "A"
                    // plus B gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 1:
                {
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Database file name comes from AlriroEnum.DARMI, opened with the Context
                    // resolved from the scope.
                    return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                            AlriroEnum.DARMI.getDbName());
                }
            case 2:
                {
                    // Builds an analytics tracker from the settings repository and two separate
                    // UserSession instances.
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    AppSettingsRepository settings = (AppSettingsRepository) scope.get(factory.getOrCreateKotlinClass(AppSettingsRepository.class),
                            null, null);
                    // The two UserSession lookups differ only by named qualifier. An unqualified
                    // lookup would not select either named definition, so the names must match how
                    // the sessions are registered.
                    Qualifier firebaseQualifier = QualifierKt.qualifier("firebase");
                    UserSession firebaseSession = (UserSession) scope.get(factory.getOrCreateKotlinClass(UserSession.class), firebaseQualifier, null);
                    Qualifier mixpanelQualifier = QualifierKt.qualifier("mixpanel");
                    UserSession mixpanelSession = (UserSession) scope.get(factory.getOrCreateKotlinClass(UserSession.class), mixpanelQualifier, null);
                    // Constructor order matters: settings first, then the "firebase" session, then
                    // the "mixpanel" session.
                    return new AnalyticsTrackerImpl(settings, firebaseSession, mixpanelSession);
                }
            // Any variant other than 0, 1 or 2 builds the bookmark view model from a content
            // router and the repository, both resolved without qualifiers.
            default:
                {
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    ContentRouter router = (ContentRouter) scope.get(factory.getOrCreateKotlinClass(ContentRouter.class), null, null);
                    AlriroRepository alriroRepository = (AlriroRepository) scope.get(factory.getOrCreateKotlinClass(AlriroRepository.class),
                            null, null);
                    return new AlriroBookmarkViewModel(router, alriroRepository);
                }
        }
    }
}
