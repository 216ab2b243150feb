/*
 * Chooses one of four Koin definition bodies per invoke by a kind number fixed at construction.
 * Both arguments are cast to Scope and ParametersHolder and null-checked. The branch then builds
 * its object from scope lookups keyed by Kotlin class, with no qualifier or parameters. The holder
 * takes no further part, so each result depends only on the scope's bindings, and an unbound type
 * makes Koin throw at that lookup.
 */
package app.di2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import app.repository.NotesRepository;
import services.ConsumedProductDao;
import dashboard.state.SyncStatusViewModel;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.manager.queryUpdate.DatabaseQueryManager;
import com.quatalin.repository.UmrahRepositoryImpl;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives SyncStatusViewModel, 1 a alriro database, 2
 * UmrahRepositoryImpl, and any other value AddNotesViewModel.
 */
public final class UmrahServices implements Function2 {
    /**
     * Final and assigned in the constructor, so the branch cannot change after creation.
     */
    public final int kind;

    public UmrahServices(int i) {
        this.kind = i;
    }

    /**
     * A null argument fails at the Intrinsics checks in whichever branch runs, before any
     * dependency is requested.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind is copied to a local, and the casts run once before the switch.
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // DatabaseQueryManager resolves before ContentRouter, following the constructor's
                // argument order.
                return new SyncStatusViewModel(
                        (DatabaseQueryManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(DatabaseQueryManager.class), null, null),
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // Returns whatever DatabaseModules.buildAlriroDatabase gives for the scoped
                // Context and the name from AlriroEnum.KHUZAYMAH. Changing the constant changes
                // which database this definition yields.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.KHUZAYMAH.getDbName());
            // The check message labels this a single. ConsumedProductDao and then
            // PreferencesManager come from the scope.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ConsumedProductDao.class);
                return new UmrahRepositoryImpl(
                        (ConsumedProductDao) viewModelParams.get(orCreateKotlinClass, null, null),
                        (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
            // Any kind outside 0 to 2, for example 5, builds AddNotesViewModel from the scope's
            // NotesRepository.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new AddNotesViewModel((NotesRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null));
        }
    }
}
