package app.di3;

import android.content.Context;

import com.quatalin.core.common.googleDrive.GoogleDriveHelper;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import app.data2.PoliciesStore;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.data.PreferencesManager;
import scope.ViewModelParams;
import app.data4.AppRatingPolicyManager;

/**
 * classId 0 returns the lansalor DAO, 1 a GoogleDriveHelper, and any other value an
 * AppRatingPolicyManager.
 */
public final class DriveDefinition implements TwoArgFunction {
    public final int classId;

    public DriveDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                // The DAO comes from the resolved UserPreferenceDatabase, not from a separately
                // opened database.
                return ((UserPreferenceDatabase) viewModelParams.get(ClassReferences.factory.classOf(UserPreferenceDatabase.class), null, null)).getLansalorDao();
            case 1:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // A new helper is constructed on every call from the Context and
                    // PreferencesManager in the scope; GoogleDriveBackupManager depends on this
                    // type.
                    return new GoogleDriveHelper((Context) viewModelParams.get(factory.classOf(Context.class), null, null),
                            (PreferencesManager) viewModelParams.get(factory.classOf(PreferencesManager.class), null, null));
                }
            default:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new AppRatingPolicyManager((PoliciesStore) viewModelParams.get(ClassReferences.factory.classOf(PoliciesStore.class), null, null));
        }
    }
}
