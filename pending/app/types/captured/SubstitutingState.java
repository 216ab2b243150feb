/*
 * Supplies a type-checker step that maps each incoming type through one fixed substitutor. The
 * owner context turns the type into a simple type, the substitutor rewrites it, and the owner
 * turns the result back into a simple type, which is returned.
 */
package app.types.captured;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class SubstitutingState extends TypeCheckerState.a_2.a_3 {

    /**
     * Both fields are set once in the constructor and shared by every call of a.
     */
    public final TypeRefinerContext owner;
    public final TypeSubstitutor substitutor;

    public SubstitutingState(TypeRefinerContext owner, TypeSubstitutor substitutor) {
        this.owner = owner;
        this.substitutor = substitutor;
    }

    @Override
    public Pg.e_2 a(TypeCheckerState state, Pg.d_2 type) {
        Kf.i_2.f(state, "state");
        Kf.i_2.f(type, "type");
        TypeRefinerContext owner = this.owner;
        // The same owner context does both conversions, into a simple type before substitution and
        // back again after it.
        SimpleType ub = owner.asSimpleType(type);
        // Substitution is invariant; the simple type produced here is what gets returned.
        SimpleType substitutedSubArgument = owner.toSimpleType(this.substitutor.h(ub, Variance.INVARIANT));
        Kf.i_2.c(substitutedSubArgument);
        return substitutedSubArgument;
    }
}
