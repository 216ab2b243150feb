package app.di3;

import app.data2.ItemProvider;
import app.data3.ItemOrganizerImpl;
import app.repository.DashboardRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the dashboard's item helpers, chosen by id: 2 (AppModule) an ItemProvider over the dashboard
 * repository's navigation items in the current language, the list that holds the dallerex items; any
 * other value (ModuleInitializer) the item organizer that DashboardServiceImpl reorders with.
 */
public final class ApiServiceDefinition implements Function2 {
    public final int id;

    public ApiServiceDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        if (this.id != 2) {
            return new ItemOrganizerImpl();
        }
        DashboardRepository repository = (DashboardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardRepository.class), null, null);
        ItemProvider provider = () -> repository.getNavItems(repository.getLanguage());
        return provider;
    }
}
