package app.annotations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Turns a group of annotations into a sequence of its descriptors.
 */
public final class AnnotationsToSequence implements Function1 {
    /**
     * A stateless singleton used by CompositeAnnotations.iterator to flatten delegates. Each
     * Annotations becomes a lazy sequence of its descriptors.
     */
    public static final AnnotationsToSequence INSTANCE = new AnnotationsToSequence();

    @Override
    public final Object invoke(Object it) {
        Annotations annotations = (Annotations) it;
        Intrinsics.checkNotNullParameter(annotations, "it");
        return CollectionsKt.asSequence(annotations);
    }
}
