/*
 * Function1 that gives the loop checker the outgoing supertypes of a constructor. For an
 * AbstractTypeConstructor it joins the deferred supertypes with the raw allSupertypes through
 * a_2.c0, bypassing filtering and the default fallback. Any other constructor answers with its
 * public getSupertypes().
 */
package app.types;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupertypeCollector implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Collection collection;
        TypeConstructor typeConstructor = (TypeConstructor) obj;
        Intrinsics.checkNotNullParameter(typeConstructor, "it");
        AbstractTypeConstructor constructor = typeConstructor instanceof AbstractTypeConstructor ? (AbstractTypeConstructor) typeConstructor
                : null;
        if (constructor != null) {
            // Reading the lazy value here can trigger supertype computation for the constructor
            // being visited.
            Collection allSupertypes = constructor.supertypes.invoke().allSupertypes;

            collection = kotlin.collections.a_2.c0((Iterable) constructor.getDeferredSupertypes(false), allSupertypes);
        } else {
            collection = typeConstructor.getSupertypes();
            Intrinsics.checkNotNullExpressionValue(collection, "getSupertypes(...)");
        }
        return collection;
    }
}
