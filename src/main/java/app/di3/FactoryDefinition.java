/*
 * Koin creation lambda that builds a DatabaseRepository around the DatabaseAccess resolved from
 * the calling scope. AppModule registers it as a factory for QuranicWordHolder, so every lookup
 * yields a fresh repository over whichever DatabaseAccess the container supplies.
 */
package app.di3;

import app.data.local.DatabaseRepository;
import app.error.DatabaseAccess;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FactoryDefinition implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        ParametersHolder h = (ParametersHolder)p2;
        Scope v = (Scope)p1;
        Intrinsics.checkNotNullParameter(v, "$this$factory");
        Intrinsics.checkNotNullParameter(h, "it");
        return new DatabaseRepository(
                (DatabaseAccess) v.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null)
        );
    }
}
