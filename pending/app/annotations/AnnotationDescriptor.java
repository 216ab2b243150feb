/*
 * Read-only contract for one annotation instance: its source element, its named constant
 * arguments, its fully qualified name and its type.
 */
package app.annotations;

import app.types.PackState;

import constants.ConstantValue;
import descriptors.SourceElement;
import names.FqName;
import names.Name;

import java.util.Map;

/**
 * API for descriptors of annotation instances.
 */
public interface AnnotationDescriptor {
    SourceElement getSource();

    Map<Name, ConstantValue<?>> getAllValueArguments();

    FqName getFqName();

    PackState getType();
}
