package app.types;

import java.util.Collection;
import java.util.List;

import app.annotations.Annotations;
import app.names.QualifiedName;
import app.signatures.Qualifiers;
import app.signatures.SignatureBuilder;
import app.signatures.TypeQualifier;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import work.db.StringResources;

/**
 * Function1 that runs one of three callbacks, chosen by kind, on a bound context. Kind 0 finalises
 * a SupertypesState for an AbstractTypeConstructor. It runs loop detection over the raw
 * supertypes, falls back to the default supertype when the collection is empty, converts the
 * result to a list, filters it and stores it in the state. Kind 1 looks up an annotation by
 * qualified name. Every other kind declares one parameter of the named type in a function
 * signature scope, with three default qualifiers.
 */
public final class TypeLambda implements Function1 {

    public final int kind;
    public final Object context;

    public TypeLambda(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AbstractTypeConstructor constructor = (AbstractTypeConstructor) context;
                AbstractTypeConstructor.SupertypesState supertypes = (AbstractTypeConstructor.SupertypesState) obj;
                Intrinsics.checkNotNullParameter(supertypes, "supertypes");
                Collection reachableTypes = supertypes.allSupertypes;
                // SupertypeCollector supplies the neighbours of each constructor, and
                // SupertypeInitializer kind 0 passes each type that findLoops reports to
                // reportSupertypeLoop.
                constructor.getSupertypeLoopChecker().findLoops(constructor, reachableTypes, new SupertypeCollector(), new SupertypeInitializer(constructor, 0));
                List list = null;
                // With no computed supertypes, the default supertype becomes a one-element list.
                // The base getDefaultSupertype returns null, so in that case the result is an
                // empty list.
                if (reachableTypes.isEmpty()) {
                    PackState fallback = constructor.getDefaultSupertype();
                    List list1 = fallback != null ? StringResources.listOf(fallback) : null;
                    if (list1 == null) {
                        list1 = EmptyList.INSTANCE;
                    }
                    reachableTypes = list1;
                }

                // A collection that is already a List is passed on as is; any other collection is
                // first copied through a_2.s0.
                if (reachableTypes instanceof List) {
                    list = (List) reachableTypes;
                }
                List<PackState> newSupertypes = constructor.filterSupertypes(list == null ? kotlin.collections.a_2.s0((Iterable) reachableTypes) : list);
                Intrinsics.checkNotNullParameter(newSupertypes, "<set-?>");
                // This assignment replaces the error-type placeholder that the SupertypesState
                // constructor set.
                supertypes.supertypes = newSupertypes;

                return Unit.INSTANCE;
            }
            case 1: {
                QualifiedName fqName = (QualifiedName) context;

                Annotations annotations = (Annotations) obj;
                Intrinsics.checkNotNullParameter(annotations, "it");
                return annotations.find(fqName);
            }
            default: {
                String componentName = (String) context;

                SignatureBuilder.ClassScope.FunctionScope function = (SignatureBuilder.ClassScope.FunctionScope) obj;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                TypeQualifier qualifier = Qualifiers.DEFAULT_QUALIFIER;
                function.parameter(componentName, new TypeQualifier[] {qualifier, qualifier, qualifier});
                return Unit.INSTANCE;
            }
        }
    }
}
