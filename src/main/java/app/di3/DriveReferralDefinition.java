package app.di3;

import com.quatalin.core.common.googleDrive.GoogleDriveHelper;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.service.ReferralServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import app.data2.ReferralRepository;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.data.GoogleDriveBackupManager;
import app.data.PreferencesManager;
import scope.ViewModelParams;

/**
 * classId 0 returns the flash DAO, 1 the Google Drive backup manager, and any other value the
 * referral service.
 */
public final class DriveReferralDefinition implements TwoArgFunction {
    public final int classId;

    public DriveReferralDefinition(int i) {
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
                // The DAO is taken from the resolved UserPreferenceDatabase, so it shares that
                // database's file and migrations.
                return ((UserPreferenceDatabase) viewModelParams.get(ClassReferences.factory.classOf(UserPreferenceDatabase.class), null, null)).getFlashDao();
            case 1:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$single");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // GoogleDriveHelper is the type built in DriveDefinition case 1 from Context
                    // and PreferencesManager, and PreferencesManager is resolved here as well.
                    return new GoogleDriveBackupManager((PreferencesManager) viewModelParams.get(factory.classOf(PreferencesManager.class), null, null),
                            (GoogleDriveHelper) viewModelParams.get(factory.classOf(GoogleDriveHelper.class), null, null));
                }
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // The referral service receives its CoroutineScope from the container instead
                    // of creating its own.
                    return new ReferralServiceImpl((ReferralRepository) viewModelParams.get(factory.classOf(ReferralRepository.class), null, null),
                            (CoroutineScope) viewModelParams.get(factory.classOf(CoroutineScope.class), null, null));
                }
        }
    }
}
