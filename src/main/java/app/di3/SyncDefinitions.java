/*
 * Acts as the creation function for three factory-labelled Koin definitions, choosing the object
 * by the index fixed at construction. invoke takes a Scope and a ParametersHolder, null-checks
 * both, and resolves every constructor argument from the Scope by type only; the holder is not
 * read. Index 0 builds MigrationSchedulerImpl, 1 LanroLixNetworkImpl, and any other index
 * AdsPromotionFacade.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.LanroLixNetworkImpl;

import app.data4.AdsPromotionFacade;
import settings.AppSettingsRepository;
import app.repository.LocalNotificationRepository;
import app.repository.UserRepository;

import com.quatalin.MigrationSchedulerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import androidx.work.WorkManager;

public final class SyncDefinitions implements Function2 {
    // Selects which definition invoke() builds.
    public final int index;

    /**
     * Indexes above 1 or below 0 reach the default branch.
     */
    public SyncDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            // An WorkManager registration must be resolvable from the first argument, or
            // this branch cannot build.
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MigrationSchedulerImpl((WorkManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // FirebaseFirestore is resolved before IBaseNetwork, so a missing Firestore
                // definition throws first and the network is never looked up.
                return new LanroLixNetworkImpl((FirebaseFirestore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The app.repository UserRepository, AppSettingsRepository and
                // LocalNotificationRepository must all resolve from the scope, or the facade is
                // not built.
                return new AdsPromotionFacade((UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AppSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (LocalNotificationRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(LocalNotificationRepository.class), null, null));
        }
    }
}
