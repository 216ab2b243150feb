/*
 * Builds one of three objects for Koin dependency injection. Koin calls invoke with the resolving
 * Scope and a ParametersHolder, and the variant fixed at construction picks the branch: 0 builds a
 * StateViewModel, 1 builds an UnderstandQuranDataSource, and any other value builds an
 * AuthenticationViewModel. Each constructor argument is fetched from that same scope by its Kotlin
 * class.
 */
package app.di2;

import com.google.gson.Gson;
import com.quatalin.authentication.AuthenticationViewModel;
import app.data.repository.UnderstandQuranDataSource;
import app.error.FileUtils;
import app.analytics2.ContentRouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.repository.AllTestRepository;
import app.repository.AuthRepository;
import app.repository.SyncWorkerController;
import app.repository.UserRepository;
import ui.binding.StateViewModel;

public final class AuthDefinitions implements Function2 {
    // Selects which Koin definition this instance builds.
    public final int variant;

    public AuthDefinitions(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // These casts assume Koin passes a Scope first and a ParametersHolder second. Any other
        // argument type throws ClassCastException here, before a branch is chosen.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // This is only a null check, and the string is just the name shown in the failure
                // message. No branch ever reads the ParametersHolder, so parameters supplied at
                // injection time are ignored.
                Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
                return new StateViewModel((AllTestRepository) scope.get(Reflection.getOrCreateKotlinClass(AllTestRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Both lookups pass a null qualifier and null parameters, so each one resolves the
                // default definition for its type. Java evaluates the arguments left to right, so
                // a missing FileUtils fails before Gson is requested.
                return new UnderstandQuranDataSource((FileUtils) scope.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The UserRepository here is the app.repository type, not the app.data2 type that
                // other definition classes request.
                return new AuthenticationViewModel((ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (SyncWorkerController) scope.get(Reflection.getOrCreateKotlinClass(SyncWorkerController.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        }
    }
}
