/*
 * Builds an AlriroViewModel from the resolving scope when Koin runs this definition. invoke takes
 * the Scope as its first argument and ignores the second. It fetches each constructor dependency
 * by its Kotlin class, with no qualifier or parameters. If any of those types has no definition in
 * the scope, Koin throws when the view model is requested.
 */
package providers;

import app.ads.ThemeResolver;
import app.alriro.callbacks.LanguageListeners;
import app.analytics2.ContentRouter;
import app.data2.AuthListener;
import app.inject.LazyServiceHolder;
import app.repository.AlriroRepository;
import app.repository.DashboardRepository;
import app.repository.FeedbackRepository;
import app.repository.FontSizeStore;
import app.repository.UserRepository;
import com.quatalin.alriro.AlriroViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition body for AlriroViewModel (SwitchFunction registers it with kind 2).
 */
public final class HadeesViewModelDefinitions implements Function2 {
    public final int kind;

    public HadeesViewModelDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast expects Koin to pass a Scope first; anything else fails with ClassCastException
        // before any dependency is fetched.
        Scope scope = (Scope) obj;
        // Every kind builds AlriroViewModel; its ten dependencies resolve in argument order.
        return new AlriroViewModel(
                (FontSizeStore) scope.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null),
                (AuthListener) scope.get(Reflection.getOrCreateKotlinClass(AuthListener.class), null, null),
                (AlriroRepository) scope.get(Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, null),
                (DashboardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null),
                (FeedbackRepository) scope.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null),
                (ThemeResolver) scope.get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null),
                (LazyServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(LazyServiceHolder.class), null, null),
                (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (LanguageListeners) scope.get(Reflection.getOrCreateKotlinClass(LanguageListeners.class), null, null));
    }
}
