/*
 * Holds three Koin definition bodies behind one Function2, chosen by the id given to the
 * constructor. Id 0 fetches the resemblance-word DAO from the scope's AppDatabase, 1 builds an
 * InspirationNetworkImpl with no dependencies, and any other id builds a MigrationServiceImpl.
 * Each call takes the Scope as its first argument and leaves the second unused.
 */
package app.di3;

import app.analytics2.ContentRouter;
import app.data2.StatusRepository;
import settings.AppSettingsRepository;
import app.error.WorkScheduler;
import app.repository.UserRepository;
import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.network.InspirationNetworkImpl;
import com.quatalin.service.MigrationServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AppDatabaseServiceDefinitions implements Function2 {
    /**
     * Any id other than 0 or 1 builds the migration service, so an out-of-range value does not
     * fail here.
     */
    public final int id;

    public AppDatabaseServiceDefinitions(int id) {
        this.id = id;
    }

    /**
     * Dependencies are resolved each time invoke runs, not when this object is constructed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                // The DAO comes from the AppDatabase that the scope resolves, so the database must
                // be registered before this definition is used.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getResemblanceWordDao();
            case 1:
                // Built without any scope lookup; each invocation constructs a new instance.
                return new InspirationNetworkImpl();
            default:
                // The first argument is the static DatabaseModules.allModules, not a scope lookup.
                // Every call gets that same object, and it cannot be replaced through Koin.
                return new MigrationServiceImpl(DatabaseModules.allModules,
                        (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null),
                        (StatusRepository) scope.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null),
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null),
                        (WorkScheduler) scope.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null));
        }
    }
}
