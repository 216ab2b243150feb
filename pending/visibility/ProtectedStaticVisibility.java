package visibility;

import descriptors.Visibilities;
import descriptors.Visibility;

/**
 * Visibility of Java protected static members.
 */
public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE =
            new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String getDisplayName() {
        // Display name is protected, with a marker comment naming the static case.
        return "protected/*protected static*/";
    }

    /**
     * Normalizes to Protected. compareTo is inherited from Visibility because it is not overridden
     * here.
     */
    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
