/*
 * Exposes only those annotations of a delegate group whose fully qualified name passes a
 * predicate. Lookups test the requested name first and only then ask the delegate. isEmpty and
 * iterator walk the delegate's descriptors and keep those with a non-null name that the predicate
 * accepts.
 */
package app.annotations;

import app.types.SharingActivityBinding;

import names.FqName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredAnnotations implements Annotations {

    public final Annotations delegate;

    public final SharingActivityBinding predicate;

    public FilteredAnnotations(Annotations delegate, SharingActivityBinding predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    public FilteredAnnotations() {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        // The group is empty when the delegate is empty or when no descriptor passes the
        // predicate, e.g. a delegate holding two annotations that both fail gives true.
        Iterable<AnnotationDescriptor> unwrap = this.delegate;
        AnnotationDescriptor next;
        if (unwrap instanceof Collection && ((Collection) unwrap).isEmpty()) {
            return true;
        }
        Iterator<AnnotationDescriptor> it = unwrap.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            next = it.next();
            FqName fqName = next.getFqName();
            if (fqName != null && ((Boolean) this.predicate.invoke(fqName))) {
                return false;
            }
        }
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "fqName");
        // A rejected name returns null without consulting the delegate, so the delegate's lookup
        // runs only for names the filter lets through.
        if ((Boolean) this.predicate.invoke(qualifiedName)) {
            return this.delegate.findAnnotation(qualifiedName);
        }
        return null;
    }

    @Override
    public final boolean hasAnnotation(FqName qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "fqName");
        if ((Boolean) this.predicate.invoke(qualifiedName)) {
            return this.delegate.hasAnnotation(qualifiedName);
        }
        return false;
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        // Filtering runs eagerly into a new list on every call, so the iterator reflects the
        // delegate as it was at that moment.
        ArrayList<AnnotationDescriptor> filtered = new ArrayList<>();
        for (AnnotationDescriptor annotation : this.delegate) {
            FqName fqName = annotation.getFqName();
            if (fqName != null && ((Boolean) this.predicate.invoke(fqName))) {
                filtered.add(annotation);
            }
        }
        return filtered.iterator();
    }
}
