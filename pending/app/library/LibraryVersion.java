/*
 * Immutable pair of a library name and its version. It compares equal to any LibraryVersionBase
 * that reports the same two values, and its hash combines both fields.
 */
package app.library;

import app.analytics.CollapsingToolbarBindingBase;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // Only the version is checked here, so a null version fails at construction with the
        // message Null version.
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryVersionBase, not just this class, and compares through the getters,
        // so another implementation with an equal name and version also matches.
        if (obj instanceof LibraryVersionBase) {
            LibraryVersionBase libraryVersionBase = (LibraryVersionBase) obj;
            return this.libraryName.equals(libraryVersionBase.getLibraryName()) && this.version.equals(libraryVersionBase.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return CollapsingToolbarBindingBase.appendFields(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
