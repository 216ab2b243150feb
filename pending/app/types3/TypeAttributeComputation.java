/*
 * Lazily computes the erased upper bound of a type parameter. On invoke, it copies the captured
 * attributes twice: first to attach the classifier's default type, then to set the raw flag from
 * the Java classifier type. It then passes the result, with the type parameter descriptor, to the
 * resolver's upper-bound eraser. Because every input is a final field set at construction, each
 * invoke repeats the same work on the same values.
 */
package app.types3;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class TypeAttributeComputation implements Function0 {
    public final RawTypeResolver attributes;
    public final TypeParameterDescriptor context;
    public final JavaTypeAttributes tp;
    public final TypeConstructor typeParameter;
    public final JavaClassifierType typeQualifiers;

    public TypeAttributeComputation(RawTypeResolver attributes, TypeParameterDescriptor context, JavaTypeAttributes tp, TypeConstructor typeParameter, JavaClassifierType typeQualifiers) {
        this.attributes = attributes;
        this.context = context;
        this.tp = tp;
        this.typeParameter = typeParameter;
        this.typeQualifiers = typeQualifiers;
    }

    @Override
    public final Object invoke() {
        ClassifierDescriptor descriptor = this.typeParameter.getDeclarationDescriptor();
        // A constructor with no declaration descriptor gives a null default type, which is then
        // stored as is.
        SimpleType defaultType = descriptor != null ? descriptor.getDefaultType() : null;

        // Attach the classifier's default type, then mark the attributes as raw if the Java type is raw
        JavaTypeAttributes withDefaultType = JavaTypeAttributes.copy$default(this.tp, null, false, null, defaultType, 31);
        // Mask 59 is 1+2+8+16+32. Bit 4 is the only one clear, so this copy takes only isRaw from
        // the argument and keeps the default type attached by the previous copy.
        JavaTypeAttributes rawAttributes = JavaTypeAttributes.copy$default(withDefaultType, null, this.typeQualifiers.isRaw(), null, null, 59);

        return this.attributes.upperBoundEraser.eraseUpperBound(this.context, rawAttributes);
    }
}
