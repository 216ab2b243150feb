/*
 * Models the type constructor of a captured projection. It has no parameters and no declaration,
 * and it is not denotable. It takes its built-ins from the projection's type and computes its
 * supertypes once from an optional provider. Equality and hashing go by the original constructor
 * when one is set.
 */
package app.types.captured

import app.builtins.KotlinBuiltIns
import app.descriptors.ClassifierDescriptor
import app.descriptors.TypeParameterDescriptor
import app.loaders.DrawableLoader
import app.typeconstructors.ProjectionTypeConstructor
import app.types.ConcreteType
import app.types.KotlinType
import app.types.TypeProjection

/*
 * Type constructor of a captured type projection; supertypes are computed lazily from the provider.
 */
class CapturedTypeConstructor(
    @JvmField val projection: TypeProjection,
    var supertypesProvider: (() -> List<ConcreteType>)? = null,
    val original: CapturedTypeConstructor? = null,

    val typeParameter: TypeParameterDescriptor? = null
) : ProjectionTypeConstructor {

    /**
     * PUBLICATION mode may run the provider in several first readers at once and keeps the first
     * published result; replacing supertypesProvider after the first read has no effect.
     */
    private val lazySupertypes: List<ConcreteType>? by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this.supertypesProvider?.invoke()
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    /**
     * Empty when there is no provider or it returned null.
     */
    override fun getSupertypes(): Collection<KotlinType> {
        return this.lazySupertypes ?: emptyList()
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor? {
        return null
    }

    override fun getBuiltIns(): KotlinBuiltIns {
        val type: KotlinType = this.projection.type
        return DrawableLoader.builtInsOf(type)
    }

    override fun getProjection(): TypeProjection {
        return this.projection
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other?.javaClass != CapturedTypeConstructor::class.java) {
            return false
        } else {
            other as CapturedTypeConstructor
            // Each side is replaced by its original when set, then compared by reference, so a
            // copy equals its original and any other copy of it.
            return (this.original ?: this) === (other.original ?: other)
        }
    }

    override fun hashCode(): Int {
        // Kept in step with equals, so a copy hashes as its original does.
        return this.original?.hashCode() ?: super.hashCode()
    }

    override fun toString(): String {
        return "CapturedType(${this.projection})"
    }
}
