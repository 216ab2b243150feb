/*
 * Turns a fixed kind number into one of four Koin definition bodies: two view models, a database
 * and a subscription repository. invoke casts its two arguments to Scope and ParametersHolder and
 * checks that neither is null. It then builds the chosen object from dependencies fetched out of
 * the scope by Kotlin class, with no qualifier or parameters. Injected parameters are never read,
 * so every input must come from bindings already in the scope.
 */
package app.di2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.di3.DatabaseModules;
import app.repository.AuthRepository;
import app.repository.QuranReadingRepository;
import app.repository.NotesRepository;
import app.repository.SyncWorkerController;
import app.repository.UserRepository;
import com.quatalin.authentication.AuthenticationViewModel;
import com.quatalin.core.BillingClientWrapper;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.repository.SubscriptionRepositoryImpl;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives AuthenticationViewModel, 1 a alriro database
 * and 2 SubscriptionRepositoryImpl. A kind outside 0 to 2 silently builds DisplayNotesViewModel
 * rather than failing.
 */
public final class AuthenticationServices implements Function2 {
    /**
     * Final and set only in the constructor, so one instance maps to one branch for its whole
     * life.
     */
    public final int kind;

    public AuthenticationServices(int i) {
        this.kind = i;
    }

    /**
     * The branches that call new construct a fresh object on every call and the switch keeps no
     * reference to it, so any reuse depends on how Koin registered this body.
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
                // The four dependencies are requested in argument order, and if one has no binding
                // Koin throws and the later ones are never fetched.
                return new AuthenticationViewModel(
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (SyncWorkerController) viewModelParams.get(Reflection.getOrCreateKotlinClass(SyncWorkerController.class), null, null),
                        (AuthRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // This uses the same builder as the other alriro database cases and differs only
                // in the name from AlriroEnum.HIBBAN. It needs a Context bound in the scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.HIBBAN.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // BillingClientWrapper must be bound in the scope for this branch to succeed, and
                // it is the repository's only argument.
                return new SubscriptionRepositoryImpl((BillingClientWrapper) viewModelParams.get(Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, null));
            // The ParametersHolder is only null-checked here too, and the view model gets both of
            // its repositories from the scope, NotesRepository first.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new DisplayNotesViewModel(
                        (NotesRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null),
                        (QuranReadingRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null));
        }
    }
}
