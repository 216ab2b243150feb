/*
 * Koin calls invoke with the resolving scope and the request's parameters. It resolves the app
 * database and the search repository by class from that scope and passes them to a new
 * DalriBexStore.
 */
package app.di3;

import app.data.repository.DalriBexStore;
import app.data2.SearchRepository;
import com.quatalin.core.iRepository.room.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AppModule's DalriBexRepository definition (id 2): DalriBexStore over the app database and the
 * search repository.
 */
public final class RemoteApiDefinition implements Function2 {
    public final int index;

    public RemoteApiDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Both lookups use no qualifier and no parameters. Each call returns a fresh store.
        return new DalriBexStore((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
