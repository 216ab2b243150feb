/*
 * Supplies three Koin definitions from one Function2 class, picking the product by classId on each
 * invoke. Each branch first rejects a null scope or parameters holder, then resolves its inputs
 * from the scope by Kotlin class. Case 0 reads a DAO off the resolved UserPreferenceDatabase
 * instead of making one. Case 1 and the default construct new repositories around a resolved
 * network object, a DAO and an audio download manager.
 */
package app.di3;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import app.data2.SupplicationPinDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import supplication.SupplicationRepositoryImpl;
import usecases.HadeesContentRepositoryImpl;

/**
 * classId 0 returns the Alriro collection DAO, 1 a supplication repository over IBaseNetwork, and
 * any other value the Alriro content repository.
 */
public final class ContentDefinition implements Function2 {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other int, negatives included, goes
     * to the default.
     */
    public final int classId;

    public ContentDefinition(int i) {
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
                // The DAO comes from whatever UserPreferenceDatabase the scope holds, so it works
                // on that same database. The lookup throws if there is no database definition.
                return ((UserPreferenceDatabase) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getAlriroCollectionDao();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds a new repository on each call around the IBaseNetwork the scope returns.
                return new SupplicationRepositoryImpl((IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // The SupplicationPinDao is resolved first and the AudioDownloadManager
                    // second, matching the constructor. If either lookup fails, nothing is built.
                    return new HadeesContentRepositoryImpl((SupplicationPinDao) viewModelParams.get(factory.getOrCreateKotlinClass(SupplicationPinDao.class), null, null),
                            (AudioDownloadManager) viewModelParams.get(factory.getOrCreateKotlinClass(AudioDownloadManager.class), null, null));
                }
        }
    }
}
