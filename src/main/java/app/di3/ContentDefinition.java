package app.di3;

import com.quatalin.core.CoreSettings;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import app.data2.SupplicationPinDao;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import scope.ViewModelParams;
import supplication.SupplicationRepositoryImpl;
import usecases.HadeesContentRepositoryImpl;

/**
 * classId 0 returns the Alriro collection DAO, 1 a supplication repository over IBaseNetwork, and
 * any other value the Alriro content repository.
 */
public final class ContentDefinition implements TwoArgFunction {
    public final int classId;

    public ContentDefinition(int i) {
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
                return ((UserPreferenceDatabase) viewModelParams.get(ClassReferences.factory.classOf(UserPreferenceDatabase.class), null, null)).getAlriroCollectionDao();
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new SupplicationRepositoryImpl((IBaseNetwork) viewModelParams.get(ClassReferences.factory.classOf(IBaseNetwork.class), null, null));
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // SupplicationPinDao and CoreSettings are resolved from the scope each time
                    // the repository is built.
                    return new HadeesContentRepositoryImpl((SupplicationPinDao) viewModelParams.get(factory.classOf(SupplicationPinDao.class), null, null),
                            (CoreSettings) viewModelParams.get(factory.classOf(CoreSettings.class), null, null));
                }
        }
    }
}
