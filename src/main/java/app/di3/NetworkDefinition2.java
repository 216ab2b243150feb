package app.di3;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.SubscriptionApiImpl;

import common.AppState;
import app.format.BorderUtils;
import app.data2.PlayerControls;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.repository.PrayerRepository;
import app.repository.QuranReadingRepository;
import app.repository.ZikrRepository;
import scope.ViewModelParams;
import usecases.PurchaseStore;

/**
 * classId 0 returns a new AppState, 1 a subscription API over the resolved IBaseNetwork, and any
 * other value a PurchaseStore.
 */
public final class NetworkDefinition2 implements TwoArgFunction {
    public final int classId;

    public NetworkDefinition2(int i) {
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
                return new AppState();
            case 1:
                // Every call constructs a new object here. Whether that object is reused depends
                // on how the definition is registered.
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new SubscriptionApiImpl((IBaseNetwork) viewModelParams.get(ClassReferences.factory.classOf(IBaseNetwork.class), null, null));
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$factory");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // PurchaseStore takes five collaborators, and each is resolved from the scope
                    // when the store is constructed.
                    return new PurchaseStore((BorderUtils) viewModelParams.get(factory.classOf(BorderUtils.class), null, null),
                            (PlayerControls) viewModelParams.get(factory.classOf(PlayerControls.class), null, null),
                            (ZikrRepository) viewModelParams.get(factory.classOf(ZikrRepository.class), null, null),
                            (PrayerRepository) viewModelParams.get(factory.classOf(PrayerRepository.class), null, null),
                            (QuranReadingRepository) viewModelParams.get(factory.classOf(QuranReadingRepository.class), null, null));
                }
        }
    }
}
