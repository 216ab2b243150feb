/*
 * Lets any element expose its group of annotations through one getter.
 */
package app.annotations;

public interface AnnotationHolder {
    Annotations getAnnotations();
}
