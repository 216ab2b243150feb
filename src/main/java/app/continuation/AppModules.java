package app.continuation;

import Jf.p_2;

import Kf.i_2;
import Kf.l_2;
import Kf.m_2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.di3.DatabaseModules;
import app.repository.AuthRepository;
import app.repository.SubscriptionRepository;
import app.repository.UserRepository;
import app.settings.AppSettingsRepository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.common.FireStoreDatabaseImpl;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.subscriptions.SubscriptionViewModel;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

// Several two-argument lambdas sharing one class; the variant selects which one runs.
public final class AppModules implements p_2 {
    /**
     * 0 adds an element to a coroutine context, 1 builds the ZAWAID database, and 2 builds the
     * Firestore wrapper. Every other value builds the subscription view model.
     */
    public final int variant;

    public AppModules(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // Adds the element to the context, keeping any continuation interceptor last.
                    CoroutineContext acc = (CoroutineContext) o;
                    CoroutineContext.Element element = (CoroutineContext.Element) o1;
                    CoroutineContext combined = element;
                    i_2.f(acc, "acc");
                    i_2.f(combined, "element");
                    // Dropping the element's key first means the new element replaces any existing
                    // one with the same key.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.a;
                    // If nothing else remains, the element alone is the result.
                    if (removed != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.a;
                        ContinuationInterceptor interceptor = removed.get(interceptorKey);
                        if (interceptor == null) {
                            combined = new CombinedContext(removed, element);
                        } else {
                            // The interceptor is taken out and re-added last so it always ends up
                            // outermost. For example, acc [Job, Dispatcher] plus Name gives [[Job,
                            // Name], Dispatcher].
                            CoroutineContext left = removed.minusKey(interceptorKey);
                            // Only the interceptor was left, so the result is the element followed
                            // by the interceptor.
                            if (left == empty) {
                                combined = new CombinedContext(combined, interceptor);
                            } else {
                                combined = new CombinedContext(new CombinedContext(left, element), interceptor);
                            }
                        }
                    }
                    return combined;
                }
            case 1:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    i_2.f(scope, "$this$single");
                    i_2.f(params, "it");
                    return DatabaseModules.buildAlriroDatabase((Context) scope.a(l_2.a.b(Context.class), null, null),
                            AlriroEnum.ZAWAID.getDbName());
                }
            case 2:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    // Each call builds a new FireStoreDatabaseImpl from three injected
                    // dependencies.
                    i_2.f(scope, "$this$factory");
                    i_2.f(params, "it");
                    m_2 factory;
                    return new FireStoreDatabaseImpl((FirebaseFirestore) scope.a((factory = l_2.a).b(FirebaseFirestore.class),
                            null, null), (PreferencesManager) scope.a(factory.b(PreferencesManager.class), null, null),
                            (CoroutineScope) scope.a(factory.b(CoroutineScope.class), null, null));
                }
            default:
                {
                    Mh.a_2 scope = (Mh.a_2) o;
                    Jh.a_2 params = (Jh.a_2) o1;
                    i_2.f(scope, "$this$viewModel");
                    i_2.f(params, "it");
                    m_2 factory;
                    return new SubscriptionViewModel((ContentRouter) scope.a((factory = l_2.a).b(ContentRouter.class), null, null),
                            (SubscriptionRepository) scope.a(factory.b(SubscriptionRepository.class), null, null),
                            (AuthRepository) scope.a(factory.b(AuthRepository.class), null, null),
                            (UserRepository) scope.a(factory.b(UserRepository.class), null, null),
                            (AppSettingsRepository) scope.a(factory.b(AppSettingsRepository.class), null, null));
                }
        }
    }
}
