/*
 * Serves as a set of Koin definition bodies selected by an integer fixed at construction. On each
 * invoke the Scope and ParametersHolder arguments are cast and null-checked, and the branch for
 * the kind returns an object. That object's constructor arguments are fetched from the scope by
 * Kotlin class with no qualifier or parameters. Only the scope is used after the checks, so the
 * holder's contents never affect the result.
 */
package app.di2;

import android.content.Context;

import app.arabic.words.SwipeAyatDao;
import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import app.quran.ui.RepositoryViewModel;
import app.repository.AuthRepository;
import app.repository.FontSizeStore;
import app.repository.UserRepository;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.profiledeletion.ProfileDeletionViewModel;
import com.quatalin.repository.FahmulQuranRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives RepositoryViewModel, 1 a alriro database, 2
 * FahmulQuranRepositoryImpl, and any other value ProfileDeletionViewModel.
 */
public final class FahmulQuranServices implements Function2 {
    /**
     * Set in the constructor and final, so each instance stands for exactly one definition.
     */
    public final int kind;

    public FahmulQuranServices(int i) {
        this.kind = i;
    }

    /**
     * A null for either argument throws from the Intrinsics checks, and the message strings name
     * the Koin DSL receiver but carry no behaviour.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                return new RepositoryViewModel((FontSizeStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.ABO_DAWOOD. The Context comes from the
                // scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.ABO_DAWOOD.getDbName());
            // The check message labels this a factory. SwipeAyatDao is resolved before
            // PreferencesManager, so a missing DAO binding is the first failure reported.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The KClass is held in a local only to pass it to the first get, while the second
                // lookup builds its own inline.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SwipeAyatDao.class);
                return new FahmulQuranRepositoryImpl(
                        (SwipeAyatDao) viewModelParams.get(orCreateKotlinClass, null, null),
                        (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
            // Kind 3, or any larger or negative number, reaches this branch, and UserRepository is
            // fetched before AuthRepository.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new ProfileDeletionViewModel(
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (AuthRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
        }
    }
}
