/*
 * Function0 that runs one of two deferred computations, chosen by kind, on an owner whose runtime
 * type must match that kind. Kind 0 builds an error type of kind CANNOT_COMPUTE_ERASED_BOUND and
 * passes the owner's string form as its format argument. Every other kind reads the type
 * parameters from descriptor.A() and returns a list with one p_2 object for each parameter, each
 * built from the descriptor and that parameter. The list keeps the parameter order.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.descriptors.TypeParameter;
import app.errors.ErrorTypes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class LazyTypeComputation implements Function0 {

    public final int kind;

    public LazyTypeComputation(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    public final Object owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String[] formatArgs = new String[1];
                ErasureContext type = (ErasureContext) owner;
                formatArgs[0] = type.toString();
                return ErrorTypes.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, formatArgs);
            }
            // Kind 1 and every unlisted kind share this branch, so an owner that is not a d_2
            // fails the cast at runtime.
            case 1:
            default: {

                kotlin.reflect.jvm.internal.d_2 descriptor = (kotlin.reflect.jvm.internal.d_2) owner;
                List typeParameters = descriptor.A().getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
                Iterable parameterIterable = (Iterable) typeParameters;
                // The initial capacity comes from xf.q_2.j applied to the parameter iterable, and
                // the loop adds exactly one element per parameter.
                Collection result = new ArrayList(xf.q_2.j(parameterIterable));
                Iterator iterator = parameterIterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    TypeParameter it = (TypeParameter) item;
                    Object content = kotlin.reflect.jvm.internal.p_2.d;
                    Intrinsics.checkNotNull(it);
                    result.add(new kotlin.reflect.jvm.internal.p_2(descriptor, it));
                }
                return (List) result;
            }
        }
    }
}
