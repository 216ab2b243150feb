/*
 * Maps a kind number, set at construction, to one Koin definition body. invoke casts its arguments
 * to Scope and ParametersHolder, null-checks both and returns the object for that kind.
 * Dependencies are pulled from the scope by Kotlin class with a null qualifier and null
 * parameters, so each type named here needs an unqualified binding.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.di3.DatabaseModules;
import app.data.repository.BaseDataStore;
import app.repository.NotesRepository;
import com.quatalin.urduMutradif.UrduMutradifViewModel;
import app.repository.UrduMutradifRepository;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.CategoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives UrduMutradifViewModel, 1 a alriro database, 2
 * BaseDataStore, and any other value CategoryViewModel.
 */
public final class CategoryServices implements Function2 {
    /**
     * Read once per call to pick the branch, and being final it never changes after construction.
     */
    public final int kind;

    public CategoryServices(int i) {
        this.kind = i;
    }

    /**
     * A wrong argument type fails at the casts with ClassCastException, before any branch runs.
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
                // SavedStateHandle is resolved from the scope by its class, like any other dependency, after
                // UrduMutradifRepository.
                return new UrduMutradifViewModel(
                        (UrduMutradifRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UrduMutradifRepository.class), null, null),
                        (SavedStateHandle) viewModelParams.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            // Each call goes through DatabaseModules.buildAlriroDatabase again, and this switch
            // keeps no reference to the result.
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.BEYHAQI.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.BEYHAQI.getDbName());
            // The only branch here that needs nothing from the scope: BaseDataStore is built with
            // no arguments, though both arguments are still null-checked first.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new BaseDataStore();
            // Any kind other than 0, 1 or 2, say 7, builds CategoryViewModel from the scope's
            // NotesRepository.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new CategoryViewModel((NotesRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null));
        }
    }
}
