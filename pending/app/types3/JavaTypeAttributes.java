/*
 * Immutable attribute bundle that describes how a Java type is used while it is being resolved:
 * the usage, flexibility, raw and annotation-parameter flags, visited type parameters and an
 * optional default type. New variants come from copy$default, whose bit mask picks which fields
 * keep their current values. Equality and hashing cover every field except the visited
 * type-parameter set.
 */
package app.types3;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {
    public final JavaTypeFlexibility flexibility;

    public final boolean isForAnnotationParameter;

    public final boolean isRaw;
    public final SimpleType javaClass;
    public final Set typeParams;
    public final TypeUsage typeUsage;
    public final Set<TypeParameterDescriptor> visitedTypeParameters;

    /**
     * Mask-driven shortcut constructor. Flexibility is always INFLEXIBLE and the default type is
     * always null. Bit 4 forces isRaw to false, bit 8 forces the annotation flag to false, and bit
     * 16 forces the set to null. For example, mask 28 (4+8+16) yields false, false, null whatever
     * values are passed.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int mask) {
        this(typeUsage, JavaTypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : visitedTypeParameters, null);
    }

    /**
     * Rejects a null usage, but accepts a null flexibility, set or default type without a check.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends TypeParameterDescriptor> visitedTypeParameters, SimpleType defaultType) {
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        // typeParams and visitedTypeParameters hold the same set reference under two declared
        // types.
        this.typeParams = visitedTypeParameters;
        this.typeUsage = typeUsage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = (Set<TypeParameterDescriptor>) visitedTypeParameters;
        this.javaClass = defaultType;
    }

    /**
     * A set mask bit keeps the original field, and a clear bit takes the argument: bit 2 for
     * flexibility, 4 for isRaw, 16 for the set and 32 for the default type. Usage and the
     * annotation flag are always copied. With mask 31, only the default type comes from the
     * arguments. A null flexibility argument with bit 2 clear fails the not-null check.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, JavaTypeFlexibility flexibility, boolean isRaw, Set set, SimpleType defaultType, int mask) {
        TypeUsage typeUsage = attributes.typeUsage;
        if ((mask & 2) != 0) {
            flexibility = attributes.flexibility;
        }
        JavaTypeFlexibility flexibility2 = flexibility;
        if ((mask & 4) != 0) {
            isRaw = attributes.isRaw;
        }
        boolean isRaw2 = isRaw;
        boolean isForAnnotationParameter2 = attributes.isForAnnotationParameter;
        if ((mask & 16) != 0) {
            set = attributes.visitedTypeParameters;
        }
        Set set2 = set;
        if ((mask & 32) != 0) {
            defaultType = attributes.javaClass;
        }
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility2, "flexibility");
        return new JavaTypeAttributes(typeUsage, flexibility2, isRaw2, isForAnnotationParameter2, set2, defaultType);
    }

    public final Set<TypeParameterDescriptor> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    /**
     * The visited type parameters are left out of the comparison, so two attributes that differ
     * only in that set are equal.
     */
    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }

        JavaTypeAttributes other = (JavaTypeAttributes) obj;
        return Intrinsics.areEqual(other.javaClass, javaClass) && other.typeUsage == typeUsage && other.flexibility == flexibility && other.isRaw == isRaw && other.isForAnnotationParameter == isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        int i;
        SimpleType defaultType = javaClass;
        if (defaultType != null) {
            i = defaultType.hashCode();
        } else {
            i = 0;
        }
        // Each step adds the previous value 32 times plus the next field's hash. With a null
        // default type, i is 0, so i3 is just the usage hash.
        int i3 = typeUsage.hashCode() + (i * 31) + i;
        int i4 = flexibility.hashCode() + (i3 * 31) + i3;
        int i5 = (i4 * 31) + (isRaw ? 1 : 0) + i4;

        return (i5 * 31) + (isForAnnotationParameter ? 1 : 0) + i5;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + typeUsage + ", flexibility=" + flexibility + ", isRaw=" + isRaw + ", isForAnnotationParameter=" + isForAnnotationParameter + ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + javaClass + ')';
    }
}
