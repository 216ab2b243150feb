package visibility;

import descriptors.Visibilities;
import descriptors.Visibility;

import kotlin.collections.builders.MapBuilder;

/**
 * Visibility of Java package-private members.
 */
public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE =
            new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String getDisplayName() {
        return "public/*package*/";
    }

    /**
     * Identity gives 0. Private or PrivateToThis gives 1, meaning this is wider. Every other
     * visibility, including Internal, gives -1.
     */
    @Override
    public Integer compareTo(Visibility visibility) {
        if (this == visibility) return 0;
        MapBuilder visibilityMap = Visibilities.VISIBILITY_MAP;
        if (visibility != Visibilities.Private.INSTANCE && visibility != Visibilities.PrivateToThis.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public Visibility normalize() {
        // Package visibility normalizes to Protected.
        return Visibilities.Protected.INSTANCE;
    }
}
