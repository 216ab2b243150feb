/*
 * Reports library versions as one space-separated string. The set given at construction is joined
 * once and stored. Each getSummary call adds the shared LibraryRegistry's current libraries when
 * there are any.
 */
package app.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo implements Subscriber {
    public final LibraryRegistry registry;
    public final String versionsSummary;

    public LibraryVersionInfo(Set<LibraryVersionBase> set, LibraryRegistry libraryRegistry) {
        this.versionsSummary = joinVersions(set);
        this.registry = libraryRegistry;
    }

    /**
     * Writes name/version for each entry in the set's iteration order, with one space between
     * entries and none at the end. For example, entries a 1 and b 2 give a/1 b/2, and an empty set
     * gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersionBase> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionBase> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionBase next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getSummary() {
        String str = this.versionsSummary;
        LibraryRegistry libraryRegistry = this.registry;
        Set<LibraryVersionBase> libraries;
        synchronized (libraryRegistry.libraries) {
            libraries = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        // With an empty registry the stored summary is returned unchanged, so no trailing space is
        // added.
        if (libraries.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder().append(str).append(' ');
        Set<LibraryVersionBase> currentLibraries;
        synchronized (libraryRegistry.libraries) {
            currentLibraries = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        return sb.append(joinVersions(currentLibraries)).toString();
    }
}
