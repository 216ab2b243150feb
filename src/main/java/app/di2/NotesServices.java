/*
 * Bundles four Koin definition bodies, one of which runs per invoke according to a kind number
 * fixed at construction. The two arguments are cast to Scope and ParametersHolder and null-checked
 * before the switch. Every constructor argument is then fetched from the scope by Kotlin class
 * with a null qualifier and null parameters. The holder is never consulted, so objects built here
 * differ only by what the scope binds. The first unresolved get ends the call with Koin's
 * exception.
 */
package app.di2;

import android.content.Context;

import app.data.PreferencesManager;
import app.namaz.ui.SupplicationViewModel;
import app.repository.DalriBexRepository2;
import app.repository.DashboardRepository;
import app.repository.FontSizeStore;
import app.repository.SupplicationRepository;
import app.di3.DatabaseModules;
import notes.NotesCategoryDao;
import notes.NotesDao;
import notes.NotesReferenceDao;
import sources.QuranNoteSync;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.dalribex.DalriBexViewModel;
import com.quatalin.repository.NotesRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives SupplicationViewModel, 1 a alriro database,
 * 2 NotesRepositoryImpl, and any other value DalriBexViewModel.
 */
public final class NotesServices implements Function2 {
    /**
     * Final and set in the constructor, so each instance always resolves to the same branch.
     */
    public final int kind;

    public NotesServices(int i) {
        this.kind = i;
    }

    /**
     * Both Intrinsics checks run in every branch, so a null argument always fails even though the
     * holder is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind is read into a local and the arguments are cast once, and the results are
        // shared by all four branches.
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // FontSizeStore, SupplicationRepository and DashboardRepository are fetched in
                // that order, and an unbound type ends the call with Koin's exception before the
                // view model exists.
                return new SupplicationViewModel(
                        (FontSizeStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null),
                        (SupplicationRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(SupplicationRepository.class), null, null),
                        (DashboardRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.SHAYBAH. The Context comes from the
                // scope, so this case fails if no Context is bound.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.SHAYBAH.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The KClass for PreferencesManager is kept in a local only to feed the first get.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PreferencesManager.class);
                // The check message labels this a factory. Five dependencies resolve in argument
                // order, with PreferencesManager first and QuranNoteSync last.
                return new NotesRepositoryImpl(
                        (PreferencesManager) viewModelParams.get(orCreateKotlinClass, null, null),
                        (NotesCategoryDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesCategoryDao.class), null, null),
                        (NotesDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesDao.class), null, null),
                        (NotesReferenceDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesReferenceDao.class), null, null),
                        (QuranNoteSync) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranNoteSync.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The type looked up is DalriBexRepository2, a distinct class from
                // DalriBexRepository.
                return new DalriBexViewModel((DalriBexRepository2) viewModelParams.get(Reflection.getOrCreateKotlinClass(DalriBexRepository2.class), null, null));
        }
    }
}
