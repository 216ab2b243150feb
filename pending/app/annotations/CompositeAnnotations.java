/*
 * Presents several annotation groups as one, asking each delegate in list order. Iteration chains
 * the delegates' descriptors through AnnotationsToSequence and a flat-map, so duplicates across
 * delegates are all yielded. hasAnnotation stops at the first delegate that reports a match.
 */
package app.annotations;

import app.types.TypeLambda;

import names.FqName;
import kotlin.jvm.internal.Intrinsics;
import sequences.FlatSequence;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class CompositeAnnotations implements Annotations {

    /**
     * Kept as passed, without a copy, so the caller's list order decides lookup and iteration
     * order.
     */
    public final List<Annotations> delegates;

    public CompositeAnnotations(List<? extends Annotations> delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.delegates = (List<Annotations>) delegates;
    }

    @Override
    public final boolean isEmpty() {
        Iterable unwrap = this.delegates;
        // An empty delegate list counts as empty. Otherwise the group is empty only when every
        // delegate is, e.g. two delegates that are both empty give true.
        if (unwrap instanceof Collection && ((Collection) unwrap).isEmpty()) {
            return true;
        }
        for (Annotations annotations : this.delegates) {
            if (!annotations.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return (AnnotationDescriptor) SequencesKt.t(
                SequencesKt.y(
                        CollectionsKt.asSequence(delegates),
                        new TypeLambda(fqName, 1)
                )
        );
    }

    @Override
    public final boolean hasAnnotation(FqName qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "fqName");
        for (Annotations annotations : this.delegates) {
            if (annotations.hasAnnotation(qualifiedName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        // Each delegate is turned into a sequence only when the chained iteration reaches it.
        return new FlatSequence.Iterator(
                SequencesKt.flatMap(
                        CollectionsKt.asSequence(delegates),
                        AnnotationsToSequence.INSTANCE)
        );
    }
}
