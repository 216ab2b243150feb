/*
 * Exposes a type's annotations through its attribute set. It reads the annotations attribute, and
 * falls back to the shared empty holder when the attribute or its annotations are absent.
 */
package app.types

import app.annotations.Annotations
import app.arraymap.AttributeAccessor

// Reads the attribute stored under the id registered for AnnotationsTypeAttribute's qualified name.
val TypeAttributes.annotationsAttribute: AnnotationsTypeAttribute? by AttributeAccessor(
    TypeAttributes.computeIdIfAbsent(
        TypeAttributes.typeIds,
        AnnotationsTypeAttribute::class.qualifiedName!!
    ) { TypeAttributes.typeIds.size }
)

fun TypeAttributes.getAnnotations(): Annotations {
    val annotations: Annotations?
    annotations = this.annotationsAttribute?.annotations
    // The result is never null, so callers get EMPTY rather than having to check.
    if (annotations != null) {
        return annotations
    } else {
        return Annotations.EmptyHolder.EMPTY
    }
}
