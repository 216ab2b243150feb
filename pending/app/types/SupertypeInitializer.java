/*
 * Function1 whose behaviour depends on kind. Kind 0 is the loop callback handed to findLoops, and
 * it forwards each reported type to the bound constructor's reportSupertypeLoop. Every other kind
 * treats the context as a type name and the target as a function signature scope. It declares two
 * parameters of that type, each with the default qualifier, and a return of the same type with the
 * return qualifier. It returns Unit in both cases.
 */
package app.types;

import app.signatures.Qualifiers;
import app.signatures.SignatureBuilder;
import app.signatures.TypeQualifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupertypeInitializer implements Function1 {

    public SupertypeInitializer(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final int kind;

    public final Object context;
    @Override
    public final Object invoke(Object target) {
        switch (kind) {
            case 0: {

                AbstractTypeConstructor constructor = (AbstractTypeConstructor) context;
                PackState it = (PackState) target;
                Intrinsics.checkNotNullParameter(it, "it");
                constructor.reportSupertypeLoop(it);
                return Unit.INSTANCE;
            }
            default: {

                String componentName = (String) context;
                SignatureBuilder.ClassScope.FunctionScope function = (SignatureBuilder.ClassScope.FunctionScope) target;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                TypeQualifier[] secondQualifiers = new TypeQualifier[1];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                // Each parameter call gets its own one-element array, and both arrays hold
                // DEFAULT_QUALIFIER.
                secondQualifiers[0] = firstQualifiers[0] = Qualifiers.DEFAULT_QUALIFIER;
                function.parameter(componentName, firstQualifiers);
                function.parameter(componentName, secondQualifiers);
                function.returns(componentName, Qualifiers.RETURN_QUALIFIER);

                return Unit.INSTANCE;
            }
        }
    }
}
