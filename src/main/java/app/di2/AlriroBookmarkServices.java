/*
 * Supplies Koin with object-building bodies. One instance, fixed to a kind number when it is
 * constructed, is invoked with a Scope and a ParametersHolder and returns the object for that
 * kind. Every constructor argument is fetched from the scope with get, using the dependency's
 * Kotlin class and no qualifier or parameters, so the scope must already hold an unqualified
 * binding for each of those types. The holder is null-checked but never read.
 */
package app.di2;

import app.error.FileUtils;
import com.quatalin.repository.AlriroBookmarkRepoImpl;
import app.arabic.words.AlriroBookMarkDao2;
import app.arabic.words.AlriroBookMarkDao;
import app.arabic.words.AlriroCollectionDao;
import app.repository.AudioSettingsRepository;
import app.repository.AssetRepository;
import app.repository.UmrahRepository;
import app.repository.UserRepository;
import app.analytics2.ContentRouter;
import app.ui.callbacks.SettingsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 builds SettingsViewModel; any other value, not
 * only 1, builds AlriroBookmarkRepoImpl.
 */
public final class AlriroBookmarkServices implements Function2 {
    /**
     * Chosen once at construction and final, so each instance always builds the same type of
     * object.
     */
    public final int kind;

    public AlriroBookmarkServices(int i) {
        this.kind = i;
    }

    /**
     * Casts the two arguments to Scope and ParametersHolder, so any other argument type fails with
     * ClassCastException before the switch. A null argument fails at the Intrinsics checks, whose
     * message strings only label the error.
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
                // The dependencies are looked up left to right, so a missing binding for
                // AssetRepository makes Koin throw before the other four are requested.
                return new SettingsViewModel(
                        (AssetRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null),
                        (AudioSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AudioSettingsRepository.class), null, null),
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (UmrahRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UmrahRepository.class), null, null),
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            // With kind 5, for example, this branch runs and yields the repository, since no kind
            // value is rejected.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AlriroBookMarkDao2.class);
                // The check message labels this a single. The repository takes two bookmark DAO
                // types plus AlriroCollectionDao and FileUtils, each resolved by its exact class.
                return new AlriroBookmarkRepoImpl(
                        (AlriroBookMarkDao2) viewModelParams.get(orCreateKotlinClass, null, null),
                        (AlriroBookMarkDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(AlriroBookMarkDao.class), null, null),
                        (AlriroCollectionDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(AlriroCollectionDao.class), null, null),
                        (FileUtils) viewModelParams.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null));
        }
    }
}
