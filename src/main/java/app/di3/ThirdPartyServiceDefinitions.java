/*
 * Koin definition bodies selected by id: 0 yields UserPreferenceDatabase.getHeaderStoryDao, 1 a
 * SearchNetworkImpl on the scope's IBaseNetwork, and any other id an AsmaUlHusnaServiceImpl.
 */
package app.di3;

import com.quatalin.service.asmaUlHusna.AsmaUlHusnaServiceImpl;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.SearchNetworkImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the search-history DAO, 1 a SearchNetworkImpl, and any other id a new
 * AsmaUlHusnaServiceImpl.
 */
public final class ThirdPartyServiceDefinitions implements Function2 {
    /**
     * Every id but 0 and 1 falls to the default branch.
     */
    public final int id;

    public ThirdPartyServiceDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getHeaderStoryDao();
            case 1:
                return new SearchNetworkImpl((IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                // No scope lookup, so this branch never depends on other registrations.
                return new AsmaUlHusnaServiceImpl();
        }
    }
}
