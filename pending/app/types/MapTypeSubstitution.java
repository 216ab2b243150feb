/*
 * Substitution backed by a map from type constructor to projection. Lookup returns whatever the
 * map holds for the key, emptiness follows the map, and isSpecial always reports false.
 */
package app.types;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapTypeSubstitution extends TypeSubstitution {
    public final Map<TypeConstructor, TypeProjection> projections;

    public MapTypeSubstitution(Map<TypeConstructor, TypeProjection> map) {
        this.projections = map;
    }

    @Override
    public final TypeProjection getProjection(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return projections.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return projections.isEmpty();
    }

    @Override
    public final boolean isSpecial() {
        return false;
    }
}
