/*
 * Holds an annotation's name and argument map as given, always reports NO_SOURCE as its source,
 * and builds its type only when getType is first called.
 */
package app.annotations;

import app.types.PackState;

import builtins.KotlinBuiltIns;
import constants.ConstantValue;
import descriptors.SourceElement;
import kotlin.Lazy;
import names.FqName;
import names.Name;
import readers.PackEntryReader;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Annotation descriptor whose type is computed lazily.
 */
public final class AnnotationDescriptorImpl implements AnnotationDescriptor {

    public final KotlinBuiltIns builtIns;

    public final FqName fqName;

    public final Map<Name, ConstantValue<?>> allValueArguments;

    /**
     * Holds a kotlin Lazy, typed as Object, that getType casts back and unwraps. PUBLICATION mode
     * lets concurrent first callers each run the initializer, but all of them get back the single
     * value that was stored first.
     */
    public final Object type;

    public AnnotationDescriptorImpl(
            KotlinBuiltIns builtIns,
            FqName fqName,
            Map<Name, ? extends ConstantValue<?>> allValueArguments
    ) {
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        Intrinsics.checkNotNullParameter(fqName, "fqName");

        this.builtIns = builtIns;
        this.fqName = fqName;
        // The map is neither null-checked nor copied, so later changes to the caller's map show
        // through getAllValueArguments.
        this.allValueArguments = (Map<Name, ConstantValue<?>>) allValueArguments;
        this.type = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION, new PackEntryReader(this, 1)
        );
    }

    @Override
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        return this.allValueArguments;
    }

    public FqName getFqName() {
        return this.fqName;
    }

    public PackState getType() {
        Object value = ((Lazy) type).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (PackState) value;
    }
}
