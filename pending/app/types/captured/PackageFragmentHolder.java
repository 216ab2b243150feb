/*
 * Interface that exposes a package fragment descriptor on top of e0_2.
 */
package app.types.captured;

import Mg.e0_2;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

public interface PackageFragmentHolder extends e0_2 {
    public abstract PackageFragmentDescriptor getPackageFragment();
}
