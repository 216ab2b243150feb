package app.types;

import java.util.Collection;
import java.util.List;

import app.builtins.BuiltIns;
import app.descriptors.Classifier;
import app.descriptors.TypeParameter;
import app.model.TypeMarker;

/**
 * Describes a type constructor: its type parameters, built-ins, supertypes, declaration descriptor
 * and whether it is denotable.
 */
public interface TypeConstructor extends TypeMarker {

    List<TypeParameter> getParameters();

    BuiltIns getBuiltIns();

    Collection<PackState> getSupertypes();

    Classifier getDeclarationDescriptor();

    boolean isDenotable();
}
