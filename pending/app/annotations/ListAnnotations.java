/*
 * Wraps a list of annotation descriptors. Iteration, emptiness and toString come straight from the
 * list, and both lookups use the shared linear scans in Helpers.
 */
package app.annotations;

import java.util.Iterator;
import java.util.List;

import names.FqName;

public final class ListAnnotations implements Annotations {

    public final List<AnnotationDescriptor> annotations;

    public ListAnnotations(List<? extends AnnotationDescriptor> annotations) {
        // The list is kept without copying, so lookups see later changes the caller makes to it.
        this.annotations = (List<AnnotationDescriptor>) annotations;
    }

    @Override
    public final boolean isEmpty() {
        return this.annotations.isEmpty();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        return Helpers.findAnnotation(this, fqName);
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        return Helpers.hasAnnotation(this, fqName);
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }

    @Override
    public final String toString() {
        return this.annotations.toString();
    }
}
