package visibility;

import descriptors.Visibilities;
import descriptors.Visibility;

import kotlin.collections.builders.MapBuilder;

/**
 * Visibility of Java members that are both protected and package-visible.
 */
public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE =
            new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    /**
     * Returns Integer rather than int so that null can mark an unordered pair; callers must check
     * for null before unboxing, or they throw.
     */
    @Override
    public Integer compareTo(Visibility visibility) {
        if (this.equals(visibility)) return 0;
        // Not comparable with this visibility
        if (visibility == Visibilities.Internal.INSTANCE) return null;
        MapBuilder visibilityMap = Visibilities.VISIBILITY_MAP;
        if (visibility != Visibilities.Private.INSTANCE && visibility != Visibilities.PrivateToThis.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
