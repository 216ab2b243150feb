/*
 * Provides three objects for Koin from one Function2, picked by classId on each invoke. Case 0
 * returns a fresh AppState with no dependencies. Case 1 returns a SubscriptionApiImpl on the
 * resolved IBaseNetwork. The default assembles a QuranDbManager from five resolved collaborators.
 * Each branch throws before resolving anything if the scope or parameters holder is null. A
 * dependency missing from the container makes the scope lookup throw, so that object is not built.
 */
package app.di3;

import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.network.SubscriptionApiImpl;

import common.AppState;
import app.error.FileUtils;
import app.data2.PlayerControls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import app.repository.PrayerRepository;
import app.repository.QuranReadingRepository;
import app.repository.ZikrRepository;
import org.koin.core.scope.Scope;
import app.data4.QuranDbManager;

/**
 * classId 0 returns a new AppState, 1 a subscription API over the resolved IBaseNetwork, and any
 * other value a QuranDbManager.
 */
public final class NetworkDefinition2 implements Function2 {
    /**
     * Values 0 and 1 have cases; 2, -1 or any other int builds a QuranDbManager.
     */
    public final int classId;

    public NetworkDefinition2(int i) {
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
                // Built with no arguments. It takes nothing from the scope, so this branch cannot
                // fail on a missing definition.
                return new AppState();
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Takes its network layer from the container: the same IBaseNetwork type the
                // supplication repository in ContentDefinition resolves.
                return new SubscriptionApiImpl((IBaseNetwork) viewModelParams.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // One reflection factory serves all five class lookups. If any lookup throws,
                    // construction stops and no manager is built.
                    ReflectionFactory factory = new ReflectionFactory();
                    // QuranDbManager takes five collaborators, and each is resolved from the scope
                    // when the store is constructed.
                    return new QuranDbManager((FileUtils) viewModelParams.get(factory.getOrCreateKotlinClass(FileUtils.class), null, null),
                            (PlayerControls) viewModelParams.get(factory.getOrCreateKotlinClass(PlayerControls.class), null, null),
                            (ZikrRepository) viewModelParams.get(factory.getOrCreateKotlinClass(ZikrRepository.class), null, null),
                            (PrayerRepository) viewModelParams.get(factory.getOrCreateKotlinClass(PrayerRepository.class), null, null),
                            (QuranReadingRepository) viewModelParams.get(factory.getOrCreateKotlinClass(QuranReadingRepository.class), null, null));
                }
        }
    }
}
