/*
 * Holds four two-argument functions, and the variant picks which one runs. Variant 0 is a fold
 * step that merges one coroutine context element into an accumulated context. Variant 1 opens the
 * database named by AlriroEnum.ZAWAID, and variant 2 builds a Firestore-backed database object.
 * Any other variant builds the subscription view model. Except for variant 0, each case resolves
 * its dependencies from a Koin Scope by class without qualifiers, so those must be resolvable from
 * that scope.
 */
package app.continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.di3.DatabaseModules;
import app.repository.AuthRepository;
import app.repository.SubscriptionRepository;
import app.repository.UserRepository;
import settings.AppSettingsRepository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.common.FireStoreDatabaseImpl;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.subscriptions.SubscriptionViewModel;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

// Several two-argument lambdas sharing one class; the variant selects which one runs.
public final class AppModules implements Function2 {
    /**
     * Fixed at construction. The values 0, 1 and 2 select their own cases, and any other value
     * runs the default case.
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
                    // Starts as the bare element, which is returned unchanged when nothing else
                    // remains in the accumulator.
                    CoroutineContext combined = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(combined, "element");
                    // Removing any entry with the element's key first makes the new element
                    // replace an old one with the same key instead of appearing twice.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    if (removed != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = removed.get(interceptorKey);
                        // With no interceptor present, the element is simply appended after the
                        // remaining context.
                        if (interceptor == null) {
                            combined = new CombinedContext(removed, element);
                        } else {
                            // The interceptor is pulled out so it can be re-added as the
                            // outermost, last entry.
                            CoroutineContext left = removed.minusKey(interceptorKey);
                            if (left == empty) {
                                // Only the interceptor remained, so the result is the element
                                // followed by the interceptor.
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
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Same construction as the Alriro database, but with the database name taken
                    // from AlriroEnum.ZAWAID.
                    return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                            AlriroEnum.ZAWAID.getDbName());
                }
            case 2:
                {
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ReflectionFactory factory;
                    // Constructor order is FirebaseFirestore, then PreferencesManager, then
                    // CoroutineScope, each resolved by class from the scope.
                    return new FireStoreDatabaseImpl((FirebaseFirestore) scope.get((factory = new ReflectionFactory()).getOrCreateKotlinClass(FirebaseFirestore.class),
                            null, null), (PreferencesManager) scope.get(factory.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                            (CoroutineScope) scope.get(factory.getOrCreateKotlinClass(CoroutineScope.class), null, null));
                }
            default:
                {
                    Scope scope = (Scope) o;
                    ParametersHolder params = (ParametersHolder) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ReflectionFactory factory;
                    // The five dependencies are resolved unqualified and passed in constructor
                    // order: router, subscription, auth, user and settings repositories.
                    return new SubscriptionViewModel((ContentRouter) scope.get((factory = new ReflectionFactory()).getOrCreateKotlinClass(ContentRouter.class), null, null),
                            (SubscriptionRepository) scope.get(factory.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                            (AuthRepository) scope.get(factory.getOrCreateKotlinClass(AuthRepository.class), null, null),
                            (UserRepository) scope.get(factory.getOrCreateKotlinClass(UserRepository.class), null, null),
                            (AppSettingsRepository) scope.get(factory.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
                }
        }
    }
}
