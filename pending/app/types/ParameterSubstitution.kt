package app.types

import app.descriptors.TypeParameterDescriptor

class ParameterSubstitution(val forward: ArrayList<TypeConstructor>) : TypeSubstitution() {
    /*
     * Returns a projection for the constructor's type parameter if this substitution contains
     * the constructor, or null otherwise.
     */
    override fun get(key: TypeConstructor): TypeProjection? {
        if (this.forward.contains(key)) {
            // The cast assumes every constructor in forward declares a type parameter; any other
            // descriptor throws ClassCastException here.
            val descriptor: TypeParameterDescriptor = key.getDeclarationDescriptor() as TypeParameterDescriptor
            return TypeProjections.projectionOf(descriptor)
        } else {
            return null
        }
    }

}
