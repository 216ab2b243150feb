/*
 * Creates four kinds of object for the Koin container, picked by classId each time invoke runs.
 * Case 0 hands out the lansalor DAO from the scope's UserPreferenceDatabase. Case 1 builds a
 * GoogleDriveManager and case 3 an AppSettingsRepository over the Context. Every other value, 2
 * included, builds an AppRatingPolicyManager. Each branch first rejects a null scope or parameters
 * holder, then resolves its inputs from the scope by Kotlin class.
 */
package app.di3;

import android.content.Context;

import com.quatalin.core.common.googleDrive.GoogleDriveManager;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import app.data2.PoliciesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import com.quatalin.util.GoogleSignInDelegate;
import org.koin.core.scope.Scope;
import app.data4.AppRatingPolicyManager;
import app.settings.AppSettingsRepository;

/**
 * classId 0 returns the lansalor DAO, 1 a GoogleDriveManager, and any other value an
 * AppRatingPolicyManager.
 */
public final class DriveDefinition implements Function2 {
    /**
     * Set once, so a given instance always builds the same kind of object.
     */
    public final int classId;

    public DriveDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // There is no case 2, so classId 2 goes to the default branch together with negative
        // values and values above 3.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The DAO is obtained from the resolved database rather than built here, so it
                // reads and writes that same database.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getLansalorDao();
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // A new helper is constructed on every call from the Context and
                    // GoogleSignInDelegate in the scope; GoogleDriveBackupManager depends on this
                    // type.
                    return new GoogleDriveManager((Context) viewModelParams.get(factory.getOrCreateKotlinClass(Context.class), null, null),
                            (GoogleSignInDelegate) viewModelParams.get(factory.getOrCreateKotlinClass(GoogleSignInDelegate.class), null, null));
                }
            case 3:
                // AuthenticationActivity's Drive backup grant, over the app Context.
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds a new repository on each call. Its only input is the Context from the
                // scope.
                return new AppSettingsRepository((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The policy manager's input comes from the resolved PoliciesStore. A missing
                // definition for it makes the scope lookup throw.
                return new AppRatingPolicyManager((PoliciesStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(PoliciesStore.class), null, null));
        }
    }
}
