/*
 * Base for substitutions that resolve a type by its constructor: get forwards the key's
 * constructor to getProjection. The nested factory chooses the backing form. A map-based
 * substitution is used when the parameter returned by a_2.X is captured, and an array-based one
 * otherwise.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.descriptors.TypeParameter;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypeSubstitution extends SubstitutionBase {

    public static final TypeSubstitutionFactory factory = new TypeSubstitutionFactory();

    @Override
    public final TypeProjection get(PackState key) {
        return getProjection(key.getConstructor());
    }

    public abstract TypeProjection getProjection(TypeConstructor key);

    public static final class TypeSubstitutionFactory {

        public final SubstitutionBase create(TypeConstructor typeConstructor, List<? extends TypeProjection> arguments) {
            Intrinsics.checkNotNullParameter(typeConstructor, "typeConstructor");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            List<TypeParameter> parameters = typeConstructor.getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
            // A null result from a_2.X skips the map path and goes to the array substitution.
            TypeParameter lastParameter = (TypeParameter) kotlin.collections.a_2.X(parameters);
            if (lastParameter != null && lastParameter.isCaptured()) {
                List<TypeParameter> allParameters = typeConstructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(allParameters, "getParameters(...)");

                Iterable parameterIterable = allParameters;
                // The list holds the type constructor of every parameter, in parameter order, to
                // serve as substitution keys.
                Collection constructors = new ArrayList(xf.q_2.j(parameterIterable));
                for (Object item : parameterIterable) {
                    TypeParameter parameter = (TypeParameter) item;
                    TypeConstructor constructor = parameter.getTypeConstructor();
                    constructors.add(constructor);
                }
                // The constructor keys and the arguments are combined through a_2.A0 and b_2.o
                // into the map that MapTypeSubstitution reads.
                Map<TypeConstructor, TypeProjection> map = kotlin.collections.b_2.o(kotlin.collections.a_2.A0((Iterable) constructors, (Iterable) arguments));
                return new MapTypeSubstitution(map);
            }
            // Parameters and arguments are copied into arrays in their list order, and the third
            // constructor argument is false.
            return new ArrayTypeSubstitution(
                    (TypeParameter[]) ((Collection) parameters).toArray(new TypeParameter[0]),
                    (TypeProjection[]) ((Collection) arguments).toArray(new TypeProjection[0]),
                    false);
        }
    }
}
