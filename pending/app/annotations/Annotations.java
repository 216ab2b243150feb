/*
 * Defines a searchable group of annotation descriptors, with shared default lookups in Helpers and
 * a ready empty group in EmptyHolder. Implementations can route findAnnotation and hasAnnotation
 * to Helpers, which derive both answers from plain iteration.
 */
package app.annotations;

import java.util.Iterator;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.markers.KMappedMarker;
import names.FqName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A collection of annotation descriptors that can be searched by fully qualified name.
 */
public interface Annotations extends Iterable<AnnotationDescriptor>, KMappedMarker {
    AnnotationDescriptor findAnnotation(FqName fqName);

    boolean hasAnnotation(FqName fqName);

    boolean isEmpty();

    final class Helpers {
        /**
         * Linear scan in iteration order that returns the first descriptor whose name equals
         * fqName. With duplicates the earlier one wins, and the result is null when nothing
         * matches or the group is empty.
         */
        public static AnnotationDescriptor findAnnotation(Annotations $this, FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Iterator<AnnotationDescriptor> it = $this.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                AnnotationDescriptor next = it.next();
                if (Intrinsics.areEqual(next.getFqName(), fqName)) {
                    return next;
                }
            }
        }

        public static boolean hasAnnotation(Annotations $this, FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            // Goes through the receiver's own findAnnotation, so an override there also changes
            // this answer.
            return $this.findAnnotation(fqName) != null;
        }
    }

    final class EmptyHolder {
        /**
         * Shared empty group: every lookup misses and iteration yields nothing.
         */
        public static final Annotations EMPTY = new Annotations() {
            public boolean isEmpty() {
                return true;
            }

            public AnnotationDescriptor findAnnotation(FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return null;
            }

            public boolean hasAnnotation(FqName fqName) {
                return Helpers.hasAnnotation(this, fqName);
            }

            public Iterator<AnnotationDescriptor> iterator() {
                return EmptyList.INSTANCE.iterator();
            }

            public String toString() {
                return "EMPTY";
            }
        };
    }
}
