/*
 * Acts as a switch of Koin definition bodies keyed by a kind number stored at construction. invoke
 * casts its first argument to Scope and its second to ParametersHolder, checks both for null, and
 * then runs one branch. Each branch resolves its constructor arguments from the scope by Kotlin
 * class with null qualifier and parameters, so only unqualified bindings are found. The holder
 * itself is never consulted, which means callers cannot pass per-call values into these objects.
 */
package app.di2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import app.lanrolix.ReferralViewModel;
import app.repository.PointCentreRepository;
import app.repository.PurchaseRepository;
import app.repository.SubscriptionRepository;
import app.repository.UmrahRepository;
import app.repository.UserRepository;
import app.data.repository.SettingsRepositoryImpl;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.gifts.GiftsViewModel;
import app.source.DateAdjustmentSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives ReferralViewModel, 1 a alriro database, 2
 * SettingsRepositoryImpl, and any other value GiftsViewModel.
 */
public final class IbnMajaServices implements Function2 {
    /**
     * Final and assigned once, so the branch an instance takes is decided when it is created.
     */
    public final int kind;

    public IbnMajaServices(int i) {
        this.kind = i;
    }

    /**
     * Both null checks run before any lookup, so a null argument fails even in branches whose
     * result would not need it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind is copied to a local before the switch, and the cast arguments are shared by
        // every branch.
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // ContentRouter, PointCentreRepository, UmrahRepository and UserRepository are
                // resolved in that order, and the first unbound one makes Koin throw so the view
                // model is never built.
                return new ReferralViewModel(
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (PointCentreRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(PointCentreRepository.class), null, null),
                        (UmrahRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UmrahRepository.class), null, null),
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.IBN_E_MAJA. A Context must be bound in
                // the scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.IBN_E_MAJA.getDbName());
            // SettingsRepositoryImpl receives PreferencesManager and DateAdjustmentSource, both
            // resolved without a qualifier, and the check message calls this a factory.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PreferencesManager.class);
                return new SettingsRepositoryImpl(
                        (PreferencesManager) viewModelParams.get(orCreateKotlinClass, null, null),
                        (DateAdjustmentSource) viewModelParams.get(Reflection.getOrCreateKotlinClass(DateAdjustmentSource.class), null, null));
            // For a kind such as 4, this builds GiftsViewModel from PurchaseRepository,
            // UserRepository and SubscriptionRepository, taken from the scope in that order.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new GiftsViewModel(
                        (PurchaseRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null),
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (SubscriptionRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
        }
    }
}
