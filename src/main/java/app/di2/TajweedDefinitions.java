/*
 * Turns a stored variant into one of four injected objects for Koin: a TrialViewModel, an alriro
 * database opened under the MISHKAT name, a TajweedRepositoryImpl, or a MelsatixViewModel. Koin
 * hands invoke a Scope and a ParametersHolder. The code casts both and rejects nulls, then fetches
 * every constructor argument from the scope by Kotlin class, with a null qualifier and null
 * parameters.
 */
package app.di2;

import android.content.Context;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.repository.dasboard.TajweedRepositoryImpl;

import app.analytics2.ContentRouter;
import app.data.PreferencesManager;
import app.di3.DatabaseModules;
import app.error.FileUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import settings.AppSettingsRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.MelsatixRepository;
import app.repository.CredentialsRepository;
import app.repository.UserRepository;
import melsatix.ui.MelsatixViewModel;
import app.handlers.TrialViewModel;

/**
 * Koin definition body; variants 0, 1 and 2 select fixed branches, and every other value builds a
 * MelsatixViewModel.
 */
public final class TajweedDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    /**
     * A value outside 0 to 2, including a negative one, is accepted without a check and later
     * reaches the default branch.
     */
    public TajweedDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Scope scope = (Scope) obj;
        // The ParametersHolder is cast and null-checked only. No branch passes it on, so runtime
        // parameters are dropped.
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                // CredentialsRepository, UserRepository and ContentRouter are resolved in that
                // order. UserRepository is the app.repository type, as in AuthDefinitions.
                return new TrialViewModel((CredentialsRepository) scope.get(Reflection.getOrCreateKotlinClass(CredentialsRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Same builder as the other alriro database branches; only the MISHKAT constant
                // fixes which database name is used.
                return DatabaseModules.buildAlriroDatabase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AlriroEnum.MISHKAT.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // FileUtils is the same type that UnderstandQuranDataSource requests in
                // AuthDefinitions, so both branches depend on one FileUtils definition.
                return new TajweedRepositoryImpl((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (FileUtils) scope.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null), (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This branch needs only MelsatixRepository and PreferencesManager, and either one
                // missing stops construction.
                return new MelsatixViewModel((MelsatixRepository) scope.get(Reflection.getOrCreateKotlinClass(MelsatixRepository.class), null, null), (PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
        }
    }
}
