/*
 * Builds one dependency per instance for a Koin container: the index fixed at construction picks
 * which object invoke creates, and the Scope passed as the first argument supplies every
 * constructor argument through lookups by type alone. Index 0 builds NotificationHelper, 1
 * ShareAudioRepository, 2 AuthenticationServiceImpl, and any other value AlriroRepositoryImpl. The
 * container calls invoke with a Scope and a ParametersHolder; both are null-checked, but the
 * holder is otherwise unused.
 */
package app.di3;

import android.content.Context;

import com.quatalin.NotificationHelper;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.repository.dasboard.AlriroRepositoryImpl;
import com.quatalin.service.AuthenticationServiceImpl;

import app.analytics2.AuthRepository;
import app.analytics2.ContentRouter;
import app.cache.ShareAudioRepository;
import app.data.PreferencesManager;
import app.error.EmptyHolder;
import app.error.FileUtils;
import app.repository.AdsPromotionRepository;
import app.repository.AssetRepository;
import app.repository.AudioSettingsRepository;
import app.repository.PrayerRepository;
import app.repository.SyncWorkerController;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AlriroDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 2 fall to the default branch, so 7 and -1 both
     * yield AlriroRepositoryImpl.
     */
    public AlriroDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below throw ClassCastException if anything but a Scope and a ParametersHolder
        // arrives, before any null check runs.
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // The label strings only name the argument in the failure message when a null is
                // passed; nothing here behaves differently for the single and factory labels.
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new NotificationHelper((AdsPromotionRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AdsPromotionRepository.class), null, null), (PrayerRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null), (AssetRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ShareAudioRepository((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Six dependencies are resolved left to right in argument order; if any type has
                // no definition in the scope, Koin throws and no service is built. UserRepository
                // here is the app.repository type.
                return new AuthenticationServiceImpl((UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AudioSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AudioSettingsRepository.class), null, null), (AuthRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null), (SyncWorkerController) viewModelParams.get(Reflection.getOrCreateKotlinClass(SyncWorkerController.class), null, null), (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AlriroRepositoryImpl((PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (FileUtils) viewModelParams.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null), (EmptyHolder) viewModelParams.get(Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null));
        }
    }
}
