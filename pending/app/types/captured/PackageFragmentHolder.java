package app.types.captured;

import Mg.e0_2;

import Zf.Q_2;

/**
 * Adds one accessor for the holder's package fragment.
 */
public interface PackageFragmentHolder extends e0_2 {
    public abstract Q_2 getPackageFragment();
}
