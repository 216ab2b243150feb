/*
 * Supplies three objects to Koin from one Function2, chosen by classId. They are the DAO returned
 * by getFlashDao, a GoogleDriveBackupManager and a ReferralServiceImpl. invoke casts its arguments
 * to Scope and ParametersHolder, rejects nulls, and resolves each constructor input from the scope
 * by Kotlin class. The backup manager needs a GoogleDriveManager definition in the container, or
 * its lookup throws.
 */
package app.di3;

import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.ReferralServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import app.data2.ReferralRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import app.data.GoogleDriveBackupManager;
import app.data.PreferencesManager;
import org.koin.core.scope.Scope;

public final class DriveReferralDefinition implements Function2 {
    /**
     * 0 and 1 have their own branches; any other int builds the referral service.
     */
    public final int classId;

    public DriveReferralDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Case 0 creates no DAO. It asks the resolved database for one, so the DAO is tied
                // to that database instance.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getFlashDao();
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // PreferencesManager is resolved before GoogleDriveManager, matching the
                    // constructor's order. Both lookups must succeed, or no manager is built.
                    return new GoogleDriveBackupManager((PreferencesManager) viewModelParams.get(factory.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                            (GoogleDriveManager) viewModelParams.get(factory.getOrCreateKotlinClass(GoogleDriveManager.class), null, null));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // Both the ReferralRepository and the CoroutineScope are taken from the
                    // container, and neither is created here. If either definition is missing, the
                    // lookup throws.
                    return new ReferralServiceImpl((ReferralRepository) viewModelParams.get(factory.getOrCreateKotlinClass(ReferralRepository.class), null, null),
                            (CoroutineScope) viewModelParams.get(factory.getOrCreateKotlinClass(CoroutineScope.class), null, null));
                }
        }
    }
}
